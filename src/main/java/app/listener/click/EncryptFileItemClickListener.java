package app.listener.click;

import android.view.View;

import java.util.List;

import stark.app.base.activity.EncryptFileActivity;

//加密文件item点击事件
public class EncryptFileItemClickListener implements View.OnClickListener {

    public final EncryptFileActivity activity;
    public final int position;
    public final List list;

    public EncryptFileItemClickListener(EncryptFileActivity activity, int position, List list) {
        this.activity = activity;
        this.position = position;
        this.list = list;
    }

    /**
     * Forwards the position and list fixed at construction to EncryptFileActivity.showDeleteDialog,
     * together with the activity.
     */
    @Override
    public void onClick(View view) {
        EncryptFileActivity.showDeleteDialog(activity, position, list);
    }
}
