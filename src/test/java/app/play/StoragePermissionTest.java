/*
 * Robolectric tests of the storage-permission check behind the Play page's album and local-file
 * entries. Each test clicks an entry on HomeActivity. Then it either sees the target activity
 * start at once, or it drives the PermissionFragment's result by hand and checks the reports,
 * started intents and dialogs. Each check drains the shadow's started-intent queue, so it sees
 * only what happened since the previous check.
 */
package app.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import hong.yu.mplay.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import app.permission.PermissionCallback;
import app.permission.PermissionFragment;
import stark.app.base.HomeActivity;
import stark.app.base.activity.AlbumPlayActivity;
import stark.app.base.activity.LocalFileActivity;
import stark.common.core.appconfig.AppConfigManager;

/** The Play page's album and local-file entries ask for the storage permissions first. */
@RunWith(RobolectricTestRunner.class)
public class StoragePermissionTest {

    /**
     * Both permissions are asked for together, and results come back in this same order.
     */
    static final String[] PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * One result per permission, matching PERMS by index.
     */
    static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

    Application app;
    HomeActivity home;
    final List<String> reports = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Stored before Home is built; appConfig is cleared so no remote config values apply to
        // these clicks.
        app.getSharedPreferences("sp_config", 0).edit().putBoolean("isFirst", false).commit();
        AppConfigManager.AppConfigManagerHolder.sManager.appConfig = null;
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs pending main-thread tasks so Home has settled before any click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a Play-page entry and returns the PermissionFragment, its callback wrapped to record reports. */
    PermissionFragment click(int id) {
        home.findViewById(id).performClick();
        // Looked up by the tag "XPermission" on the framework FragmentManager, not the androidx
        // one.
        PermissionFragment fragment = (PermissionFragment) home.getFragmentManager().findFragmentByTag("XPermission");
        final PermissionCallback real = fragment.callback;
        // The wrapper records each report before passing it on, so the tests check both the report
        // order and its real effect.
        fragment.callback = new PermissionCallback() {
            public void onGranted() { reports.add("granted"); real.onGranted(); }
            public void onDenied() { reports.add("denied"); real.onDenied(); }
        };
        return fragment;
    }

    /** Everything started since the last call: class names, or actions for implicit intents. */
    String started() {
        List<String> started = new ArrayList<>();
        // Loops until the queue is empty; implicit intents have no component, so they are listed
        // by action.
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) {
            started.add(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction());
        }
        return started.toString();
    }

    @Test
    public void alreadyGrantedOpensAtOnce() {
        // The permissions are granted before the click, so no request is made and the activity
        // starts at once.
        shadowOf(app).grantPermissions(PERMS);
        home.findViewById(R.id.ll_play_album_play).performClick();
        assertEquals("[" + AlbumPlayActivity.class.getName() + "]", started());
        home.findViewById(R.id.ll_play_local_file).performClick();
        assertEquals("[" + LocalFileActivity.class.getName() + "]", started());
    }

    @Test
    public void apiLevel23AsksFirst() {
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to 23 sends the click down the runtime-request path; the finally block
        // restores it even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            home.findViewById(R.id.ll_play_album_play).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The request shows up as an implicit intent carrying the request action, not as a target
        // activity.
        assertEquals("[" + PackageManager.ACTION_REQUEST_PERMISSIONS + "]", started());
    }

    @Test
    public void requestGrantedOpensRefusedOnceOpensNothing() {
        PermissionFragment fragment = click(R.id.ll_play_album_play);
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // The results below must carry this same request code.
        assertEquals(0x42, request.requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        // started() still lists the request, so reading it for its result above did not remove it
        // from this queue.
        assertEquals("[" + PackageManager.ACTION_REQUEST_PERMISSIONS + "]", started());

        // Refused once: the system would still show the rationale.
        for (String perm : PERMS) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(perm, true);
        }
        // Because the rationale flag is true, this denial counts as a one-time refusal: it is
        // reported as denied and no dialog appears, unlike in refusedForGoodOffersSettings.
        fragment.onRequestPermissionsResult(0x42, PERMS, DENIED);
        assertEquals("[denied]", reports.toString());
        assertEquals("[]", started());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Granted in the request.
        shadowOf(app).grantPermissions(PERMS);
        // The same fragment handles a second result, and the grant opens the album screen that the
        // first click asked for.
        fragment.onRequestPermissionsResult(0x42, PERMS, new int[]{0, 0});
        assertEquals("[denied, granted]", reports.toString());
        assertEquals("[" + AlbumPlayActivity.class.getName() + "]", started());
    }

    @Test
    public void refusedForGoodOffersSettings() {
        PermissionFragment fragment = click(R.id.ll_play_local_file);
        // Drains the request intent so later checks start from an empty queue.
        started();

        // Without the rationale flag the denial counts as permanent, so a dialog offers the app's
        // settings instead of reporting denied.
        fragment.onRequestPermissionsResult(0x42, PERMS, DENIED);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("权限被拒绝", shadowOf(dialog).getTitle().toString());
        assertEquals("去打开", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // Choosing the settings button reports nothing to the callback.
        assertTrue(reports.isEmpty());

        // A second permanent denial shows the dialog again; its negative button reports denied and
        // opens nothing.
        fragment.onRequestPermissionsResult(0x42, PERMS, DENIED);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[denied]", reports.toString());
        assertEquals("[]", started());
    }
}
