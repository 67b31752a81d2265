/*
 * Lists the files in the appVideo folder on external storage as playable items and lets the user
 * act on each one. initData builds one HomeDataBean per file and hands the list to
 * LocalFileAdapter, which calls back into onViewClick. Tapping a row opens PlayVideoActivity with
 * the file path, and the menu icon opens a popup whose entries go to listeners; deletion is
 * confirmed through the shared dialog built by showDeleteDialog. The popup and dialog are kept in
 * fields so onDestroy can dismiss whichever is still showing. When the folder is missing,
 * unreadable or empty, an empty-state view with an import button replaces the list.
 */
package stark.app.base.activity;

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

import app.base.ui.activity.BaseActivity;
import app.databinding.LocalFileBinding;
import app.player.core.dialog.ContentDialog;
import app.listener.click.LocalFileDeleteListener;
import app.listener.click.LocalFileDismissListener;
import app.listener.click.LocalFileEncryptListener;
import app.listener.click.LocalFileItemClickListener;
import app.permission.SDCardUtils;

import com.bumptech.glide.Glide;

import hong.yu.mplay.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import stark.app.base.adapter.LocalFileAdapter;
import stark.app.base.bean.HomeDataBean;

public class LocalFileActivity
    extends BaseActivity<LocalFileBinding>
    implements View.OnClickListener, LocalFileAdapter.ViewClickListener {

  /**
   * Last popup created by onViewClick; it is replaced each time the menu opens, so onDestroy only
   * dismisses the newest one.
   */
  public PopupWindow popupWindow;

  /**
   * Created on the first showDeleteDialog call and reused after that; its content view is replaced
   * on every show.
   */
  public ContentDialog dialog = null;


  @Override
  public void onViewClick(View view, int position, List<HomeDataBean> homeDetailsBeanList) {
    switch (view.getId()) {
      case R.id.iv_album_play_dialog:
        // A fresh popup is inflated on every click and anchored below the tapped icon; the last
        // constructor argument makes it focusable so it takes input while open.
        View viewPlay = ((LayoutInflater)getSystemService(
            Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_album_play, null, false);
        popupWindow = new PopupWindow(viewPlay, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView album_delete = viewPlay.findViewById(R.id.tv_popup_delete);
        TextView album_move = viewPlay.findViewById(R.id.tv_popup_copy);
        album_move.setText("移至到加密文件");
        album_move.setPadding(20, 12, 20, 22);
        // Both listeners receive the row position and the list so they act on the tapped item.
        album_delete.setOnClickListener(
            new LocalFileItemClickListener(this, position, homeDetailsBeanList));
        album_move.setOnClickListener(new LocalFileEncryptListener(this, homeDetailsBeanList, position));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Together with setOutsideTouchable, a non-null background lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view);

        break;
      case R.id.ll_album_play_details:

        // Passes the file's absolute path, stored in videoUrl by initData, so the player opens the
        // local file directly; PlayVideoActivity reads these extras in initView.
        Intent intent = new Intent(this, PlayVideoActivity.class);
        intent.putExtra("title", homeDetailsBeanList.get(position).getName());
        intent.putExtra("imageUrl", homeDetailsBeanList.get(position).getVideoUrl());
        intent.putExtra("videoUrl", homeDetailsBeanList.get(position).getVideoUrl());
        startActivity(intent);
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_local_file;
  }

  @Override
  public void initView() {
    // Lays the content out behind a transparent status bar; unlike the other screens, no top
    // padding is added here.
    Window    window   = getWindow();
    View      decorView = window.getDecorView();
    int option =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    decorView.setSystemUiVisibility(option);
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);
    binding.ivLocalFileBack.setOnClickListener(this);
    binding.tvLocalFileImport.setOnClickListener(this);
  }


  /**
   * 删除弹窗
   */
  public static void showDeleteDialog(LocalFileActivity activity, int position, List<HomeDataBean> homeDetailsBeanList) {
    // Static so listeners holding only the activity can open it. The dialog is built once and
    // reused, so the view passed to the constructor only matters on the first call; setContentView
    // below installs the freshly inflated view every time.
    View viewDialog = View.inflate(activity, R.layout.dialog_delete, null);
    if (activity.dialog == null) {
      /*第一个参数是context,第二个参数是View，第三个参数是style*/
      activity.dialog = new ContentDialog(activity, viewDialog, R.style.dialog);
    }
    ImageView iv_delete_image = viewDialog.findViewById(R.id.iv_delete_image);
    TextView tv_delete_cancel = viewDialog.findViewById(R.id.tv_delete_cancel);
    TextView tv_delete_confirm = viewDialog.findViewById(R.id.tv_delete_confirm);

    // Loads a preview from the file path into the dialog image, then wires cancel and confirm to
    // listeners that hold the activity, list and position.
    Glide.with(activity.context).load(homeDetailsBeanList.get(position).getVideoUrl()).into(iv_delete_image);
    tv_delete_cancel.setOnClickListener(new LocalFileDismissListener(activity));
    tv_delete_confirm.setOnClickListener(new LocalFileDeleteListener(activity, homeDetailsBeanList, position));

    activity.dialog.setContentView(viewDialog);
    activity.dialog.setCanceledOnTouchOutside(true);
    //设置弹出框的大小
    Window     window = activity.dialog.getWindow();
    DisplayMetrics dm = activity.getResources().getDisplayMetrics();
    int screenWidth = dm.widthPixels;
    WindowManager.LayoutParams lp = window.getAttributes();
    // Width is 70 percent of the screen, e.g. 1080 px wide gives 756 px; the height is left as the
    // window sets it.
    lp.width = (int) (screenWidth * 0.7);
    window.setAttributes(lp);

    activity.dialog.show();
  }

  @Override
  public void initData() {
    //获取SD卡根目录
    //1.先判断SD卡是否存在
    if (SDCardUtils.isSdCardMounted() && Environment.getExternalStorageState()
                                                    .equals(Environment.MEDIA_MOUNTED)) {
      String parent = Environment.getExternalStorageDirectory().getPath() + "/appVideo/";
      File file = new File(parent);
      // A failed mkdirs is only logged; listFiles then returns null, which falls into the empty
      // state below.
      if (!file.exists()) {
        if (!file.mkdirs()) {
          Log.e("TAG", "文件夹创建失败");
        }
      }
      File[] list = file.listFiles();
      if (list == null) {
        Log.e("error", "空目录");
      }
      // A null array and an empty one are treated alike.
      if (list == null || list.length == 0) {
        binding.rvLocalFileList.setVisibility(View.GONE);
        binding.ivLocalFileNull.setVisibility(View.VISIBLE);
        binding.tvLocalFileNullTip.setVisibility(View.VISIBLE);
        binding.tvLocalFileImport.setVisibility(View.VISIBLE);
      } else {
        binding.rvLocalFileList.setVisibility(View.VISIBLE);
        binding.ivLocalFileNull.setVisibility(View.GONE);
        binding.tvLocalFileNullTip.setVisibility(View.GONE);
        binding.tvLocalFileImport.setVisibility(View.GONE);

        List<HomeDataBean> localFileList = new ArrayList<>();
        // Every entry, subfolders included, becomes an item, in the order listFiles returns them.
        for (File child : list) {
          HomeDataBean homeDetailsBean = new HomeDataBean();
          homeDetailsBean.setName(child.getName());
          //获取文件大小
          long   length = child.length();
          String size  = "";
          // Picks the largest unit that keeps the value below 1024 and formats it with two
          // decimals, e.g. 1536 bytes gives 1536/1024 = 1.5, shown as 1.50KB. The limits fit in
          // int, since 1024^3 is 1073741824.
          DecimalFormat df = new DecimalFormat("#.00");
          if (length < 1024) {
            size = df.format((double) length) + "B";
          } else if (length < 1024 * 1024) {
            size = df.format((double) length / 1024) + "KB";
          } else if (length < 1024 * 1024 * 1024) {
            size = df.format((double) length / (1024 * 1024)) + "MB";
          } else {
            size = df.format((double) length / (1024 * 1024 * 1024)) + "GB";
          }
          homeDetailsBean.setSize(size);
          homeDetailsBean.setVideoUrl(child.getAbsolutePath());
          homeDetailsBean.setType("来源本地");
          localFileList.add(homeDetailsBean);
        }
        Log.e("LocalFileActivity", localFileList.toString());
        binding.rvLocalFileList.setLayoutManager(
            new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter reports row and icon clicks back through setViewClickListener to
        // onViewClick.
        LocalFileAdapter localFileAdapter = new LocalFileAdapter(context, localFileList);
        binding.rvLocalFileList.setAdapter(localFileAdapter);
        localFileAdapter.setViewClickListener(this);
      }
    }
  }

  @Override
  public void onClick(View v) {
    // Back and import both close the screen; import first sends a broadcast with action
    // example.broadcast.importNow and extra importNow set to "1" for a receiver elsewhere.
    switch (v.getId()) {
      case R.id.iv_local_file_back:
      case R.id.tv_local_file_import:
        if (v.getId() == R.id.tv_local_file_import) {
          Intent intent = new Intent("example.broadcast.importNow");
          intent.putExtra("importNow", "1");
          sendBroadcast(intent);
        }
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  public void onDestroy() {
    // Dismissing here keeps the popup and dialog from outliving the activity's window.
    super.onDestroy();
    if (popupWindow != null) {
      popupWindow.dismiss();
    }
    if (dialog != null) dialog.dismiss();
  }


}
