/*
 * Exercises two screens: the album screen, which lists videos from a faked MediaStore, and the
 * local-folder screen, which lists files under appVideo/ on emulated external storage. setUp
 * mounts storage, empties the provider's rows and registers MediaProvider for the media authority,
 * and file writes real files under the storage root. The tests drive the more popup, the delete
 * and copy dialogs and row taps, then check files on disk, list contents and the Intent that plays
 * a row. A third test checks that the empty folder's import button finishes the screen and moves
 * HomeActivity to its import page.
 */
package stark.app.base.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hong.yu.mplay.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import app.permission.SDCardUtils;
import stark.app.base.HomeActivity;
import stark.common.core.appconfig.AppConfigManager;

/** Album videos (MediaStore) and the local folder appVideo/. */
@RunWith(RobolectricTestRunner.class)
public class AlbumAndLocalFileTest {

    Application app;
    File root;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfigManager.AppConfigManagerHolder.sManager.appConfig = null;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        root = Environment.getExternalStorageDirectory();
        MediaProvider.rows.clear();
        // Registering under the media authority routes the activity's MediaStore queries to
        // MediaProvider. rows is static, so it is cleared first to drop rows left by the last
        // test.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** MediaStore's videos: answers video queries with the rows a test puts in rows. */
    public static class MediaProvider extends ContentProvider {
        public static final List<Object[]> rows = new ArrayList<>();
        /**
         * The sort order and selection arguments of the last query, kept so that a test can check
         * what the activity asked for.
         */
        static String sort;
        static String[] args;

        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            sort = order;
            this.args = args;
            // Every query gets all rows whatever its selection, so any filtering the list shows is
            // done by the activity.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "_display_name", "duration", "_size"});
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    File file(String path, int bytes) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        // The first byte holds the size cast to a byte, so files of different sizes also differ in
        // content, and a copy can be matched to its source by its bytes.
        byte[] data = new byte[bytes];
        data[0] = (byte) bytes;
        Files.write(f.toPath(), data);
        return f;
    }

    static View row(RecyclerView list, int position, int id) {
        // Drains the main looper so the adapter's rows are laid out.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would throw here.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    @Test
    public void albumListsVideosDeletesCopiesAndPlays() throws Exception {
        File a = file("DCIM/a.mp4", 3000);
        File b = file("DCIM/b.mp4", 100);
        MediaProvider.rows.add(new Object[]{a.getPath(), "a.mp4", 1000, a.length()});
        // A row of 600 MiB whose path has no file; only a and b are listed, so the activity leaves
        // this row out.
        MediaProvider.rows.add(new Object[]{"/big.mp4", "big.mp4", 1000, 600L * 1024 * 1024});
        MediaProvider.rows.add(new Object[]{b.getPath(), "b.mp4", 1000, b.length()});
        AlbumPlayActivity activity = Robolectric.buildActivity(AlbumPlayActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;

        // The activity asks for newest first; trim tolerates spaces around the order clause.
        assertEquals("date_added DESC", MediaProvider.sort.trim());
        // The MIME types that the platform stores for these formats.
        for (String ext : new String[]{"3gp", "avi", "flv", "mkv", "mov", "mpg"}) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            // Each of these formats' MIME types must appear among the query's selection arguments.
            assertTrue(type, Arrays.asList(MediaProvider.args).contains(type));
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("a.mp4", text(list, 0, R.id.tv_album_play_title));
        // The size text uses the platform formatter on 3000 bytes, so the expected string follows
        // the test's locale.
        assertEquals(Formatter.formatFileSize(activity, 3000), text(list, 0, R.id.tv_album_play_size));

        // more -> 删除 -> cancel keeps the file; confirm deletes it and drops the row.
        row(list, 0, R.id.iv_album_play_dialog).performClick();
        activity.morePopup.getContentView().findViewById(R.id.tv_popup_delete).performClick();
        activity.deleteDialog.findViewById(R.id.tv_delete_cancel).performClick();
        assertFalse(activity.deleteDialog.isShowing());
        assertTrue(a.exists());
        row(list, 0, R.id.iv_album_play_dialog).performClick();
        activity.morePopup.getContentView().findViewById(R.id.tv_popup_delete).performClick();
        activity.deleteDialog.findViewById(R.id.tv_delete_confirm).performClick();
        assertFalse(a.exists());
        // Deleting the first row leaves b as the only row, now at position 0.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("b.mp4", text(list, 0, R.id.tv_album_play_title));

        // more -> 拷贝 -> 本地 copies into appVideo/.
        row(list, 0, R.id.iv_album_play_dialog).performClick();
        activity.morePopup.getContentView().findViewById(R.id.tv_popup_copy).performClick();
        activity.copyDialog.findViewById(R.id.rl_copy_local_file).performClick();
        // Copy to local writes exactly one file into appVideo/, with b's exact bytes.
        File[] copied = new File(root, "appVideo").listFiles();
        assertEquals(1, copied.length);
        assertArrayEquals(Files.readAllBytes(b.toPath()), Files.readAllBytes(copied[0].toPath()));

        // 拷贝 -> 加密: no password opens SetPasswordActivity; with one it copies into appEncryptVideo/.
        File encrypted = new File(root, "appEncryptVideo");
        row(list, 0, R.id.iv_album_play_dialog).performClick();
        activity.morePopup.getContentView().findViewById(R.id.tv_popup_copy).performClick();
        activity.copyDialog.findViewById(R.id.rl_copy_encrypt_files).performClick();
        // With no password stored, the encrypt choice starts SetPasswordActivity, compared by
        // class name, and writes nothing.
        assertEquals(SetPasswordActivity.class.getName(), VaultTest.next(activity));
        assertFalse(encrypted.exists());
        // Once a password preference is stored, the same choice copies b into appEncryptVideo/
        // byte for byte.
        SDCardUtils.putPreference(activity, "password", "123456");
        activity.copyDialog.findViewById(R.id.rl_copy_encrypt_files).performClick();
        assertEquals(1, encrypted.list().length);
        assertArrayEquals(Files.readAllBytes(b.toPath()), Files.readAllBytes(encrypted.listFiles()[0].toPath()));

        // Tapping the row plays it.
        row(list, 0, R.id.ll_album_play_details).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // The album passes the path exactly as the provider row gave it.
        assertEquals(b.getPath(), play.getStringExtra("videoUrl"));
    }

    @Test
    public void localFolderListsDeletesMovesAndPlays() throws Exception {
        File a = file("appVideo/a.mp4", 2048);
        File b = file("appVideo/b.mp4", 100);
        LocalFileActivity activity = Robolectric.buildActivity(LocalFileActivity.class).setup().get();
        RecyclerView list = activity.binding.rvLocalFileList;
        // With files present, the import prompt stays hidden.
        assertEquals(View.GONE, activity.binding.tvLocalFileImport.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // Folder listing order is not fixed, so the row of a.mp4 is found by its title.
        int posA = text(list, 0, R.id.tv_album_play_title).equals("a.mp4") ? 0 : 1;
        // This screen formats sizes itself with two decimals: 2048 bytes shows as 2.00KB and 100
        // bytes as 100.00B.
        assertEquals("2.00KB", text(list, posA, R.id.tv_album_play_size));
        assertEquals("100.00B", text(list, 1 - posA, R.id.tv_album_play_size));

        // Delete entry -> confirm deletes a.mp4 and the list reloads.
        row(list, posA, R.id.iv_album_play_dialog).performClick();
        activity.popupWindow.getContentView().findViewById(R.id.tv_popup_delete).performClick();
        activity.dialog.findViewById(R.id.tv_delete_confirm).performClick();
        assertFalse(a.exists());
        list = activity.binding.rvLocalFileList;
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("b.mp4", text(list, 0, R.id.tv_album_play_title));

        // 移至到加密文件: no password opens SetPasswordActivity; with one it moves the file.
        row(list, 0, R.id.iv_album_play_dialog).performClick();
        TextView move = activity.popupWindow.getContentView().findViewById(R.id.tv_popup_copy);
        assertEquals("移至到加密文件", move.getText().toString());
        move.performClick();
        // Without a password the move only starts SetPasswordActivity, and b stays in place.
        assertEquals(SetPasswordActivity.class.getName(), VaultTest.next(activity));
        assertTrue(b.exists());

        // Tapping the row plays it.
        row(list, 0, R.id.ll_album_play_details).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // Here the play Intent carries the file's absolute path.
        assertEquals(b.getAbsolutePath(), play.getStringExtra("videoUrl"));

        // With a password set, the same move entry removes b from appVideo/ and writes a 100-byte
        // file into appEncryptVideo/. The folder is then empty, so the import prompt appears.
        SDCardUtils.putPreference(activity, "password", "123456");
        move.performClick();
        assertFalse(b.exists());
        File[] moved = new File(root, "appEncryptVideo").listFiles();
        assertEquals(1, moved.length);
        assertEquals(100, moved[0].length());
        assertEquals(View.VISIBLE, activity.binding.tvLocalFileImport.getVisibility());
    }

    @Test
    public void emptyFolderImportTurnsHomeToImportPage() {
        // isFirst false keeps the first-run dialog away, so home goes straight to its pager.
        app.getSharedPreferences("sp_config", 0).edit().putBoolean("isFirst", false).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LocalFileActivity activity = Robolectric.buildActivity(LocalFileActivity.class).setup().get();
        // With no files under appVideo/, the list hides and the empty image and tip show, while
        // home still sits on page 0.
        assertEquals(View.GONE, activity.binding.rvLocalFileList.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.ivLocalFileNull.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.tvLocalFileNullTip.getVisibility());
        assertEquals(0, home.viewPager.getCurrentItem());

        activity.binding.tvLocalFileImport.performClick();
        assertTrue(activity.isFinishing());
        // Import finishes this screen. Home's page change only shows after the main looper drains,
        // and it lands on page 1, the import page.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, home.viewPager.getCurrentItem());
    }
}
