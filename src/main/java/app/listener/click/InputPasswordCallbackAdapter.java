package app.listener.click;

import android.content.Intent;

import app.permission.PermissionCallback;

import stark.app.base.activity.EncryptFileActivity;
import stark.app.base.activity.PasswordTextWatcher;

/**
 * 跳转到加密文件页面的回调
 */
public class InputPasswordCallbackAdapter implements PermissionCallback {
    public final PasswordTextWatcher callback;

    public InputPasswordCallbackAdapter(PasswordTextWatcher callback) {
        this.callback = callback;
    }

    /**
     * Opens EncryptFileActivity from the password screen's context. It then finishes the
     * password screen so Back does not return to it.
     */
    @Override
    public void onGranted() {
        callback.activity.startActivity(new Intent(callback.activity.context, EncryptFileActivity.class));
        callback.activity.finish();
    }

    /**
     * Denial does nothing and the password screen stays open.
     */
    @Override
    public void onDenied() {
    }
}
