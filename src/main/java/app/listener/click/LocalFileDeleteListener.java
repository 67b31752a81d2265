package app.listener.click;

import android.view.View;
import android.widget.Toast;

import java.util.List;

import app.permission.SDCardUtils;

import stark.app.base.activity.LocalFileActivity;
import stark.app.base.bean.HomeDataBean;

public class LocalFileDeleteListener implements View.OnClickListener {
    public final LocalFileActivity activity;
    public final List list;
    public final int position;

    public LocalFileDeleteListener(LocalFileActivity activity, List list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;

    }


    /**
     * Deletes the file at the selected item's getVideoUrl(), then closes the dialog and the popup.
     * initData() runs last, after the file is gone.
     */
    @Override
    public void onClick(View v) {
        String path = ((HomeDataBean) list.get(position)).getVideoUrl();
        SDCardUtils.deletePath(path);
        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();

        activity.dialog.dismiss();
        activity.popupWindow.dismiss();
        activity.initData();
    }
}
