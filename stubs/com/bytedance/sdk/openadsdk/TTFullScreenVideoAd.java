// Stand-in for the ad SDK (not the real service): no network, one plain placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/**
 * Shown, the placeholder stays up for a second and then closes.
 */
public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Closes itself after a second and never calls onVideoComplete, onSkippedVideo or
     * onAdVideoBarClick; the SDK plays a video that the user closes.
     */
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scene) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(TTAdNative.placeholder(activity));
        dialog.show();
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                listener.onAdClose();
            }
        }, 1000);
    }
}
