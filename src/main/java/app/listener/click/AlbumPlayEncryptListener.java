/*
 * Copies one album item's file into an "appEncryptVideo" folder under external storage, but only
 * after a password has been saved; without one it sends the user to SetPasswordActivity. The copy
 * leaves the original file where it was.
 */
package app.listener.click;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.List;

import app.permission.SDCardUtils;

import stark.app.base.activity.AlbumPlayActivity;
import stark.app.base.activity.SetPasswordActivity;
import stark.app.base.bean.Material;

public class AlbumPlayEncryptListener implements View.OnClickListener {
    public final AlbumPlayActivity activity;
    public final List list;
    public final int position;

    public AlbumPlayEncryptListener(AlbumPlayActivity activity, List list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;

    }


    @Override
    public void onClick(View view) {
        // A missing "password" preference falls back to "", which TextUtils.isEmpty treats as no
        // password, the same as null.
        String password = SDCardUtils.getPreference(activity.context, "password", "");
        if (!TextUtils.isEmpty(password)) {
            String copyToPath = Environment.getExternalStorageDirectory().getPath() + "/appEncryptVideo/";
            String originPath = ((Material) list.get(position)).getFilePath();//原文件路径
            File outputFile = SDCardUtils.createVideoFile(copyToPath);

            SDCardUtils.copyFile(originPath, String.valueOf(outputFile));
            Toast.makeText(activity.context, "拷贝到加密文件成功", Toast.LENGTH_SHORT).show();
            // The dialogs close only on the copy path; when the password screen opens instead,
            // they stay shown.
            activity.copyDialog.dismiss();
            activity.morePopup.dismiss();
        } else {
            activity.startActivity(new Intent(activity.context, SetPasswordActivity.class));
        }
    }
}
