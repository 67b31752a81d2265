// Stand-in for the ad SDK (not the real service): no network, one plain placeholder ad.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public enum RitScenes {
        /**
         * Only one scene, where the SDK's enum has several.
         */
        GAME_GIFT_BONUS
    }
}
