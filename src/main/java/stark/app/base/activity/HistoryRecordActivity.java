/*
 * Shows the saved playback history as a list and lets the user replay an entry or wipe the whole
 * history. initView assigns the private "url" preferences store to HistoryPrefs and wires the
 * buttons. initData reads the records under "historyRecordBean", drops duplicates and hands the
 * list to HistoryRecordAdapter, whose item clicks come back through onViewClick. The delete button
 * clears that same store and reruns initData to refresh the screen.
 */
package stark.app.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ui.activity.BaseActivity;
import app.databinding.HistoryRecordBinding;
import app.permission.ScreenUtil;

import com.player.history.util.prefs.HistoryPrefs;

import hong.yu.mplay.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stark.app.base.adapter.HistoryRecordAdapter;
import stark.app.base.bean.HistoryRecordBean;

public class HistoryRecordActivity extends BaseActivity<HistoryRecordBinding> implements View.OnClickListener, HistoryRecordAdapter.ViewClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_history_record;
    }

    @Override
    public void initData() {
        List<HistoryRecordBean> records = HistoryPrefs.readRecords("historyRecordBean");
        // Only null switches to the empty view; a non-null empty list still shows the list area,
        // just with no rows.
        if (records != null) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            // Duplicates are removed using the bean's equals and hashCode, while the list keeps
            // first-seen order: records A, B, A give A, B.
            Set<HistoryRecordBean> set = new HashSet<>();
            List<HistoryRecordBean> list = new ArrayList<>();
            for (HistoryRecordBean historyRecord : records) {
                if (set.add(historyRecord)) {
                    list.add(historyRecord);
                }
            }
            Log.e("HistoryRecordActivity", list.toString());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            HistoryRecordAdapter adapter = new HistoryRecordAdapter(this, list);
            binding.recyclerView.setAdapter(adapter);
            adapter.setViewClickListener(this);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        int statusColor = getResources().getColor(R.color.main_color);
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        if (statusColor != Color.WHITE) {
            //为状态栏留出顶部内边距
            getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
            //设置状态栏颜色为主题颜色
            getWindow().setStatusBarColor(statusColor);
        }
        //获取SharedPreferences对象
        SharedPreferences sharedPreferences = getSharedPreferences("url", Context.MODE_PRIVATE);
        // The store is set on a static field of HistoryPrefs, so the assignment applies
        // process-wide rather than only to this activity.
        HistoryPrefs.preferences = sharedPreferences;
        binding.backButton.setOnClickListener(this);
        binding.deleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_history_record_back:
                finish();
                break;
            case R.id.tv_history_record_delete:
                // clear removes every key in the "url" store, not just the history list, and
                // commit writes synchronously before initData rebuilds the screen.
                SharedPreferences sharedPreferences = getSharedPreferences("url", Context.MODE_PRIVATE);
                //获取Editor对象
                SharedPreferences.Editor edit = sharedPreferences.edit();
                //清除内容
                edit.clear();
                //提交
                edit.commit();
                initData();
                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onViewClick(View view, int position, List<HistoryRecordBean> data) {
        // The video URL is passed as both imageUrl and videoUrl, as EncryptFileActivity does when
        // it opens PlayVideoActivity.
        Intent intent = new Intent(this, PlayVideoActivity.class);
        intent.putExtra("title", data.get(position).getTitle());
        intent.putExtra("imageUrl", data.get(position).getVideoUrl());
        intent.putExtra("videoUrl", data.get(position).getVideoUrl());
        startActivity(intent);
    }
}
