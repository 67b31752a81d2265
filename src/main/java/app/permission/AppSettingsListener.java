/*
 * Dialog button handler that dismisses the dialog and opens the system details screen for this
 * app, so the user can turn on permissions that were denied with no further prompt.
 */
package app.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsListener implements DialogInterface.OnClickListener{

    public final PermissionFragment permissionFragment;

    public AppSettingsListener(PermissionFragment permissionFragment) {
        this.permissionFragment = permissionFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", permissionFragment.hostActivity.getPackageName(), null);
        intent.setData(uri);
        // Started through the fragment, so any result is delivered back to it under this request
        // code.
        permissionFragment.startActivityForResult(intent, 0x37);
    }
}
