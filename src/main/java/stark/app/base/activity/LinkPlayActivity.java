/*
 * Plays a video from a URL the user types in by passing it to PlayVideoActivity, with the title
 * and preview image left blank.
 */
package stark.app.base.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.base.ui.activity.BaseActivity;
import app.databinding.LinkPlayBinding;

import hong.yu.mplay.R;

public class LinkPlayActivity extends BaseActivity<LinkPlayBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_link_play;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The screen draws under a transparent status bar, and no top padding is applied.
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        binding.backButton.setOnClickListener(this);
        binding.playButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_link_play_jump:
                // Only an empty field is rejected. The text is passed on untrimmed and otherwise
                // unchecked, so a whitespace-only entry still starts the player.
                if (TextUtils.isEmpty(binding.urlInput.getText().toString())) {
                    Toast.makeText(context, "请先输入链接播放地址", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, PlayVideoActivity.class);
                    // Empty strings, rather than missing extras, are sent for the title and the
                    // image.
                    intent.putExtra("title", "");
                    intent.putExtra("imageUrl", "");
                    intent.putExtra("videoUrl", binding.urlInput.getText().toString());
                    startActivity(intent);
                }
                break;
            case R.id.iv_link_play_back:
                finish();
                break;
        }
    }
}
