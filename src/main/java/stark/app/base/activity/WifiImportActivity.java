/*
 * Shows a single notice text behind a transparent status bar and lets the user copy that text to
 * the system clipboard by tapping it. initView sets up the window and the click handlers, and
 * initData fills the text. onClick then either closes the screen or copies the text.
 */
package stark.app.base.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import hong.yu.mplay.R;

import app.base.ui.activity.BaseActivity;
import app.databinding.WifiImportBinding;

public class WifiImportActivity extends BaseActivity<WifiImportBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_import;
    }

    @Override
    public void initView() {
        Window window = getWindow();
        //获取到当前View
        View decorView = window.getDecorView();
        //移除半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Content extends under the status bar, which is made transparent; no padding is added
        // here, so any room for the bar must come from the layout itself.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        binding.backIcon.setOnClickListener(this);
        binding.contentText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_wifi_import_back:
                finish();
                break;
            // Copies whatever contentText shows at tap time as plain text, then confirms with a
            // short toast. That is the notice set in initData unless the text has changed since.
            case R.id.tv_wifi_import_content:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", binding.contentText.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.makeText(context, "已复制到粘贴板", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        binding.contentText.setText("该功能正在升级中，请等待");
    }

}
