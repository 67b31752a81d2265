/*
 * Starts the application process. It reads the install channel from channel data embedded in the
 * APK, falling back to a fixed default, and starts analytics with that channel. It then encrypts
 * "package,channel", hex-encodes the result, gives it to the shared AppConfigManager and requests
 * the remote config. Last, it starts the ad SDK; testMode is set to false just before, so the
 * release settings apply.
 */
package stark.app.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.ChannelReader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import app.ads.AdManager;
import app.permission.SDCardUtils;

import org.json.JSONException;
import org.json.JSONObject;

import stark.common.core.appconfig.AppConfigManager;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        Context context = getApplicationContext();
        String sourceDir;
        // Any failure reading ApplicationInfo leaves sourceDir null, which skips channel parsing
        // below.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
                sourceDir = applicationInfo.sourceDir;
            } else {
                sourceDir = null;
            }
        } catch (Throwable e) {
            sourceDir = null;
        }
        ChannelInfo channelInfo;
        if (!TextUtils.isEmpty(sourceDir)) {
            File apkFile = new File(sourceDir);
            HashMap<String, String> channelMap;
            try {
                // JSON with the channel and extra values, read from the installed APK
                String json = ChannelReader.getRaw(apkFile);
                if (json != null) {
                    JSONObject object = new JSONObject(json);
                    Iterator iterator = object.keys();
                    channelMap = new HashMap<>();
                    // Copies every top-level key with its value as a string, so a nested object
                    // becomes its JSON text.
                    while (iterator.hasNext()) {
                        String key = iterator.next().toString();
                        channelMap.put(key, object.getString(key));
                    }
                } else {
                    channelMap = null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed JSON is handled like missing channel data, so the default channel
                // applies.
                channelMap = null;
            }
            if (channelMap != null) {
                String channelName = channelMap.get("channel");
                // The channel key is removed so that the map given to ChannelInfo holds only the
                // extra values; if the key is absent, channelName is null and the default applies
                // later.
                channelMap.remove("channel");
                channelInfo = new ChannelInfo(channelName, channelMap);
            } else {
                channelInfo = null;
            }
        } else {
            channelInfo = null;
        }
        String channel = channelInfo == null ? null : channelInfo.getChannel();

        // Every path without a readable channel reaches this check, so channel is never null
        // afterwards.
        if (channel == null) {
            channel = "huawei";
        }

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        AppConfigManager manager = AppConfigManager.AppConfigManagerHolder.sManager;
        String packageName = getPackageName();
        String plainParams = packageName + "," + channel;
        String configParams;
        try {
            // Example: package a.b on channel x gives the plain text "a.b,x". That text is
            // encrypted to bytes and then sent as hex.
            byte[] bytes = SDCardUtils.aesCrypt(plainParams.getBytes("utf-8"), "YOUR_CONFIG_KEY", 1);
            // hex-encode the encrypted bytes
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xff maps a negative byte into 0..255 first. A byte of -1 gives
                // "ff", and 10 gives "a", padded to "0a", so each byte yields exactly two
                // characters.
                String hex = Integer.toHexString(bytes[i] & 0xff);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                buffer.append(hex);
            }
            configParams = buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure configParams stays null, and requestConfig still runs.
            configParams = null;
        }
        manager.configParams = configParams;
        manager.requestConfig();

        AdManager adManager = AdManager.AdManagerHolder.instance;
        // Because testMode is false here, the builder below always takes the release app ID and
        // turns debug off.
        adManager.testMode = false;
        TTAdSdk.init(this, new TTAdConfig.Builder()
                .appId(adManager.testMode ? "YOUR_TT_DEBUG_APP_ID" : "YOUR_TT_APP_ID")
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(adManager.testMode)
                .directDownloadNetworkType(null)
                .supportMultiProcess(true)
                .needClearTaskReset()
                .build());

    }
}
