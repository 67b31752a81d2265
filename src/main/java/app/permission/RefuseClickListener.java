/*
 * Cancel-button handler for the settings dialog: it dismisses the dialog and reports the refusal
 * as onDenied through the fragment's current callback.
 */
package app.permission;

import android.content.DialogInterface;

public class RefuseClickListener implements DialogInterface.OnClickListener{

    public final PermissionFragment permissionFragment;

    public RefuseClickListener(PermissionFragment permissionFragment) {
        this.permissionFragment = permissionFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        permissionFragment.callback.onDenied();
    }
}
