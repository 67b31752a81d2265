/*
 * Closes the encrypted-file screen's delete dialog and popup window without deleting anything,
 * holding only a reference to that activity.
 */
package app.listener.click;

import android.view.View;

import stark.app.base.activity.EncryptFileActivity;

//取消删除加密文件
public class EncryptFileDismissListener implements View.OnClickListener {
    public final EncryptFileActivity activity;

    public EncryptFileDismissListener(EncryptFileActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.deleteDialog.dismiss();
        activity.popupWindow.dismiss();
    }
}
