/*
 * Dismisses the local-file screen's confirm dialog and popup window; no file is touched and the
 * list is not reloaded.
 */
package app.listener.click;

import android.view.View;

import stark.app.base.activity.LocalFileActivity;

public class LocalFileDismissListener implements View.OnClickListener {
    public final LocalFileActivity activity;

    public LocalFileDismissListener(LocalFileActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.popupWindow.dismiss();
    }
}
