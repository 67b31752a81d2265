/*
 * Hosts a splash ad full screen. onCreate sets an empty FrameLayout as the content and asks
 * TTAdSdk for a splash ad with a timeout of 3000, handing the result to SplashListener, which
 * either fills container or calls closeSplash.
 */
package app.ads;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class SplashActivity extends AppCompatActivity {

    public FrameLayout container;//为了广告布局
    public TTAdNative adNative;
    public boolean finishOnResume;

    /**
     * 开屏广告的代码位ID
     */
    public String getCodeId()
    {
        return "887439862";
    }


    @Override
    public void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setPadding(0, 0, 0, 0);
        setContentView(container);

        final String codeId = getCodeId();
        adNative = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdManager.AdManagerHolder.instance.testMode ? "887439862" : codeId)
                .setImageAcceptedSize(1080, 1920)
                .build();
        adNative.loadSplashAd(adSlot, new SplashListener(this), 3000);
    }

    @Override
    public void onResume()
    {
        // finishOnResume is set only in onStop, so the first resume leaves the splash open and a
        // return after leaving the app closes it.
        if (finishOnResume) {
            closeSplash();
        }
        super.onResume();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        finishOnResume = true;
    }

    public void closeSplash()
    {
        // SplashListener calls this on every failure, skip and time-over path.
        container.removeAllViews();
        finish();
    }
}
