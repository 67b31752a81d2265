/*
 * Robolectric tests of when ads appear. Each test sets the shared config's counters, drives an
 * activity or a click, and moves the main looper's clock forward. It then counts log lines
 * "onEvent <id>" under the MobclickAgent tag to see which ads ran. The reset method runs before
 * and after every test, so the static ad counters, the config and the vip flag never carry over
 * between tests.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import hong.yu.mplay.R;
import stark.app.base.HomeActivity;
import stark.app.base.activity.AlbumAndLocalFileTest.MediaProvider;
import stark.app.base.activity.AlbumPlayActivity;
import stark.app.base.activity.PlayVideoActivity;
import stark.app.base.activity.VideoActivity;
import stark.common.core.appconfig.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The shared holder instance, which the tests set before each action.
     */
    final AppConfigManager manager = AppConfigManager.AppConfigManagerHolder.sManager;

    /**
     * Both annotations are present, so the state is cleared on entry and again on exit.
     */
    @Before
    @After
    public void reset() {
        AdManager.showCount = 0;
        AdManager.interstitialCount = 0;
        manager.appConfig = null;
        manager.vip = false;
    }

    static AppConfigManager.AppConfig config(int ad1, int ad2, int vAd, int pAd) {
        AppConfigManager.AppConfig config = new AppConfigManager.AppConfig();
        config.ad1 = ad1;
        config.ad2 = ad2;
        config.v_ad = vAd;
        config.p_ad = pAd;
        return config;
    }

    /**
     * Only exact matches of "onEvent " plus the id count, so an id that is merely a prefix of
     * another is not counted.
     */
    static long events(String id) {
        return ShadowLog.getLogsForTag("MobclickAgent").stream().filter(l -> l.msg.equals("onEvent " + id)).count();
    }

    /**
     * Advances the paused main looper's clock by the given time and runs the tasks that fall due;
     * 0 runs only what is already due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void assertStarted(Activity activity, Class<?> next) {
        // getNextStartedActivity removes the intent it returns, so two calls check two separate
        // starts.
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashClosesIntoHomeOnEveryPath() {
        // Path 0 has ad1 at 0, path 1 is vip with ads on, and path 2 has ads on for a non-vip
        // user; only path 2 expects the splash ad.
        AppConfigManager.AppConfig[] configs = {config(0, 1, 1, 1), config(1, 1, 1, 1), config(1, 1, 1, 1)};
        for (int path = 0; path < configs.length; path++) {
            manager.appConfig = configs[path];
            manager.vip = path == 1;
            stark.app.base.SplashActivity splash = Robolectric.buildActivity(stark.app.base.SplashActivity.class).setup().get();
            idle(0);
            if (path == 2) { // the ad is shown until its time is over
                assertEquals("广告", ((TextView) splash.container.getChildAt(0)).getText().toString());
                assertFalse(splash.isFinishing());
                assertNull(shadowOf(splash).getNextStartedActivity());
                // Runs the ad's timer out so the splash can move on to Home.
                idle(3000);
            }
            assertStarted(splash, HomeActivity.class);
            assertTrue(splash.isFinishing());
            // The launch-ad event is logged once, and only on the path that showed the ad.
            assertEquals(path == 2 ? 1 : 0, events("ID_AD_Launch"));
        }
    }

    @Test
    public void fullScreenAdOnEveryVAdthPlayAction() {
        // Stores isFirst=false in sp_config before Home is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", 0).edit().putBoolean("isFirst", false).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(0);
        // With ad2 at 0, the click goes straight to VideoActivity.
        manager.appConfig = config(1, 0, 1, 1);
        home.findViewById(R.id.iv_play_video).performClick();
        assertStarted(home, VideoActivity.class);

        // With v_ad at 2, the first click passes and the second shows the full-screen ad, starting
        // VideoActivity only once the ad is gone.
        manager.appConfig = config(1, 1, 2, 1);
        home.findViewById(R.id.iv_play_video).performClick();
        assertStarted(home, VideoActivity.class);
        home.findViewById(R.id.iv_play_video).performClick();
        idle(0);
        assertEquals(1, events("ID_AD_FullVideo"));
        assertNull(shadowOf(home).getNextStartedActivity());
        // 1100 ms is enough to cover the ad's close delay.
        idle(1100); // the ad closes
        assertStarted(home, VideoActivity.class);
    }

    @Test
    public void interstitialOnEveryPAdthAlbumTap() {
        // The fake provider serves one video row; registering it under the "media" authority lets
        // the album query find it.
        MediaProvider.rows.clear();
        MediaProvider.rows.add(new Object[]{"/sdcard/Movies/a.mp4", "a.mp4", 1000L, 2048L});
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        AlbumPlayActivity album = Robolectric.buildActivity(AlbumPlayActivity.class).setup().get();
        idle(0);
        RecyclerView list = album.binding.recyclerView;
        // p_ad is 1 but ad2 is 0, so no interstitial is expected.
        manager.appConfig = config(1, 0, 1, 1);
        list.getChildAt(0).findViewById(R.id.ll_album_play_details).performClick();
        idle(1100);
        assertEquals(0, events("ID_AD_Interstitial"));
        assertStarted(album, PlayVideoActivity.class);

        // With p_ad at 2, the interstitial shows on every second tap, so taps 1 to 4 give 0, 1, 1
        // and 2 events, which is tap / 2.
        manager.appConfig = config(1, 1, 1, 2);
        for (int tap = 1; tap <= 4; tap++) {
            list.getChildAt(0).findViewById(R.id.ll_album_play_details).performClick();
            assertStarted(album, PlayVideoActivity.class);
            idle(1100); // a shown interstitial closes after 1 s
            assertEquals(tap / 2, events("ID_AD_Interstitial"));
        }

        // A failed load, or one with no ad, still ends the flow.
        int[] done = {0};
        // The Runnable counts each time the listener ends the flow, which gives 2 after the two
        // calls below.
        ExpressAdListener listener = new ExpressAdListener(AdManager.AdManagerHolder.instance, () -> done[0]++, album);
        listener.onError(20001, "no fill");
        listener.onNativeExpressAdLoad(new ArrayList<>());
        assertEquals(2, done[0]);
    }
}
