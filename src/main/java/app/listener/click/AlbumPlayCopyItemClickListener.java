/*
 * Holds an activity, a position and a list from construction and passes all three to the static
 * AlbumPlayActivity.showCopyDialog on each click.
 */
package app.listener.click;

import android.view.View;

import java.util.List;

import stark.app.base.activity.AlbumPlayActivity;

/**
 * Click listener of the popup's copy entry: forwards activity, position and list to
 * AlbumPlayActivity.showCopyDialog.
 */
public class AlbumPlayCopyItemClickListener implements View.OnClickListener {

    public final AlbumPlayActivity activity;
    public final int position;
    /**
     * Held by reference, so a click passes the list's contents as they are at click time, while
     * position stays as built.
     */
    public final List list;

    public AlbumPlayCopyItemClickListener(AlbumPlayActivity activity, int position, List list) {
        this.activity = activity;
        this.position = position;
        this.list=list;
    }

    @Override
    public void onClick(View view) {
        AlbumPlayActivity.showCopyDialog(activity, position, list);
    }
}
