/*
 * Decides on each call whether a full-screen video ad is requested and, if it is, loads one
 * through TTAdSdk and shows it on the activity's UI thread. loadFullScreenAd calls the caller's
 * Callback at once for a VIP user, a missing config, ad2 not equal to 1, or a call skipped by the
 * showCount throttle. Otherwise FullScreenAdListener receives the load result. On error it runs
 * the Callback; on success it attaches FullScreenInteractionListener and posts
 * ShowFullScreenVideoTask, and the Callback then waits for onAdClose. showCount is static, so
 * every caller shares one throttle.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.log.LogUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import stark.common.core.appconfig.AppConfigManager;

import app.core.stats.event.Analytics;

public final class AdManager
{

    /**
     * Creates the shared AdManager when AdManagerHolder is first initialised; SplashActivity reads
     * testMode through it.
     */
    public static class AdManagerHolder
    {
        public static AdManager instance = new AdManager();
    }

    /**
     * When true, both this class and SplashActivity pass the fixed code ids written in their code
     * in place of the id they would otherwise use.
     */
    public boolean testMode = false;//测试模式
    public boolean primarySlot = true;// true picks interstitial code id A, false B

    /**
     * Counts the calls that passed the VIP and ad2 checks since the last ad request.
     */
    public static int showCount = 0;
    public static int interstitialCount = 0;

    /**
     * Lets the caller continue when the ad flow ends: at once when no ad is requested, otherwise
     * after a load error or when the shown ad closes.
     */
    public interface Callback {
        void onDone();
    }

    /**
     * Skips a null callback; the manager argument is not read.
     */
    public static void notifyCallback(AdManager manager, Callback callback) {
        if (callback != null) {
            callback.onDone();
        }
    }

    public void loadFullScreenAd(final Activity act, final String codeId, final Callback callback) {
        // The early returns in this method call onDone() directly, so callback must be non-null
        // here even though notifyCallback accepts null.
        if (AppConfigManager.AppConfigManagerHolder.sManager.isVip(act)) {
            callback.onDone();
            return;
        }
        AppConfigManager.AppConfig config = AppConfigManager.AppConfigManagerHolder.sManager.appConfig;
        // A missing config counts as ads off, and ad2 must be exactly 1; neither path changes
        // showCount.
        if (config == null || config.ad2 != 1) {
            callback.onDone();
            return;
        }
        // Counted only after the VIP and ad2 checks pass. Example: with v_ad = 3, calls 1 and 2
        // skip, call 3 requests an ad and resets the count. With v_ad of 1 or less, every call
        // requests one.
        ++showCount;
        // 每 v_ad 次调用才展示一次广告
        if (showCount < config.v_ad) {
            callback.onDone();
            return;
        }
        // Reset before the request, so a load that later fails still starts a new count.
        showCount = 0;
        final Context context = act.getApplicationContext();
        TTAdSdk.getAdManager().requestPermissionIfNecessary(context);
        // The result arrives later in FullScreenAdListener, so this method returns before any ad
        // shows; testMode swaps in the fixed code id.
        TTAdSdk.getAdManager().createAdNative(context).loadFullScreenVideoAd(new AdSlot.Builder()
                .setCodeId(testMode ? "945857476" : codeId)
                .build(), new FullScreenAdListener(this, callback, act));
    }

    public class FullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {

        public final AdManager adManager;
        public final Callback callback;
        public final Activity activity;

        public FullScreenAdListener(AdManager manager, Callback cb, Activity act) {
            adManager = manager;
            callback = cb;
            activity = act;
        }

        @Override
        public void onError(int code, String message) {
            // A load failure runs the callback with no ad shown, then logs the code and message.
            notifyCallback(adManager, callback);
            LogUtil.logArgs(Log.ERROR, "BDADManager:", "FullScreenVideoAdListener --> onError: " + code + ", " + String.valueOf(message));
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            Log.e("BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoAdLoad");
            //设置全屏视频广告交互回调
            ad.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(this));
            // The interaction listener is attached before showing, so onAdClose can reach the
            // callback; runOnUiThread runs the show task at once if already on the UI thread,
            // otherwise it queues it.
            activity.runOnUiThread(new ShowFullScreenVideoTask(this, ad));
        }

        @Override
        public void onFullScreenVideoCached() {
            LogUtil.logArgs(Log.ERROR, "BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
        }


        public class ShowFullScreenVideoTask implements  Runnable {
            public final FullScreenAdListener listener;
            public final TTFullScreenVideoAd ad;
            public ShowFullScreenVideoTask(FullScreenAdListener fullScreenAdListener, TTFullScreenVideoAd ad) {
                listener = fullScreenAdListener;
                this.ad = ad;
            }

            @Override
            public void run() {
                ad.showFullScreenVideoAd(listener.activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                // Recorded right after the show call is made, not from onAdShow.
                Analytics.onEvent(listener.activity, "ID_AD_FullVideo");
            }
        }

        public class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            public final FullScreenAdListener listener;

            public FullScreenInteractionListener(FullScreenAdListener fullScreenAdListener) {
                listener = fullScreenAdListener;
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdVideoBarClick");
            }

            @Override
            public void onAdShow() {
                Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdShow");
            }

            @Override
            public void onAdClose() {
                Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdClose");
                // Close is the only interaction that runs the callback; skip and completion only
                // log, so a skipped video still waits for close.
                notifyCallback(listener.adManager, listener.callback);
            }

            @Override
            public void onVideoComplete() {
                Log.d("BDADManager:", "FullScreenVideoAdListener --> onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("BDADManager:", "FullScreenVideoAdListener --> onSkippedVideo");
            }
        }
    }
}
