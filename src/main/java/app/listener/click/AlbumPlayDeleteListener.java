/*
 * Deletes the chosen album item's file, confirms with a toast, closes the delete dialog and
 * more-options popup, then removes the row from the activity's adapter at the position captured at
 * construction.
 */
package app.listener.click;

import android.view.View;
import android.widget.Toast;

import java.util.List;

import app.permission.SDCardUtils;

import stark.app.base.activity.AlbumPlayActivity;
import stark.app.base.bean.Material;

public class AlbumPlayDeleteListener implements View.OnClickListener {

    public final AlbumPlayActivity activity;
    public final List list;
    public final int position;

    public AlbumPlayDeleteListener(AlbumPlayActivity activity, List list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        // The path is read first, before removeItem at the end changes the adapter at this
        // position.
        String path = ((Material) list.get(position)).getFilePath();
        SDCardUtils.deletePath(path);
        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
        activity.deleteDialog.dismiss();
        activity.morePopup.dismiss();
        activity.adapter.removeItem(position);
    }
}
