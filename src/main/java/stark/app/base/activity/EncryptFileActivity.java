/*
 * Lists the files in the appEncryptVideo folder on external storage and lets the user play or
 * delete each one. initData builds one HomeDataBean per file, with a readable size and the
 * absolute path as its video URL, and hands the list to EncryptFileAdapter, which reports clicks
 * back through onViewClick. A row click opens PlayVideoActivity, while the item's more button
 * opens a PopupWindow whose delete entry is wired to EncryptFileItemClickListener.
 * showDeleteDialog is static and works through the activity's public deleteDialog field, and
 * onDestroy dismisses both the popup and the dialog.
 */
package stark.app.base.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import app.base.ui.activity.BaseActivity;
import app.databinding.EncryptFileBinding;
import app.player.core.dialog.ContentDialog;
import app.listener.click.EncryptFileDeleteListener;
import app.listener.click.EncryptFileDismissListener;
import app.listener.click.EncryptFileItemClickListener;
import app.permission.SDCardUtils;

import hong.yu.mplay.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import stark.app.base.adapter.EncryptFileAdapter;
import stark.app.base.bean.HomeDataBean;

public class EncryptFileActivity extends BaseActivity<EncryptFileBinding> implements View.OnClickListener, EncryptFileAdapter.ViewClickListener {

    /**
     * Holds only the most recent popup; each more-button click replaces it, and onDestroy
     * dismisses whatever is held at that point.
     */
    public PopupWindow popupWindow;
    /**
     * Created lazily by showDeleteDialog on its first call, then reused with a newly inflated
     * layout each time.
     */
    public ContentDialog deleteDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.actvitiy_encrypt_file;
    }

    @Override
    public void initData() {
        // When storage isn't mounted nothing below runs, so neither the list nor the empty view
        // has its visibility changed.
        if (SDCardUtils.isSdCardMounted()) {
            String sdcardState = Environment.getExternalStorageState();
            if (sdcardState.equals(Environment.MEDIA_MOUNTED)) {
                // The folder is created if missing; a failed mkdirs is only logged, and the
                // listing below then yields null, which falls into the empty view.
                String videoPath = Environment.getExternalStorageDirectory().getPath() + "/appEncryptVideo/";
                File file = new File(videoPath);
                if (!file.exists()) {
                    if (!file.mkdirs()) {
                        Log.e("TAG", "文件夹创建失败");
                    }
                }
                File[] array = file.listFiles();
                if (null == array) {
                    Log.e("error", "空目录");
                }
                // A null listing (missing or unreadable folder) and a folder with zero entries are
                // treated alike: the empty view replaces the list.
                if (null == array || array.length == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);

                    List<HomeDataBean> data = new ArrayList<>();
                    // Entries keep the order File.listFiles returns, which that API does not
                    // define, and subfolders come through as entries too.
                    for (File f : array) {
                        HomeDataBean bean = new HomeDataBean();
                        //添加文件名
                        bean.setName(f.getName());
                        //保留两位小数
                        DecimalFormat df = new DecimalFormat("#.00");
                        //获得文件大小长度
                        long size = f.length();
                        //格式化文件大小
                        String formatSize;
                        // The size takes the largest unit it reaches, stepping by 1024, and is
                        // printed with two decimals. For example, 1536 bytes gives 1536/1024 =
                        // 1.5, shown as 1.50KB, and 5242880 bytes gives 5.00MB.
                        if (size < 1024) {
                            formatSize = df.format((double) size) + "B";
                        } else if (size < 1048576) {
                            //1024B = 1KB
                            formatSize = df.format((double) size / 1024) + "KB";
                        } else if (size < 1048576 * 1024L) {
                            //1024KB = 1MB
                            formatSize = df.format((double) size / 1048576) + "MB";
                        } else {
                            //1024MB = 1G
                            formatSize = df.format((double) size / (1048576d * 1024)) + "GB";
                        }
                        bean.setSize(formatSize);
                        // The absolute path doubles as the playback URL and, in showDeleteDialog,
                        // as the source Glide loads the thumbnail from.
                        bean.setVideoUrl(f.getAbsolutePath());
                        bean.setType("来源本地");
                        data.add(bean);
                    }
                    Log.e("EncryptFileActivity", data.toString());
                    // Layout manager, adapter and listener are set anew on every call, so each
                    // call rebuilds the list from the folder's current contents.
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    EncryptFileAdapter adapter = new EncryptFileAdapter(context, data);
                    binding.recyclerView.setAdapter(adapter);
                    adapter.setViewClickListener(this);
                }
            }
        }
    }

    @Override
    public void initView() {
        // Lays content out under a transparent status bar; unlike the password screens, no top
        // padding is added here.
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        binding.backButton.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View view, int position, List<HomeDataBean> data) {
        // Two views inside a row report here: the more button and the row's details area.
        switch (view.getId()) {
            case R.id.iv_album_play_dialog:
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams")
                View contentView = layoutInflater.inflate(R.layout.popupwindow_album_play, null, false);
                popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                TextView tv_popup_delete = contentView.findViewById(R.id.tv_popup_delete);
                TextView tv_popup_copy = contentView.findViewById(R.id.tv_popup_copy);

                // Only the delete entry is kept; the popup layout's copy entry is hidden on this
                // screen.
                tv_popup_copy.setVisibility(View.GONE);
                tv_popup_delete.setPadding(60, 22, 60, 22);
                tv_popup_delete.setOnClickListener(new EncryptFileItemClickListener(this, position, data));
                popupWindow.setTouchable(true);//设置点击
                popupWindow.setOutsideTouchable(true);// 点击空白处弹出窗口关闭。
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAsDropDown(view);
                break;
            case R.id.ll_album_play_details:
                Intent intentEncrypt = new Intent(this, PlayVideoActivity.class);
                // The file path goes into both imageUrl and videoUrl, so the player receives the
                // video itself as its preview source.
                intentEncrypt.putExtra("title", data.get(position).getName());
                intentEncrypt.putExtra("imageUrl", data.get(position).getVideoUrl());
                intentEncrypt.putExtra("videoUrl", data.get(position).getVideoUrl());
                startActivity(intentEncrypt);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_encrypt_file_back:
                finish();
                break;
        }
    }

    /**
     * Static and driven by the passed activity, so listeners outside this class can open it;
     * position indexes into data, which must still hold that item.
     */
    public static void showDeleteDialog(EncryptFileActivity activity, int position, List<HomeDataBean> data) {
        View view = View.inflate(activity, R.layout.dialog_delete, null);
        if (activity.deleteDialog == null) {
            activity.deleteDialog = new ContentDialog(activity, view, R.style.dialog);
        }
        ImageView iv_delete_image = view.findViewById(R.id.iv_delete_image);
        TextView tv_delete_cancel = view.findViewById(R.id.tv_delete_cancel);
        TextView tv_delete_confirm = view.findViewById(R.id.tv_delete_confirm);
        //加载视频缩略图
        Glide.with(activity.context).load(data.get(position).getVideoUrl()).into(iv_delete_image);
        tv_delete_cancel.setOnClickListener(new EncryptFileDismissListener(activity));
        // The cancel and confirm buttons get separate listener objects, and the confirm listener
        // receives the list and position so it can act on that exact item.
        tv_delete_confirm.setOnClickListener(new EncryptFileDeleteListener(activity, data, position));
        //将布局设置给Dialog
        activity.deleteDialog.setContentView(view);
        activity.deleteDialog.setCanceledOnTouchOutside(true);
        Window window = activity.deleteDialog.getWindow();
        DisplayMetrics d = activity.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams lp = window.getAttributes();//获取对话框当前的参数值
        // The dialog width is 70% of the screen width, truncated: 1080 px gives 756 px. The height
        // keeps the dialog's own value.
        lp.width = (int) (d.widthPixels * 0.7);
        //将属性设置给窗体
        window.setAttributes(lp);
        activity.deleteDialog.show();//显示对话框
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open popup or dialog from outliving the activity window it is
        // attached to.
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        if (null != deleteDialog) {
            deleteDialog.dismiss();
        }
    }
}
