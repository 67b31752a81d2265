// Stand-in for the ad SDK (not the real service): no network, one plain placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    /**
     * Empty: the config is ignored and nothing is initialised.
     */
    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
