package app.permission;

/**
 * 申请回调
 */
public interface PermissionCallback {

    /**
     * 申请成功
     */
    void onGranted();

    /**
     * 申请失败
     */
    void onDenied();
}
