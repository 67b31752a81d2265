/*
 * Storage-permission callback used by PlayFragment's album buttons: once permission is granted it
 * starts AlbumPlayActivity from the fragment, and a denial does nothing.
 */
package app.play;

import android.content.Intent;

import app.permission.PermissionCallback;

import stark.app.base.activity.AlbumPlayActivity;

public class AlbumPlayCallback implements PermissionCallback {

    public final PlayFragment playFragment;

    public AlbumPlayCallback(PlayFragment playFragment) {
        this.playFragment = playFragment;
    }

    @Override
    public void onGranted() {
        playFragment.startActivity(new Intent(playFragment.getActivity(), AlbumPlayActivity.class));
    }

    @Override
    public void onDenied() {

    }

}
