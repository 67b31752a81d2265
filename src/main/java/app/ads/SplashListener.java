/*
 * Turns a splash load result into either a shown ad or an immediate closeSplash. Errors, timeouts,
 * a null ad, a VIP user, a missing config and ad1 not equal to 1 all close the splash at once.
 * Otherwise the ad's view replaces the container's contents, and the activity stays open until the
 * ad reports skip or time over.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import stark.common.core.appconfig.AppConfigManager;

import app.core.stats.event.Analytics;

public class SplashListener implements TTAdNative.SplashAdListener {

    public final SplashActivity activity;

    public SplashListener(SplashActivity act) {
        activity = act;
    }

    @Override
    public void onError(int code, String message) {
        activity.closeSplash();
    }

    @Override
    public void onTimeout() {
        activity.closeSplash();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // VIP status is checked only after the load, so VIP users still wait for the load or its
        // timeout.
        if (ad == null
                || AppConfigManager.AppConfigManagerHolder.sManager.isVip(activity)) {
            activity.closeSplash();
            return;
        }
        AppConfigManager.AppConfig config = AppConfigManager.AppConfigManagerHolder.sManager.appConfig;
        // ad1 must be exactly 1 for splash ads, just as ad2 must be for full-screen ads in
        // AdManager.
        if (config == null || config.ad1 != 1) {
            activity.closeSplash();
            return;
        }
        //获取SplashView
        View splashView = ad.getSplashView();
        //把SplashView 添加到ViewGroup中
        if (splashView != null && !activity.isFinishing()) {
            Analytics.onEvent(activity, "ID_AD_Launch");
            activity.container.removeAllViews();
            activity.container.addView(splashView);
        } else {
            activity.closeSplash();
        }
        // Clicks leave the splash open; if a click leaves the app, onStop and then onResume close
        // it through finishOnResume.
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onAdSkip() {
                activity.closeSplash();
            }

            @Override
            public void onAdTimeOver() {
                activity.closeSplash();
            }
        });
    }
}
