/*
 * Moves one local file into the "appEncryptVideo" folder under external storage once a password
 * exists: it copies the file to a new path, deletes the original, shows a toast, closes the popup
 * and reloads the list through initData. With no saved password it opens SetPasswordActivity and
 * leaves the file alone.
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

import stark.app.base.activity.LocalFileActivity;
import stark.app.base.activity.SetPasswordActivity;
import stark.app.base.bean.HomeDataBean;

// 放入加密文件
public class LocalFileEncryptListener implements View.OnClickListener {

    public final LocalFileActivity activity;
    public final List list;
    public final int position;

    public LocalFileEncryptListener(LocalFileActivity activity, List list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;

    }


    @Override
    public void onClick(View v) {
        // An absent preference defaults to "", so both an unset and an empty password send the
        // user to set one.
        String password = SDCardUtils.getPreference(activity.context, "password", "");
        if (!TextUtils.isEmpty(password)) {
            String copyToPath = Environment.getExternalStorageDirectory().getPath() + "/appEncryptVideo/";
            String originPath = ((HomeDataBean) list.get(position)).getVideoUrl();//原文件路径
            File outputFile = SDCardUtils.createVideoFile(copyToPath);
            SDCardUtils.copyFile(originPath, String.valueOf(outputFile));
            // The original path is read again from the list and deleted only after copyFile has
            // returned.
            SDCardUtils.deletePath(((HomeDataBean) list.get(position)).getVideoUrl());
            Toast.makeText(activity.context, "已移至加密文件中", Toast.LENGTH_SHORT).show();
            activity.popupWindow.dismiss();
            // initData() runs last, after the original file has been deleted.
            activity.initData();
        } else {
            activity.startActivity(new Intent(activity.context, SetPasswordActivity.class));
        }
    }
}
