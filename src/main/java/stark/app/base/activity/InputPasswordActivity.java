/*
 * Collects a six-digit password through an on-screen NumericKeyboard into six one-character slots,
 * passwordView1 through passwordView6. Digit taps fill the first empty slot and the clear key
 * empties the last filled one, so the filled slots form a run starting from the left. Checking is
 * left to PasswordTextWatcher, registered on the sixth slot, which compares the entry with the
 * stored password. The forget link opens ForgetPasswordActivity without closing this screen.
 */
package stark.app.base.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.base.ui.activity.BaseActivity;
import app.databinding.InputPasswordBinding;
import app.permission.ScreenUtil;

import hong.yu.mplay.R;

import stark.app.base.view.NumericKeyboard;

public class InputPasswordActivity extends BaseActivity<InputPasswordBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_password;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        int statusColor = getResources().getColor(R.color.color_black);
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // The padding and bar color below apply only when the color read above isn't white.
        if (statusColor != Color.WHITE) {
            //为状态栏留出顶部内边距
            getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
            //设置状态栏颜色
            getWindow().setStatusBarColor(statusColor);
        }

        binding.backButton.setOnClickListener(this);
        binding.forgetButton.setOnClickListener(this);
        // Each key press arrives as a string and is routed, along with this activity, to the
        // static helpers below.
        binding.numericKeyboard.setOnNumberClick(new NumericKeyboard.OnNumberClickListener() {
            @Override
            public void onNumberClick(String number) {
                // 处理数字点击事件
                appendDigit(InputPasswordActivity.this, number);
            }

            @Override
            public void onClearNumberClick() {
                clearLastDigit(InputPasswordActivity.this);
            }
        });

        // Only the sixth slot is watched, since it is the last one filled in a complete entry.
        binding.passwordView6.setOnMyTextChangedListener(new PasswordTextWatcher(InputPasswordActivity.this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_input_password_back:
                finish();
                break;
            case R.id.tv_input_password_forget:
                // The forget screen is started without finish, so backing out of it returns here.
                startActivity(new Intent(context, ForgetPasswordActivity.class));
                break;
        }
    }

    /**
     * 追加数字到下一个空着的位置
     */
    public static void appendDigit(InputPasswordActivity activity, String digit) {
        // Slots are checked from 1 to 6, and the digit goes into the first empty one; when all six
        // are filled, the digit is dropped. For example, with slots 1 and 2 filled, pressing 7
        // sets slot 3 to "7".
        if (TextUtils.isEmpty(activity.binding.passwordView1.getTextContent())) {
            activity.binding.passwordView1.setTextContent(digit);
        } else if (TextUtils.isEmpty(activity.binding.passwordView2.getTextContent())) {
            activity.binding.passwordView2.setTextContent(digit);
        } else if (TextUtils.isEmpty(activity.binding.passwordView3.getTextContent())) {
            activity.binding.passwordView3.setTextContent(digit);
        } else if (TextUtils.isEmpty(activity.binding.passwordView4.getTextContent())) {
            activity.binding.passwordView4.setTextContent(digit);
        } else if (TextUtils.isEmpty(activity.binding.passwordView5.getTextContent())) {
            activity.binding.passwordView5.setTextContent(digit);
        } else if (TextUtils.isEmpty(activity.binding.passwordView6.getTextContent())) {
            activity.binding.passwordView6.setTextContent(digit);
        }
    }

    /**
     * 清除最后一位
     */
    public static void clearLastDigit(InputPasswordActivity activity) {
        // Slots are checked from 6 back to 1, and the first filled one is emptied; with all slots
        // empty nothing happens. For example, with slots 1 to 3 filled, slot 3 is cleared.
        if (!TextUtils.isEmpty(activity.binding.passwordView6.getTextContent())) {
            activity.binding.passwordView6.setTextContent("");
        } else if (!TextUtils.isEmpty(activity.binding.passwordView5.getTextContent())) {
            activity.binding.passwordView5.setTextContent("");
        } else if (!TextUtils.isEmpty(activity.binding.passwordView4.getTextContent())) {
            activity.binding.passwordView4.setTextContent("");
        } else if (!TextUtils.isEmpty(activity.binding.passwordView3.getTextContent())) {
            activity.binding.passwordView3.setTextContent("");
        } else if (!TextUtils.isEmpty(activity.binding.passwordView2.getTextContent())) {
            activity.binding.passwordView2.setTextContent("");
        } else if (!TextUtils.isEmpty(activity.binding.passwordView1.getTextContent())) {
            activity.binding.passwordView1.setTextContent("");
        }
    }
}
