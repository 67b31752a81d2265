/*
 * Lists the device's videos from MediaStore (nine MIME types, under 600 MB, newest first) in a
 * vertical RecyclerView and handles clicks on the list through AlbumAdapter.ViewClickListener. A
 * click on an item's side icon opens a popup with delete and copy actions, and a click on the item
 * body starts PlayVideoActivity with that file's path. Before either of these, a user who is not
 * VIP may get an interstitial ad, counted by a static click counter against the configured p_ad.
 * The static showDeleteDialog and showCopyDialog take the activity as a parameter and keep their
 * dialogs in its public fields, and onDestroy dismisses the popup and any dialogs still held
 * there.
 */
package stark.app.base.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import hong.yu.mplay.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.ads.ExpressAdListener;
import app.base.ui.activity.BaseActivity;
import app.databinding.AlbumPlayBinding;
import app.player.core.dialog.ContentDialog;
import app.listener.click.AlbumPlayCopyItemClickListener;
import app.listener.click.AlbumPlayCopyToLocalListener;
import app.listener.click.AlbumPlayDeleteListener;
import app.listener.click.AlbumPlayDismissListener;
import app.listener.click.AlbumPlayEncryptListener;
import app.listener.click.AlbumPlayItemClickListener;

import stark.app.base.adapter.AlbumAdapter;
import stark.app.base.bean.Material;
import stark.common.core.appconfig.AppConfigManager;

/**
 * 所有视频（本地视频）
 */

public class AlbumPlayActivity extends BaseActivity<AlbumPlayBinding> implements View.OnClickListener, AlbumAdapter.ViewClickListener{

    /**
     * Built in initData with the queried list; that same list is passed to the popup listeners as
     * data.
     */
    public AlbumAdapter adapter;
    /**
     * Created once by showDeleteDialog and reused afterwards; it stays null until the first delete
     * request.
     */
    public ContentDialog deleteDialog =null;
    /**
     * A new dialog replaces this one on every showCopyDialog call, so only the latest one is
     * dismissed in onDestroy.
     */
    public Dialog copyDialog;
    /**
     * Replaced on each side-icon click, so the field always points to the most recent popup.
     */
    public PopupWindow morePopup;

    @Override
    public void initData() {
        // The list stays empty if the query returns no cursor or finds no matching rows, and the
        // adapter then shows no items.
        List<Material> data = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        //需要返回的固定字段
        String[] projection = {
                MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.VideoColumns.DISPLAY_NAME,
                MediaStore.Video.VideoColumns.DURATION,
                MediaStore.Video.VideoColumns.SIZE
        };

        // Nine OR-ed MIME_TYPE placeholders; the count must match the nine entries in
        // selectionArgs below, or the query fails.
        String selection = MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=? or "
                + MediaStore.Video.Media.MIME_TYPE + "=?";

        String[] selectionArgs = new String[] { "video/mp4", "video/3gpp", "video/avi","video/rmvb","video/vob","video/x-flv","video/x-matroska","video/quicktime","video/mpeg"};
        //查询视频列表
        Cursor cursor = cr.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                //根据时间倒序
                MediaStore.Video.VideoColumns.DATE_ADDED + " DESC ");

        // ContentResolver.query can return null, for example when the provider is unavailable;
        // that case skips straight to setting up the empty list.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws if the column is missing; the catch below then
                    // ends the loop but keeps the rows already added.
                    long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE));

                    // 最大只显示600m
                    if (fileSize < 1024 * 1024 * 600) {
                        Material md = new Material();
                        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA));
                        String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME));

                        md.setTitle(title);
                        md.setFilePath(path);
                        /*设置文件大小*/
                        md.setFileSize(Formatter.formatFileSize(this, fileSize));
                        data.add(md);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The finally block closes the cursor even when reading a row throws.
                cursor.close();
            }
        }

        // 初始化 recyclerview
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new AlbumAdapter(context, data);
        binding.recyclerView.setAdapter(adapter);
        // Routes item clicks from the adapter to onViewClick.
        adapter.setViewClickListener(this);
    }

    @Override
    public void initView() {
        // Makes the status bar transparent and lets the content lay out beneath it, the same way
        // the home screen does.
        Window window = getWindow();
        View decorView = window.getDecorView();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置状态栏
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // onClick below responds only to the view id iv_album_play_back.
        binding.backButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album_play;
    }

    /**
     * The ad check runs on every item click, before the switch and whatever view was clicked, so a
     * click that opens the popup also counts toward the ad.
     */
    @Override
    public void onViewClick(View view, int position, List<Material> data) {
        /*插屏广告*/
        AdManager manager = AdManager.AdManagerHolder.instance;
        // VIP users skip the ad logic entirely and go straight to the switch.
        if (!AppConfigManager.AppConfigManagerHolder.sManager.isVip(this)) {
            AppConfigManager.AppConfig config = AppConfigManager.AppConfigManagerHolder.sManager.appConfig;
            // With no config loaded, or ad2 set to anything but 1, no ad is counted or shown.
            if (config != null && config.ad2 == 1) {
                // interstitialCount is static, so it is shared across instances. With p_ad = 3, an
                // ad loads on the 3rd, 6th and later such clicks, and p_ad of 0 or less fires on
                // every click.
                // 达到配置的点击次数后才显示一次插屏广告
                if (++AdManager.interstitialCount >= config.p_ad) {
                    AdManager.interstitialCount = 0;
                    // Asks for any permissions the ad SDK needs before it loads the ad.
                    TTAdSdk.getAdManager().requestPermissionIfNecessary(this);
                    TTAdSdk.getAdManager()
                            .createAdNative(this)
                            .loadInteractionExpressAd(new AdSlot.Builder()
                                    .setCodeId(manager.primarySlot ? "YOUR_INTERSTITIAL_CODE_ID_A" : "YOUR_INTERSTITIAL_CODE_ID_B")
                                    .setSupportDeepLink(true)
                                    .setAdCount(1)
                                    .setExpressViewAcceptedSize(600,900)
                                    .build()
                                    , new ExpressAdListener(manager, null, this));
                }
            }
        }

        // Any other view id falls through the switch, so only the ad check above takes effect.
        switch (view.getId()) {
            // 每一item 的侧边栏
            case R.id.iv_album_play_dialog:
                // 初始化AlbumPlayPopWindow
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // The popup content is inflated with no parent, because it is handed to
                // PopupWindow and not attached to the activity layout.
                View popupView = inflater.inflate(R.layout.popupwindow_album_play, null, false);

                //创建实例
                morePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

                TextView tvDelete = popupView.findViewById(R.id.tv_popup_delete);
                TextView tvCopy = popupView.findViewById(R.id.tv_popup_copy);

                //设置间距
                tvCopy.setPadding(40, 12, 40, 22);

                // 删除
                tvDelete.setOnClickListener(new AlbumPlayItemClickListener(this, position, data));

                // 拷贝
                tvCopy.setOnClickListener(new AlbumPlayCopyItemClickListener(this, position, data));

                //对外可点击
                morePopup.setTouchable(true);
                morePopup.setOutsideTouchable(true);

                //设置窗口背景
                morePopup.setBackgroundDrawable(new BitmapDrawable());

                //显示在被点击的控件下方
                morePopup.showAsDropDown(view);
                break;
            // 精确点击 item 进行播放
            case R.id.ll_album_play_details:
                // Both imageUrl and videoUrl carry the local file path; there is no separate
                // thumbnail.
                Intent intent = new Intent(this, PlayVideoActivity.class);
                intent.putExtra("title", data.get(position).getTitle());
                intent.putExtra("imageUrl", data.get(position).getFilePath());
                intent.putExtra("videoUrl", data.get(position).getFilePath());
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows a confirm dialog with a preview of the video at position; confirm goes to
     * AlbumPlayDeleteListener and cancel to AlbumPlayDismissListener.
     */
    public static void showDeleteDialog(AlbumPlayActivity albumPlayActivity, int position, List<Material> data) {
        // A new view is inflated on every call and set as content, so the preview and listeners
        // always belong to the current item even though the dialog is reused.
        View deleteDialogView = View.inflate(albumPlayActivity, R.layout.dialog_delete, null);
        if (albumPlayActivity.deleteDialog == null) {
            albumPlayActivity.deleteDialog = new ContentDialog(albumPlayActivity, deleteDialogView, R.style.dialog);
        }
        // 选项
        ImageView ivDeleteImage = deleteDialogView.findViewById(R.id.iv_delete_image);
        TextView tvDeleteCancel = deleteDialogView.findViewById(R.id.tv_delete_cancel);
        TextView tvDeleteConfirm = deleteDialogView.findViewById(R.id.tv_delete_confirm);
        // 动态加载图像到dialog上面
        String filePath = data.get(position).getFilePath();
        // Glide loads a still frame from the local video file into the preview.
        Glide.with(albumPlayActivity.context).load(filePath).into(ivDeleteImage);

        tvDeleteCancel.setOnClickListener(new AlbumPlayDismissListener(albumPlayActivity));
        tvDeleteConfirm.setOnClickListener(new AlbumPlayDeleteListener(albumPlayActivity, data, position));
        albumPlayActivity.deleteDialog.setContentView(deleteDialogView);

        // 点击外部dismiss
        albumPlayActivity.deleteDialog.setCanceledOnTouchOutside(true);

        //获得windows窗体
        Window dialogWindow = albumPlayActivity.deleteDialog.getWindow();
        // 获取屏幕宽度
        DisplayMetrics metrics = albumPlayActivity.getResources().getDisplayMetrics();
        // Worked example: on a 1080 px wide screen the dialog width becomes (int)(1080 * 0.7) =
        // 756 px.
        int screenWidth = metrics.widthPixels;
        // 宽度设置为屏幕的0.7
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (screenWidth * 0.7); // 宽度
        // The changed attributes must be written back to the window for the new width to take
        // effect.
        dialogWindow.setAttributes(lp);

        albumPlayActivity.deleteDialog.show();
    }

    /**
     * Builds a new bottom sheet on every call, with local copy and encrypted copy options for the
     * item at position.
     */
    public static void showCopyDialog(AlbumPlayActivity albumPlayActivity, int position, List<Material> data) {
        albumPlayActivity.copyDialog = new Dialog(albumPlayActivity, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View view = LayoutInflater.from(albumPlayActivity).inflate(R.layout.dialog_copy, null);
        //初始化控件
        RelativeLayout ll_copy_local = view.findViewById(R.id.rl_copy_local_file);
        RelativeLayout rl_copy_encrypted_file = view.findViewById(R.id.rl_copy_encrypt_files);
        // 本地拷贝
        ll_copy_local.setOnClickListener(new AlbumPlayCopyToLocalListener(albumPlayActivity, data, position));
        // 加密拷贝
        rl_copy_encrypted_file.setOnClickListener(new AlbumPlayEncryptListener(albumPlayActivity, data, position));
        //将布局设置给Dialog
        albumPlayActivity.copyDialog.setContentView(view);
        //获取当前Activity所在的窗体
        Window dialogWindow = albumPlayActivity.copyDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗体宽度
        lp.width = albumPlayActivity.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        //显示对话框
        albumPlayActivity.copyDialog.show();
    }

    /*释放资源*/
    @Override
    public void onDestroy() {
        // Dismisses anything still showing so no window stays attached to the destroyed activity.
        super.onDestroy();
        if (morePopup != null)
            morePopup.dismiss();
        if (deleteDialog != null) deleteDialog.dismiss();
        if (copyDialog != null) copyDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled here, and any other id is ignored.
        switch (v.getId()) {
            case R.id.iv_album_play_back:
                finish();
                break;
        }
    }
}
