/*
 * Copies the file of one chosen album item into an "appVideo" folder under external storage, shows
 * a success toast, then closes the activity's copy dialog and more-options popup. The list and
 * position are fixed when the listener is built, so every click acts on that same item.
 */
package app.listener.click;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.List;

import app.permission.SDCardUtils;

import stark.app.base.activity.AlbumPlayActivity;
import stark.app.base.bean.Material;

public class AlbumPlayCopyToLocalListener implements View.OnClickListener {
    public final AlbumPlayActivity activity;
    public final List list;
    public final int position;

    public AlbumPlayCopyToLocalListener(AlbumPlayActivity activity, List list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;

    }


    @Override
    public void onClick(View view) {
        String copyToPath = Environment.getExternalStorageDirectory().getPath() + "/appVideo/";
        String originPath = ((Material) list.get(position)).getFilePath();//原文件路径
        File outputFile = SDCardUtils.createVideoFile(copyToPath);

        // String.valueOf gives the returned File's path, used as the copy destination.
        SDCardUtils.copyFile(originPath, String.valueOf(outputFile));
        Toast.makeText(activity.context, "拷贝到本地文件成功", Toast.LENGTH_SHORT).show();
        activity.copyDialog.dismiss();
        activity.morePopup.dismiss();

    }
}
