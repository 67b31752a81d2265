// Stand-in for Walle's channel info: the channel and its extra values.
package com.meituan.android.walle;

import java.util.Map;

public final class ChannelInfo {

    private final String channel;
    /**
     * Unlike Walle's class, extraInfo has no getter here.
     */
    private final Map<String, String> extraInfo;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public String getChannel() {
        return channel;
    }
}
