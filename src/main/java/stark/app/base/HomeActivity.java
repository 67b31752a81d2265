/*
 * Hosts a three-page ViewPager whose pages are matched one-to-one with three tab views, keeping
 * the highlighted tab in step with the current page whether the user swipes or taps a tab. Tab
 * taps go through TabClickListener to the pager, and page changes come back through
 * PageChangeListener, which clears every tab with resetTabSelection and then selects the tab for
 * the new page. getLayoutId also has a side effect: when the isFirst flag in the sp_config
 * preferences is true or absent, it builds and shows a privacy dialog before returning the layout
 * id. That dialog has clickable policy and agreement links and agree/disagree buttons, and all its
 * handlers share one PrivacyContext and one AgreementListener.
 */
package stark.app.base;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import hong.yu.mplay.R;

import java.util.ArrayList;

import app.base.ui.activity.BaseActivity;
import app.privacy.AgreeClickListener;
import app.privacy.DisagreeClickListener;
import app.privacy.PrivacyContext;
import app.privacy.PrivacyDialogConfig;
import app.privacy.PrivacyPolicySpan;
import app.privacy.UserAgreementSpan;
import app.listener.AgreementListener;
import app.databinding.HomeBinding;
import app.play.ImportFragment;
import app.play.MineFragment;
import app.play.PlayFragment;

import stark.app.base.adapter.FragmentIndexAdapter;
import stark.app.base.view.MyViewPager;

/**
 * The binding field used throughout comes from BaseActivity and supplies the pager and the three
 * tab views.
 */
public class HomeActivity extends BaseActivity<HomeBinding> {
    /**
     * Public so the inner TabClickListener can switch pages; it is assigned in initView and is
     * null before that.
     */
    public MyViewPager viewPager;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Clears the translucent flag and lets content lay out under the status bar, so the bar
        // can be made fully transparent and the pages draw behind it.
        Window window = getWindow();
        View decorView = window.getDecorView();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置状态栏
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set, or setStatusBarColor on the next line has
        // no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        viewPager = binding.viewPager;
        // The order of the adds fixes the page indexes (0 play, 1 import, 2 mine), and the
        // TabClickListener indices and the onPageSelected cases depend on that order.
        ArrayList<Fragment> fragments = new ArrayList<>();

        PlayFragment playFragment = new PlayFragment();
        Bundle bundle0 = new Bundle();
        // Each fragment gets its title string under the same key, fragment_string.
        bundle0.putString("fragment_string", "PP影音");
        playFragment.setArguments(bundle0);
        fragments.add(playFragment);

        ImportFragment importFragment = new ImportFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("fragment_string", "导入");
        importFragment.setArguments(bundle1);
        fragments.add(importFragment);

        MineFragment mineFragment = new MineFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("fragment_string", "我的");
        mineFragment.setArguments(bundle2);
        fragments.add(mineFragment);
        //Fragment 数据存储
        FragmentIndexAdapter fragmentAdapter =  new FragmentIndexAdapter(getSupportFragmentManager(), fragments);
        // The adapter serves pages from the list built above, so the pager has exactly three
        // pages.
        viewPager.setAdapter(fragmentAdapter);
        // 默认 tabSelected
        binding.tabPlay.setSelected(true);
        // 设置默认选中
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(0);
        // Covers swipes; taps also end here, because setCurrentItem fires onPageSelected whenever
        // the page actually changes.
        viewPager.addOnPageChangeListener(new PageChangeListener());

        //设置tab的点击事件
        binding.tabPlay.setOnClickListener(new TabClickListener(0));
        binding.tabImport.setOnClickListener(new TabClickListener(1));
        binding.tabMine.setOnClickListener(new TabClickListener(2));
    }

    /**
     * Reads isFirst with a default of true, so a fresh install with no stored value shows the
     * dialog; getLayoutId only reads the flag and never writes it.
     */
    @Override
    public int getLayoutId() {
        // 首次使用时弹出隐私提示框
        if (getSharedPreferences("sp_config", Context.MODE_PRIVATE).getBoolean("isFirst", true)) {
            // Every other value, such as the content, colours, sizes and type, keeps the default
            // set by PrivacyDialogConfig.
            PrivacyDialogConfig config = new PrivacyDialogConfig("温馨提示");
            config.cancelText = "退出App";
            config.backgroundColor = Color.WHITE;
            PrivacyContext ctx = new PrivacyContext();
            AgreementListener agreementListener = new AgreementListener(this);
            // Wraps the content so the colour spans and click spans can be attached to ranges of
            // it.
            SpannableString spannableText = new SpannableString(config.content);
            int linkColor = config.linkColor;
            // Two separate colour-span objects are needed, because setting the same span object a
            // second time moves it instead of adding a second range.
            ForegroundColorSpan boldColorSpan = new ForegroundColorSpan(linkColor);
            ForegroundColorSpan underlineColorSpan = new ForegroundColorSpan(linkColor);
            PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(ctx, agreementListener);
            UserAgreementSpan userAgreementSpan = new UserAgreementSpan(ctx, agreementListener);
            // config.content must contain both markers; if either is missing, indexOf returns -1
            // and setSpan below throws on the negative start.
            int privacyIndex = spannableText.toString().indexOf("《隐私政策》");
            int userAgreeIndex = spannableText.toString().indexOf("《用户协议》");
            // Each marker is 6 characters long, so a marker found at index 10 gets spans over 10
            // up to 16, exclusive.
            int privacyLen = "《隐私政策》".length();
            int userAgreeLen = "《用户协议》".length();
            // INCLUSIVE_EXCLUSIVE means text inserted at the start of the range joins the span,
            // but text inserted at its end does not.
            spannableText.setSpan(boldColorSpan, privacyIndex, privacyIndex + privacyLen,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableText.setSpan(underlineColorSpan, userAgreeIndex, userAgreeIndex + userAgreeLen,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The click spans cover the same ranges as the colour spans, so the coloured text is
            // also the area that can be tapped.
            spannableText.setSpan(privacyPolicySpan, privacyIndex, privacyIndex + privacyLen,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableText.setSpan(userAgreementSpan, userAgreeIndex, userAgreeIndex + userAgreeLen,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);

            // 设置标题：图标(1)或者文字(0)
            if (config.type == 1) {
                LinearLayout.LayoutParams iconParams = new LinearLayout
                        .LayoutParams(ViewGroup.LayoutParams
                        .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ImageView iconTitle = new ImageView(this);
                iconTitle.setBackground(getResources().getDrawable(0));
                layout.addView(iconTitle, iconParams);
            } else if (config.type == 0) {
                TextView textTitle = new TextView(this);
                textTitle.setTextColor(config.titleColor);
                textTitle.setText(config.title);
                textTitle.setTextSize(config.titleSize);
                textTitle.setGravity(Gravity.CENTER);
                textTitle.setPadding(0, 30, 0, 0);
                // The text title goes in as the dialog's custom title and is not added to the
                // content layout.
                builder.setCustomTitle(textTitle);
            }
            // 设置内容
            TextView textView = new TextView(this);
            textView.setText(spannableText);
            textView.setTextColor(config.contentColor);
            textView.setTextSize(config.contentTextSize);
            // LinkMovementMethod passes taps on the text to its clickable spans, and the
            // transparent highlight stops a tapped link from showing a background box.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams textParams = new LinearLayout
                    .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margins are raw pixels, not dp, so the spacing they give changes with screen
            // density.
            textParams.setMargins(20, 50, 20, 20);
            textParams.gravity = Gravity.CENTER_HORIZONTAL;
            layout.addView(textView, textParams);
            builder.setView(layout);

            // Both buttons share ctx and agreementListener with the link spans, so every way out
            // of the dialog reports to the same listener.
            builder.setNegativeButton(config.cancelText, new DisagreeClickListener(ctx, agreementListener));
            builder.setPositiveButton(config.agreeText, new AgreeClickListener(ctx, agreementListener));

            AlertDialog dialog = builder.create();
            // Because the dialog cannot be cancelled, back presses and outside touches do nothing
            // and the user has to press one of the two buttons.
            dialog.setCancelable(false);

            // 设置背景 圆角
            float density = this.getResources().getDisplayMetrics().density;
            float tr = density * config.cornerRadius;
            float[] outerR = new float[]{tr, tr, tr, tr, tr, tr, tr, tr};
            RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            shapeDrawable.getPaint().setColor(config.backgroundColor);
            shapeDrawable.getPaint().setAntiAlias(true);
            shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
            Window window = dialog.getWindow();
            // Replaces the default window background so the rounded white shape is what shows
            // behind the dialog.
            window.setBackgroundDrawable(shapeDrawable);

            //显示dialog
            dialog.show();

            // AlertDialog creates its buttons only when it is shown, so these lookups have to come
            // after show() or they return null.
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

            positiveButton.setTextSize(config.buttonTextSize);
            positiveButton.setTextColor(config.agreeColor);

            negativeButton.setTextSize(config.buttonTextSize);
            negativeButton.setTextColor(config.cancelColor);

            // The cast assumes the buttons sit in a LinearLayout button bar; the same params
            // object goes to both buttons, so both carry weight 10.
            LinearLayout.LayoutParams buttonLayoutParams =
                    (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
            buttonLayoutParams.weight = 10;
            positiveButton.setLayoutParams(buttonLayoutParams);
            negativeButton.setLayoutParams(buttonLayoutParams);
        }
        return R.layout.activity_home;
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Clearing all three tabs first leaves exactly one selected for positions 0 to 2; any
            // other position leaves none selected.
            resetTabSelection(HomeActivity.this);
            switch (position) {
                case 0:
                    binding.tabPlay.setSelected(true);
                    break;
                case 1:
                    binding.tabImport.setSelected(true);

                    break;
                case 2:
                    binding.tabMine.setSelected(true);

                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    // tabClick 的回调事件
    public class TabClickListener implements View.OnClickListener {
        /**
         * Holds the page index this tab jumps to; it is set once by the constructor.
         */
        public int position = 0;

        public TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Passing false jumps straight to the page with no scroll animation through the pages
            // in between.
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Static and given the activity explicitly, so any code holding the activity can clear the
     * tabs before selecting one.
     */
    public static void resetTabSelection(HomeActivity activity) {
        // 将所有的tab设置为非选中状态
        activity.binding.tabPlay.setSelected(false);
        activity.binding.tabImport.setSelected(false);
        activity.binding.tabMine.setSelected(false);

    }
}
