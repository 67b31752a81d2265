/*
 * Headless fragment that receives the result of a runtime permission request and reports it to the
 * PermissionCallback stored in callback. The requester must set callback and hostActivity before
 * calling requestPermissions with code 0x42. When any permission stays denied, either the
 * callback's onDenied runs, or, if the system would show no rationale, a dialog offers the app
 * settings screen or cancellation.
 */
package app.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;

import java.util.List;

import lib.common.util.helper.system.PermissionUtils;

public class PermissionFragment extends Fragment {

    public PermissionCallback callback;
    public Activity hostActivity;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 0x42 is 66, the code PlayFragment passes; results for other codes are ignored.
        if (requestCode == 0x42) {
            List<String> deniedPermissions = PermissionUtils.getDeniedPermissions(hostActivity, permissions);
            if (deniedPermissions.size() > 0) {
                boolean cancel = false;
                for (int i = 0; i < permissions.length; i++) {
                    // For a denied permission, false here means the system will not prompt for it
                    // again, so the user is sent to the settings dialog instead.
                    boolean isPermissionDenied = shouldShowRequestPermissionRationale(permissions[i]);
                    if (!isPermissionDenied) {
                        cancel = true;
                        break;
                    }
                }
                if (cancel) {
                    new AlertDialog.Builder(hostActivity)
                            .setTitle("权限被拒绝")
                            .setMessage("权限管理-->打开拒绝的权限")
                            .setPositiveButton("去打开", new AppSettingsListener(this))
                            .setNegativeButton("取消", new RefuseClickListener(this))
                            .show();
                } else {
                    callback.onDenied();
                }
                return;
            } else {
                if (callback != null) {
                    callback.onGranted();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        //屏幕旋转时，fragment不重建
        setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        // Dropping both references keeps the retained fragment from holding the destroyed activity
        // or its callback.
        hostActivity = null;
        callback = null;
        super.onDestroy();
    }

}
