// Stand-in for the ad SDK (not the real service): no network, one plain placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * The placeholder is the splash view; its time is over 3 seconds after the listener is set.
 */
public class TTSplashAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public final View view;

    public TTSplashAd(Context context) {
        view = TTAdNative.placeholder(context);
    }

    public View getSplashView() {
        return view;
    }

    /**
     * onAdShow fires inside this call; onAdClicked and onAdSkip never fire here.
     */
    public void setSplashInteractionListener(final AdInteractionListener listener) {
        listener.onAdShow(view, 0);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdTimeOver();
            }
        }, 3000);
    }
}
