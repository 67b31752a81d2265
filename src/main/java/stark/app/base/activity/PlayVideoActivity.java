/*
 * Plays one video passed in by intent with the Jzvd player and records it in a play history kept
 * in SharedPreferences. initView loads the stored history into historyRecords, reads title and
 * videoUrl from the intent and sets up the player. initData then appends the current video and
 * writes the whole list back as JSON, so it needs initView to have run first. Playback is released
 * in onPause, and back presses go to the player first.
 */
package stark.app.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.base.ui.activity.BaseActivity;
import app.databinding.PlayVideoBinding;
import app.permission.ScreenUtil;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.player.history.util.prefs.HistoryPrefs;

import hong.yu.mplay.R;

import java.util.ArrayList;
import java.util.List;

import stark.app.base.bean.HistoryRecordBean;

public class PlayVideoActivity
    extends BaseActivity<PlayVideoBinding>
    implements View.OnClickListener {

  /**
   * Holds the stored records followed by the current one; the whole list is rewritten on each
   * save.
   */
  public List<HistoryRecordBean> historyRecords = new ArrayList<>();

  public String title;
  public String videoUrl;

  @Override
  public int getLayoutId() {
    return R.layout.activity_play_video;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_play_video_title:
        finish();
        break;
    }
  }

  @Override
  public void onBackPressed() {
    // When Jzvd.backPress() reports it handled the press, the activity stays open.
    if (Jzvd.backPress()) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Releases all players whenever the screen leaves the foreground, so playback stops.
    Jzvd.releaseAllVideos();
  }

  @Override
  public void initData() {
    //执行存储操作
    HistoryRecordBean historyRecordBean = new HistoryRecordBean();
    historyRecordBean.setVideoUrl(videoUrl);
    historyRecordBean.setTitle(title);
    historyRecords.add(historyRecordBean);
    if (historyRecords != null && historyRecords.size() > 0) {
      Gson gson = new Gson();
      HistoryPrefs.editor = HistoryPrefs.preferences.edit();
      String objectStr = gson.toJson(historyRecords, historyRecords.getClass());
      HistoryPrefs.editor.putString("historyRecordBean", objectStr);
      HistoryPrefs.editor.commit();
    }
  }

  @Override
  public void initView() {
    int color = getResources().getColor(R.color.color_black);
    Window    window   = getWindow();
    View      decorView = window.getDecorView();
    int option =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    decorView.setSystemUiVisibility(option);
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);
    if (color != Color.WHITE) {
      ViewGroup contentFrameLayout = getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
      contentFrameLayout.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
      getWindow().setStatusBarColor(color);
    }

    // Must be set before readRecords here and before initData saves through HistoryPrefs.
    HistoryPrefs.preferences = getSharedPreferences("url", Activity.MODE_PRIVATE);

    //取出存储数据,追加集合
    List<HistoryRecordBean> storedRecords = HistoryPrefs.readRecords("historyRecordBean");
    if (storedRecords != null) {
      for (int i = 0; i < storedRecords.size(); i++) {
        // Only the URL and title of each stored record are copied.
        HistoryRecordBean historyRecordBean = new HistoryRecordBean();
        historyRecordBean.setVideoUrl(storedRecords.get(i).getVideoUrl());
        historyRecordBean.setTitle(storedRecords.get(i).getTitle());
        historyRecords.add(historyRecordBean);
      }
    }


    Intent intent = getIntent();
    title = intent.getStringExtra("title");
    String imageUrl = intent.getStringExtra("imageUrl");
    videoUrl = intent.getStringExtra("videoUrl");

    binding.playtest.setUp(new JZDataSource(videoUrl, title), 0, JZMediaSystem.class);
    binding.tvPlayVideoTitle.setText(title);
    // Tapping the title also closes the screen through onClick.
    binding.tvPlayVideoTitle.setOnClickListener(this);
  }
}
