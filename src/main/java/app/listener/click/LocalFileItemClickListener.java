/*
 * Binds one row of the local-file list to its click handler; the activity, row position and
 * backing list are all final, so later changes to the list do not update the stored position.
 */
package app.listener.click;

import android.view.View;

import java.util.List;

import stark.app.base.activity.LocalFileActivity;

public class LocalFileItemClickListener implements View.OnClickListener {

    public final LocalFileActivity activity;
    public final int position;
    public final List list;

    public LocalFileItemClickListener(LocalFileActivity activity, int position, List list) {
        this.activity = activity;
        this.position = position;
        this.list = list;
    }

    /**
     * Forwards the position and list captured at construction to LocalFileActivity.showDeleteDialog,
     * together with the activity.
     */
    @Override
    public void onClick(View view) {
        LocalFileActivity.showDeleteDialog(activity, position, list);
    }
}
