/*
 * Covers the playback path: the online list opened from home, the link-play screen,
 * PlayVideoActivity with the Jzvd player, and the history screen. Playing appends a title and
 * videoUrl pair to a JSON array kept under historyRecordBean in the url preferences, which history
 * and putHistory read and seed directly. setUp resets the shared config, the VIP flag and Jzvd's
 * static current player and container list, so one test's player does not leak into the next, and
 * marks first run as done.
 */
package stark.app.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.google.gson.JsonParser;

import hong.yu.mplay.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stark.app.base.HomeActivity;
import stark.common.core.appconfig.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    @Before
    public void setUp() {
        AppConfigManager.AppConfigManagerHolder.sManager.appConfig = null;
        AppConfigManager.AppConfigManagerHolder.sManager.vip = false;
        Jzvd.CURRENT_JZVD = null;
        Jzvd.CONTAINER_LIST.clear();
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirst", false).commit();
    }

    private static String history() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("url", Context.MODE_PRIVATE)
                .getString("historyRecordBean", null);
    }

    private static void putHistory(String json) {
        RuntimeEnvironment.getApplication().getSharedPreferences("url", Context.MODE_PRIVATE)
                .edit().putString("historyRecordBean", json).commit();
    }

    @Test
    @Config(qualifiers = "w360dp-h4000dp")
    public void onlineListShowsFifteenVideosAndPlaysTheTappedOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.iv_play_video).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), open.getComponent().getClassName());
        VideoActivity list = Robolectric.buildActivity(VideoActivity.class, open).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = list.binding.recyclerView;
        assertEquals(15, rows.getAdapter().getItemCount());
        // Every row shows a non-empty title.
        for (int i = 0; i < 15; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertFalse(((TextView) row.findViewById(R.id.tv_video_title)).getText().toString().isEmpty());
        }
        // Tapping the fourth row passes its title from the activity's titles list, plus that
        // item's image and video addresses.
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_video_details).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(list.titles.get(3), play.getStringExtra("title"));
        assertEquals("https://media.example/shortVideo/IMHjbT1jEho.jpg", play.getStringExtra("imageUrl"));
        assertEquals("https://media.example/shortVideo/IMHjbT1jEho.mp4", play.getStringExtra("videoUrl"));
    }

    @Test
    public void linkPlayRefusesAnEmptyAddressAndPlaysAnyOther() {
        LinkPlayActivity link = Robolectric.buildActivity(LinkPlayActivity.class).setup().get();
        // An empty field shows a toast and starts nothing.
        link.binding.playButton.performClick();
        assertEquals("请先输入链接播放地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(link).getNextStartedActivity());

        // Any non-empty text plays and is passed on exactly as typed, leading space included.
        link.binding.urlInput.setText(" http://localhost/a.m3u8");
        link.binding.playButton.performClick();
        Intent play = shadowOf(link).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(" http://localhost/a.m3u8", play.getStringExtra("videoUrl"));
    }

    @Test
    public void playSetsUpThePlayerAppendsHistoryAndReleasesOnLeaving() {
        // History is seeded with two entries; playing must keep them and add the new one at the
        // end.
        String before = "{\"title\":\"old\",\"videoUrl\":\"/sdcard/old.mp4\"},{\"title\":\"b\",\"videoUrl\":\"/b.mp4\"}";
        putHistory("[" + before + "]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra("title", "clip").putExtra("imageUrl", "").putExtra("videoUrl", "/sdcard/clip.mp4");
        ActivityController<PlayVideoActivity> controller =
                Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().visible();
        PlayVideoActivity play = controller.get();

        // The player's data source and the title view take the Intent's videoUrl and title.
        assertEquals("/sdcard/clip.mp4", play.binding.playtest.jzDataSource.getCurrentUrl());
        assertEquals("clip", play.binding.playtest.jzDataSource.title);
        assertEquals("clip", play.binding.tvPlayVideoTitle.getText().toString());
        // Compared as parsed JSON, so the spacing of the stored string does not matter.
        assertEquals(JsonParser.parseString("[" + before
                + ",{\"title\":\"clip\",\"videoUrl\":\"/sdcard/clip.mp4\"}]"), JsonParser.parseString(history()));

        // Started and fullscreen: back returns the player to its place and stays.
        play.binding.playtest.startButton.performClick();
        // Starting makes this player Jzvd's current one, which the pause below must clear.
        assertSame(play.binding.playtest, Jzvd.CURRENT_JZVD);
        play.binding.playtest.fullscreenButton.performClick();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, play.binding.playtest.screen);
        play.onBackPressed();
        assertEquals(Jzvd.SCREEN_NORMAL, play.binding.playtest.screen);
        assertFalse(play.isFinishing());

        // Leaving releases the player; back then leaves.
        controller.pause();
        assertNull(Jzvd.CURRENT_JZVD);
        play.onBackPressed();
        assertTrue(play.isFinishing());

        // On a fresh instance, tapping the title view finishes the activity.
        PlayVideoActivity again = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        again.binding.tvPlayVideoTitle.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void historyListsWithoutRepeatsReplaysAndDeletes() {
        // Four entries, with one exact repeat of A at /a.mp4. The list shows three, so a repeat of
        // the same title and address is dropped, while the same title with another address is
        // kept.
        putHistory("[{\"title\":\"A\",\"videoUrl\":\"/a.mp4\"},{\"title\":\"B\",\"videoUrl\":\"/b.mp4\"},"
                + "{\"title\":\"A\",\"videoUrl\":\"/a.mp4\"},{\"title\":\"A\",\"videoUrl\":\"/a2.mp4\"}]");
        HistoryRecordActivity history = Robolectric.buildActivity(HistoryRecordActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = history.binding.recyclerView;
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(View.GONE, history.binding.emptyView.getVisibility());
        assertEquals(3, rows.getAdapter().getItemCount());
        String[] titles = {"A", "B", "A"};
        for (int i = 0; i < 3; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.tv_album_play_title)).getText().toString());
        }
        // The third row is the A at /a2.mp4, so the tap passes that address.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_album_play_details).performClick();
        Intent play = shadowOf(history).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("A", play.getStringExtra("title"));
        assertEquals("/a2.mp4", play.getStringExtra("videoUrl"));

        // Deleting leaves no history, which shows the empty view.
        history.binding.deleteButton.performClick();
        assertNull(history());
        assertEquals(View.VISIBLE, history.binding.emptyView.getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
    }
}
