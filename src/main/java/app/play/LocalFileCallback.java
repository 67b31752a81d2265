/*
 * Storage-permission callback used by PlayFragment's local-file button: once permission is granted
 * it starts LocalFileActivity from the fragment, and a denial does nothing.
 */
package app.play;

import android.content.Intent;

import app.permission.PermissionCallback;

import stark.app.base.activity.LocalFileActivity;

public class LocalFileCallback implements PermissionCallback {

    public final PlayFragment playFragment;

    public LocalFileCallback(PlayFragment playFragment) {
        this.playFragment = playFragment;
    }

    @Override
    public void onGranted() {
        playFragment.startActivity(new Intent(playFragment.getActivity(), LocalFileActivity.class));
    }

    @Override
    public void onDenied() {

    }

}
