package app.listener.click;

import android.view.View;
import android.widget.Toast;

import java.util.List;

import app.permission.SDCardUtils;

import stark.app.base.activity.EncryptFileActivity;
import stark.app.base.bean.HomeDataBean;

public class EncryptFileDeleteListener implements View.OnClickListener {
    public final EncryptFileActivity activity;
    public final List list;
    public final int position;

    public EncryptFileDeleteListener(EncryptFileActivity activity, List list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;

    }


    /**
     * Items here are HomeDataBean, whose getVideoUrl() holds the file path. The file is deleted
     * first, then the dialogs close and initData() runs.
     */
    @Override
    public void onClick(View view) {
        String path = ((HomeDataBean) list.get(position)).getVideoUrl();
        SDCardUtils.deletePath(path);
        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
        activity.deleteDialog.dismiss();
        activity.popupWindow.dismiss();
        activity.initData();
    }
}
