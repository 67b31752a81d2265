package app.listener.click;

import android.view.View;

import java.util.List;

import stark.app.base.activity.AlbumPlayActivity;

/**
 * Keeps the position and list given at bind time. Each click forwards them with the activity to
 * AlbumPlayActivity.showDeleteDialog.
 */
public class AlbumPlayItemClickListener implements View.OnClickListener {

    public final AlbumPlayActivity activity;
    public final int position;
    public final List list;

    public AlbumPlayItemClickListener(AlbumPlayActivity activity,int position, List list) {
        this.activity = activity;
        this.position = position;
        this.list= list;
    }

    @Override
    public void onClick(View view) {
        AlbumPlayActivity.showDeleteDialog(activity, position, list);
    }
}
