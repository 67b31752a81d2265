/*
 * Shows a vertical scrolling list of fixed short videos and opens a player screen for the one
 * tapped. initView styles the status bar and fills three parallel lists of titles, cover image
 * URLs and video URLs. initData then zips those lists by index into VideoBean rows for a
 * VideoAdapter. The adapter reports taps back through onViewClick, which hands the chosen row's
 * three fields to PlayVideoActivity as Intent extras.
 */
package stark.app.base.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import hong.yu.mplay.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.VideoListBinding;
import app.permission.ScreenUtil;
import app.base.ui.activity.BaseActivity;

import stark.app.base.adapter.VideoAdapter;
import stark.app.base.bean.VideoBean;

public class VideoActivity extends BaseActivity<VideoListBinding> implements View.OnClickListener, VideoAdapter.ViewClickListener {

    /**
     * Parallel lists: entry i of titles, imageUrls and videoUrls together describe one video, so
     * anything added to one must go at the same position in the other two.
     */
    public List<String> titles = new ArrayList<>();
    public List<String> imageUrls = new ArrayList<>();
    public List<String> videoUrls = new ArrayList<>();
    /**
     * Rows built from the three lists in initData; the same list object is handed to the adapter.
     */
    public List<VideoBean> videoBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        int color = getResources().getColor(R.color.main_color);
        Window window = getWindow();
        //获取到当前View
        View decorView = window.getDecorView();
        //移除半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Lays the content out behind the status bar, which is then drawn transparent; the branch
        // below undoes the overlap for non-white themes.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // For any main color other than white, the content view gets top padding equal to the
        // status bar height so it starts below the bar, and the bar takes the main color; with
        // white, the content stays under a transparent bar.
        if (color != Color.WHITE) {
            ViewGroup mContentView = getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
            int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
            //动态对其
            mContentView.setPadding(0, statusBarHeight, 0, 0);
            getWindow().setStatusBarColor(color);
        }
        binding.backText.setOnClickListener(this);

        titles.add("豆瓣8.6分，被誉为21世纪最好的华语电影，没看过就是遗憾！");
        titles.add("豆瓣8.6分，这种战争片太罕见了，每一秒都是提心吊胆！");
        titles.add("豆瓣8.7分，要不是我会挖宝，你就跟这部好电影无缘了");
        titles.add("豆瓣8.6分，这部火爆全网的国产老电影，击中了中国人的痛处！");
        titles.add("豆瓣8.8分，日本鬼才之作，此片只应天上有！");
        titles.add("豆瓣8.7分，这部关于女性“割礼”的电影，不建议你看第二遍！比恐怖片还要恐怖《沙漠之花》");
        titles.add("豆瓣8.8分，这部主角豁出性命拍的电影，不该这么被遗忘！");
        titles.add("豆瓣8.8分，曾经红遍中国的催泪神片，原来这么有深度！");
        titles.add("豆瓣8.9分，史上第一部零下40度拍摄的电影，美的让人敬畏！");
        titles.add("豆瓣8.9分，这部30年前的华语电影，看了使人发冷！");
        titles.add("一口气看完13集《最后的棒棒》：中国最接地气的纪录片");
        titles.add("豆瓣9.7分，国产片之光，这才是真正的劳动人民！一口气看完《最后的棒棒｜上集》");
        titles.add("这才叫灾难大片，致命流感肆虐韩国，46万人被隔离观察！深度解读《流感》");
        titles.add("韩国版《隐秘的角落》：你真的了解孩子的世界吗？");
        titles.add("陈凯歌还拍过这种片子？差点被埋没！");

        imageUrls.add("https://media.example/shortVideo/jHB6FroYq-4.jpg");
        imageUrls.add("https://media.example/shortVideo/65bMLM0WE5w.jpg");
        imageUrls.add("https://media.example/shortVideo/SiFyJKp9scA.jpg");
        imageUrls.add("https://media.example/shortVideo/IMHjbT1jEho.jpg");
        imageUrls.add("https://media.example/shortVideo/jdlMTeC1RBA.jpg");
        imageUrls.add("https://media.example/shortVideo/HBQKE2Te1sQ.jpg");
        imageUrls.add("https://media.example/shortVideo/vLwRlR5vjRU.jpg");
        imageUrls.add("https://media.example/shortVideo/tkq3DOTzDY8.jpg");
        imageUrls.add("https://media.example/shortVideo/Stc8dUG8V5U.jpg");
        imageUrls.add("https://media.example/shortVideo/96kHOvwQZa0.jpg");
        imageUrls.add("https://media.example/shortVideo/iwuuRyJIck8.jpg");
        imageUrls.add("https://media.example/shortVideo/AcQSN1t_h9o.jpg");
        imageUrls.add("https://media.example/shortVideo/_m7CQGPnl8E.jpg");
        imageUrls.add("https://media.example/shortVideo/iBsUaiBU8EQ.jpg");
        imageUrls.add("https://media.example/shortVideo/BPIAo7TiAR8.jpg");

        videoUrls.add("https://media.example/shortVideo/jHB6FroYq-4.mp4");
        videoUrls.add("https://media.example/shortVideo/65bMLM0WE5w.mp4");
        videoUrls.add("https://media.example/shortVideo/SiFyJKp9scA.mp4");
        videoUrls.add("https://media.example/shortVideo/IMHjbT1jEho.mp4");
        videoUrls.add("https://media.example/shortVideo/jdlMTeC1RBA.mp4");
        videoUrls.add("https://media.example/shortVideo/HBQKE2Te1sQ.mp4");
        videoUrls.add("https://media.example/shortVideo/vLwRlR5vjRU.mp4");
        videoUrls.add("https://media.example/shortVideo/tkq3DOTzDY8.mp4");
        videoUrls.add("https://media.example/shortVideo/Stc8dUG8V5U.mp4");
        videoUrls.add("https://media.example/shortVideo/96kHOvwQZa0.mp4");
        videoUrls.add("https://media.example/shortVideo/iwuuRyJIck8.mp4");
        videoUrls.add("https://media.example/shortVideo/AcQSN1t_h9o.mp4");
        videoUrls.add("https://media.example/shortVideo/_m7CQGPnl8E.mp4");
        videoUrls.add("https://media.example/shortVideo/iBsUaiBU8EQ.mp4");
        videoUrls.add("https://media.example/shortVideo/BPIAo7TiAR8.mp4");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onClick(View v) {
        // Only the back id closes the screen; a click on any other view is ignored.
        switch (v.getId()) {
            case R.id.tv_video_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewClick(int position, List<VideoBean> videoBeans) {
        // The adapter passes the tapped position together with its own list, so the row is read
        // from that list rather than from the field of the same name.
        Log.e("VideoActivity", videoBeans.get(position).getTitle());
        Intent intent = new Intent(this, PlayVideoActivity.class);
        // The keys title, imageUrl and videoUrl are what PlayVideoActivity has to read, using
        // exactly these names.
        intent.putExtra("title", videoBeans.get(position).getTitle());
        intent.putExtra("imageUrl", videoBeans.get(position).getImageUrl());
        intent.putExtra("videoUrl", videoBeans.get(position).getVideoUrl());
        startActivity(intent);
    }

    @Override
    public void initData() {
        // The loop length comes from videoUrls, so titles and imageUrls need at least as many
        // entries or get throws IndexOutOfBoundsException; with 15 entries in each, 15 rows
        // result. The lists are filled in initView, so if this ran first the loop would build no
        // rows.
        for (int i = 0; i < videoUrls.size(); i++) {
            VideoBean videoBean = new VideoBean();
            videoBean.setTitle(titles.get(i));
            videoBean.setImageUrl(imageUrls.get(i));
            videoBean.setVideoUrl(videoUrls.get(i));
            videoBeans.add(videoBean);
        }
        VideoAdapter videoAdapter = new VideoAdapter(this, videoBeans);
        binding.recyclerView.setAdapter(videoAdapter);
        // Registers this activity so that row taps reach onViewClick.
        videoAdapter.setViewClickListener(this);
    }
}
