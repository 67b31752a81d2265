/*
 * Cancel action for the album delete dialog: it closes both the delete dialog and the more-options
 * popup, leaving the file and list untouched.
 */
package app.listener.click;

import android.view.View;

import stark.app.base.activity.AlbumPlayActivity;

public class AlbumPlayDismissListener implements View.OnClickListener {
    public final AlbumPlayActivity activity;

    public AlbumPlayDismissListener(AlbumPlayActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.deleteDialog.dismiss();
        activity.morePopup.dismiss();
    }
}
