/*
 * Lets the user get back in by answering the security question stored in preferences under
 * "problem". A correct answer, checked against the stored "answer", opens SetNewPasswordActivity.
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
import app.databinding.ForgetPasswordBinding;
import app.permission.SDCardUtils;
import app.permission.ScreenUtil;

import hong.yu.mplay.R;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData() {
        // An empty string is shown when no question has been stored.
        binding.questionText.setText(SDCardUtils.getPreference(context, "problem", ""));
    }

    @Override
    public void initView() {
        int statusColor = getResources().getColor(R.color.main_color);
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // When the theme color isn't white, content is pushed below the status bar by the bar's
        // height and the bar takes the theme color; otherwise content stays under the transparent
        // bar.
        if (statusColor != Color.WHITE) {
            //为状态栏留出顶部内边距
            getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
            //设置状态栏颜色为主题颜色
            getWindow().setStatusBarColor(statusColor);
        }
        binding.backButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_password_back:
                finish();
                break;
            case R.id.tv_forget_password_confirm:
                if (TextUtils.isEmpty(binding.answerInput.getText().toString())) {
                    Toast.makeText(this, "请先输入答案", Toast.LENGTH_SHORT).show();
                } else if (!SDCardUtils.getPreference(context, "answer", "").equals(binding.answerInput.getText().toString())) {
                    Toast.makeText(this, "答案输入错误，请重新输入", Toast.LENGTH_SHORT).show();
                    binding.answerInput.setText("");
                } else {
                    // Finishing after the launch drops this screen from the back stack, so leaving
                    // the new-password screen does not return here.
                    startActivity(new Intent(context, SetNewPasswordActivity.class));
                    finish();
                }
                break;
        }
    }
}
