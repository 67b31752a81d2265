/*
 * Sets the first password together with a security question and answer. initData fills in three
 * fixed questions and shows the first, and the refresh icon cycles through them. On confirm, the
 * password must be non-empty, typed the same twice, and an answer must be given. Then the
 * password, the displayed question and the answer are saved through SDCardUtils.putPreference and
 * the screen closes.
 */
package stark.app.base.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.base.ui.activity.BaseActivity;
import app.databinding.SetPasswordBinding;
import app.permission.SDCardUtils;
import app.permission.ScreenUtil;

import hong.yu.mplay.R;

import java.util.ArrayList;
import java.util.List;

public class SetPasswordActivity
    extends BaseActivity<SetPasswordBinding>
    implements View.OnClickListener {

  /**
   * 1 means both password fields show plain text and 2 means masked; it starts at 1, so the first
   * tap masks.
   */
  public int visibilityState = 1;
  /**
   * Fixed question list; its order sets the order in which the refresh icon cycles.
   */
  public List<String> questions = new ArrayList<>();


  @Override
  public int getLayoutId() {
    return R.layout.activity_set_password;
  }

  @Override
  public void initData() {
    questions.add("我的老家在哪？");
    questions.add("我第一次旅游的地方？");
    questions.add("我的小名叫什么？");
    // Shows entry 0, so the refresh loop starts from text that matches a list entry.
    binding.problemText.setText(questions.get(0));
  }

  @Override
  public void initView() {
    int color = getResources().getColor(R.color.main_color);
    Window    window   = getWindow();
    View      decorView = window.getDecorView();
    int option =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    decorView.setSystemUiVisibility(option);
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);
    if (color != Color.WHITE) {
      //获取根布局
      ViewGroup contentFrameLayout = getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
      //设置paddingTop为statusBar的高度
      contentFrameLayout.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
      //设置statusBar背景色
      getWindow().setStatusBarColor(color);
    }
    binding.backText.setOnClickListener(this);
    binding.seeIcon.setOnClickListener(this);
    binding.refreshIcon.setOnClickListener(this);
    binding.confirmText.setOnClickListener(this);
  }


  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_set_password_back:
        finish();
        break;
      case R.id.iv_set_password_see:
        // Masks or unmasks both password fields together so they stay in step.
        if (visibilityState == 1) {
          binding.seeIcon.setImageResource(R.drawable.icon_biyan);
          binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
          binding.passwordAgainEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
          visibilityState = 2;
        } else {
          binding.seeIcon.setImageResource(R.drawable.icon_zhengyan);
          binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
          binding.passwordAgainEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
          visibilityState = 1;
        }
        break;
      case R.id.tv_set_password_confirm:
        String content;
        // Checks run in order: empty password, then mismatch, then empty answer. The first failure
        // shows a toast and nothing is saved.
        if (TextUtils.isEmpty(binding.passwordEdit.getText().toString())) {
          content = getResources().getString(R.string.input_password_tips);
          Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
        } else {
          if (binding.passwordAgainEdit.getText()
                           .toString()
                           .equals(binding.passwordEdit.getText().toString())) {
            if (!TextUtils.isEmpty(binding.answerEdit.getText())) {
              SDCardUtils.putPreference(context, "password",
                      binding.passwordEdit.getText()
                                    .toString());
              // Stores the question exactly as displayed, so the answer is tied to that text.
              SDCardUtils.putPreference(context, "problem",
                      binding.problemText.getText().toString());
              SDCardUtils.putPreference(context, "answer",
                      binding.answerEdit.getText()
                                  .toString());
              finish();
            } else {
              content = "请输入密保答案";
              Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
            }
          } else {
            content = "密码错误，请确认设置的密码是否一致";
            Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
          }
        }
        break;
      case R.id.iv_set_password_refresh:
        // Finds the displayed question and shows the next one, wrapping from the last to the
        // first; with three questions, index 2 goes to index 0. Returning right after setText
        // keeps the loop from matching the new text in the same pass. If no entry matches, the
        // text stays as it is.
        for (int i = 0; i < questions.size(); i++) {
          if (binding.problemText.getText().equals(questions.get(i))) {
            if (i == questions.size() - 1) {
              binding.problemText.setText(questions.get(0));
              return;
            } else {
              binding.problemText.setText(questions.get(i + 1));
              return;
            }
          }
        }
        break;
    }
  }

}
