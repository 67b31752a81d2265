/*
 * Takes the result of a native express ad load from TTAdSdk, keeps only the first ad, wires up its
 * interaction and dislike callbacks, then requests a render on the activity's UI thread. The ad is
 * shown only from onRenderSuccess. The callback goes through AdManager.notifyCallback, so a null
 * callback is skipped. It runs on a load error, an empty list, a null first ad, a render failure
 * or a dismissal.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.log.LogUtil;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.core.stats.event.Analytics;

/**
 * Loads a native express ad and shows it as an interstitial over activity once it renders. The
 * callback runs when loading or rendering fails, no ad comes back, or the ad is dismissed.
 */
public class ExpressAdListener implements TTAdNative.NativeExpressAdListener {

    public final AdManager manager;
    public final AdManager.Callback callback;
    public final Activity activity;

    public ExpressAdListener(AdManager manager, AdManager.Callback callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }
    @Override
    public void onError(int code, String message) {
        // A load failure runs the callback first, then logs the code and message.
        AdManager.notifyCallback(manager, callback);
        LogUtil.logArgs(Log.ERROR, "BDADManager:", code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // An empty list ends the flow with nothing shown, as a load error does. A null list would
        // throw.
        if (ads.isEmpty()) {
            AdManager.notifyCallback(manager, callback);
            return;
        }
        //获取广告对象
        final TTNativeExpressAd ad = ads.get(0);
        if (ad == null) {
            AdManager.notifyCallback(manager, callback);
            return;
        }
        //设置广告交互回调
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtil.log("AdInteractionListener --> onAdClicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtil.log("AdInteractionListener --> onAdShow");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtil.log("AdInteractionListener --> onRenderSuccess", width, height);
                //将广告显示出来
                ad.showInteractionExpressAd(activity);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                AdManager.notifyCallback(manager, callback);
                LogUtil.log("AdInteractionListener --> onRenderFail: " + msg + " code:" + code);
            }

            @Override
            public void onAdDismiss() {
                LogUtil.log("AdInteractionListener --> onAdDismiss");
                // Dismissing the shown ad is the normal end of the flow.
                AdManager.notifyCallback(manager, callback);
            }
        });
        //dislike设置
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s) {
                Toast.makeText(activity, "\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n我们将为您带来更优质的广告体验", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel() {
                Toast.makeText(activity, "点击取消 ", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRefuse() {
                Toast.makeText(activity, "您已成功提交反馈，请勿重复提交哦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onShow() {

            }
        });
        //渲染广告
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.render();
                Analytics.onEvent(activity, "ID_AD_Interstitial");
            }
        });
    }
}
