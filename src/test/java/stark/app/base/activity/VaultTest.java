/*
 * These Robolectric tests drive the password vault through its screens: setting a password from
 * the home page, typing it on the numeric keyboard, recovering it through the security question,
 * and listing and deleting encrypted videos. Each test builds its activities with Robolectric and
 * acts on their bindings. It then checks the toasts, the preferences read back through
 * SDCardUtils, the next started activity, and whether the activity is finishing. The helpers idle
 * the main looper after every click or key press, so work the app posts has run before the next
 * assertion.
 */
package stark.app.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.databinding.InputPasswordBinding;
import app.databinding.SetPasswordBinding;
import app.permission.SDCardUtils;
import hong.yu.mplay.R;
import stark.app.base.HomeActivity;
import stark.app.base.view.MyPasswordTextView;
import stark.app.base.view.NumericKeyboard;
import stark.common.core.appconfig.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
public class VaultTest {
    /**
     * The toast shown when the two password fields differ; both SetPasswordActivity and
     * SetNewPasswordActivity are expected to show it.
     */
    static final String DIFFER = "密码错误，请确认设置的密码是否一致";
    /**
     * The Robolectric application; preferences written through it before an activity is built are
     * what that activity reads.
     */
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // commit rather than apply, so the write is finished before any activity built in the test
        // reads sp_config.
        app.getSharedPreferences("sp_config", 0).edit().putBoolean("isFirst", false).commit();
        // A static field, so a config cached in one test would otherwise carry into the next one.
        AppConfigManager.AppConfigManagerHolder.sManager.appConfig = null;
    }

    static void idle() {
        // Runs every task due on the paused main looper, so handlers and posts queued by a click
        // or a load are done.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String next(Activity activity) {
        // getNextStartedActivity pops the intent off Robolectric's queue, so a second call sees
        // the next one. Where nothing was started it returns null and this line throws
        // NullPointerException, so use it only where a start is expected.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static void click(View view) {
        // performClick runs the listener synchronously; the idle that follows runs whatever the
        // listener posted.
        view.performClick();
        idle();
    }

    @Test
    public void setPasswordFromPlayPage() {
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be found and clicked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        View entry = home.findViewById(R.id.ll_play_encrypt_file);
        click(entry);
        // No password is stored yet, so the encrypt-file entry leads to SetPasswordActivity rather
        // than InputPasswordActivity.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the captured intent, so the activity gets whatever extras HomeActivity put in
        // it.
        SetPasswordActivity a = Robolectric.buildActivity(SetPasswordActivity.class, intent).setup().get();
        SetPasswordBinding b = a.binding;
        // Both fields are still empty, which gives the input_password_tips toast.
        click(b.confirmText);
        assertEquals(a.getString(R.string.input_password_tips), ShadowToast.getTextOfLatestToast());
        // 123456 against 123457 must be refused with DIFFER before the question is checked.
        b.passwordEdit.setText("123456");
        b.passwordAgainEdit.setText("123457");
        click(b.confirmText);
        assertEquals(DIFFER, ShadowToast.getTextOfLatestToast());
        b.passwordAgainEdit.setText("123456");
        click(b.confirmText);
        // Matching passwords with an empty answer are still refused: nothing is saved and the
        // screen stays open.
        assertEquals("请输入密保答案", ShadowToast.getTextOfLatestToast());
        assertEquals("", SDCardUtils.getPreference(a, "password", ""));
        assertFalse(a.isFinishing());

        // The refresh icon cycles the three questions and wraps round to the first.
        assertEquals("我的老家在哪？", b.problemText.getText().toString());
        // Starting from 我的老家在哪？, four clicks give these four questions in turn. The loop therefore
        // leaves 我第一次旅游的地方？ showing, and that question is the one saved to "problem" further down.
        String[] cycle = {"我第一次旅游的地方？", "我的小名叫什么？", "我的老家在哪？", "我第一次旅游的地方？"};
        for (String question : cycle) {
            click(b.refreshIcon);
            assertEquals(question, b.problemText.getText().toString());
        }
        // The eye hides both fields, then shows both.
        click(b.seeIcon);
        assertTrue(b.passwordEdit.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(b.passwordAgainEdit.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(b.seeIcon);
        assertTrue(b.passwordEdit.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertTrue(b.passwordAgainEdit.getTransformationMethod() instanceof HideReturnsTransformationMethod);

        b.answerEdit.setText("长沙");
        // With both passwords and an answer filled in, confirming saves password, problem and
        // answer and finishes the screen.
        click(b.confirmText);
        assertEquals("123456", SDCardUtils.getPreference(a, "password", ""));
        assertEquals("我第一次旅游的地方？", SDCardUtils.getPreference(a, "problem", ""));
        assertEquals("长沙", SDCardUtils.getPreference(a, "answer", ""));
        assertTrue(a.isFinishing());

        // With a password stored, the same entry asks for it.
        click(entry);
        // The home activity is still live; the same entry now finds the stored 123456 and opens
        // the input screen.
        assertEquals(InputPasswordActivity.class.getName(), next(home));
    }

    static void touch(NumericKeyboard keyboard, int action, float x, float y) {
        // Down time and event time are both now and metaState is 0, so the keyboard sees an
        // ordinary single-finger touch.
        long now = SystemClock.uptimeMillis();
        keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Presses one key of the keyboard: digit 0-9, or 10 for delete. */
    static void press(NumericKeyboard keyboard, int key) {
        float x, y;
        // Digits 1 to 9 form a 3x3 grid, with row (key-1)/3 and column (key-1)%3. For example, 5
        // gives row 1, column 1, and 9 gives row 2, column 2. 0 sits in the middle column of row 3
        // and delete in the right column of row 3.
        if (key == 0 || key == 10) {
            x = keyboard.columnCenters[key == 0 ? 1 : 2];
            y = keyboard.rowCenters[3];
        } else {
            x = keyboard.columnCenters[(key - 1) % 3];
            y = keyboard.rowCenters[(key - 1) / 3];
        }
        // A down and an up at the same point make one key press; the idle then lets the keyboard
        // fill a box or check the code.
        touch(keyboard, MotionEvent.ACTION_DOWN, x, y);
        touch(keyboard, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    /**
     * Renders the six boxes as text with "_" for an empty box; after 1, 2, 3 it gives "123___".
     */
    static String boxes(InputPasswordBinding b) {
        MyPasswordTextView[] views = {b.passwordView1, b.passwordView2, b.passwordView3,
                b.passwordView4, b.passwordView5, b.passwordView6};
        StringBuilder s = new StringBuilder();
        for (MyPasswordTextView v : views) {
            s.append(v.getTextContent().isEmpty() ? "_" : v.getTextContent());
        }
        return s.toString();
    }

    @Test
    public void enterPassword() {
        // Stored before the activity is built, so InputPasswordActivity has 123456 to compare
        // against.
        SDCardUtils.putPreference(app, "password", "123456");
        InputPasswordActivity a = Robolectric.buildActivity(InputPasswordActivity.class).setup().get();
        InputPasswordBinding b = a.binding;
        NumericKeyboard keyboard = b.numericKeyboard;

        // next() consumes this intent, which is why the later check for no started activity can
        // expect null.
        click(b.forgetButton);
        assertEquals(ForgetPasswordActivity.class.getName(), next(a));

        press(keyboard, 1);
        press(keyboard, 2);
        press(keyboard, 3);
        assertEquals("123___", boxes(b));
        // The delete key: its highlight sits on its own (bottom) row, and it clears the last box.
        float x = keyboard.columnCenters[2];
        float y = keyboard.rowCenters[3];
        // Only the down is sent here, so the pressed state can be checked before the up.
        // pressedKey 10 is delete, and downY is expected to be exactly the centre of row 3.
        touch(keyboard, MotionEvent.ACTION_DOWN, x, y);
        assertEquals(10, keyboard.pressedKey);
        assertEquals(keyboard.rowCenters[3], keyboard.downY, 0f);
        touch(keyboard, MotionEvent.ACTION_UP, x, y);
        idle();
        assertEquals("12____", boxes(b));

        // Six wrong digits: refused, all boxes cleared.
        for (int key : new int[]{0, 9, 8, 7}) {
            press(keyboard, key);
        }
        // After the kept 1 and 2, the keys 0, 9, 8, 7 fill the sixth box with 120987, which
        // differs from 123456. The check runs on the sixth digit without a confirm key, so the
        // refusal shows at once.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("______", boxes(b));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());

        // The sixth correct digit alone opens EncryptFileActivity and finishes the input screen.
        for (int key : new int[]{1, 2, 3, 4, 5, 6}) {
            press(keyboard, key);
        }
        assertEquals(EncryptFileActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void recoverPassword() {
        // Stored before ForgetPasswordActivity is built; it shows the stored question and checks
        // answers against the stored answer.
        SDCardUtils.putPreference(app, "password", "111111");
        SDCardUtils.putPreference(app, "problem", "我的小名叫什么？");
        SDCardUtils.putPreference(app, "answer", "小明");
        ForgetPasswordActivity f = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        assertEquals("我的小名叫什么？", f.binding.questionText.getText().toString());
        click(f.binding.confirmButton);
        assertEquals("请先输入答案", ShadowToast.getTextOfLatestToast());
        f.binding.answerInput.setText("小红");
        click(f.binding.confirmButton);
        assertEquals("答案输入错误，请重新输入", ShadowToast.getTextOfLatestToast());
        // A wrong answer also empties the answer field, so the user types it again from scratch.
        assertEquals("", f.binding.answerInput.getText().toString());
        assertFalse(f.isFinishing());
        f.binding.answerInput.setText("小明");
        click(f.binding.confirmButton);
        // Kept and passed on, so SetNewPasswordActivity is built with the extras
        // ForgetPasswordActivity gave it.
        Intent intent = shadowOf(f).getNextStartedActivity();
        assertEquals(SetNewPasswordActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(f.isFinishing());

        SetNewPasswordActivity s = Robolectric.buildActivity(SetNewPasswordActivity.class, intent).setup().get();
        click(s.binding.confirmText);
        assertEquals(s.getString(R.string.input_password_tips), ShadowToast.getTextOfLatestToast());
        s.binding.passwordEdit.setText("222222");
        s.binding.passwordAgainEdit.setText("333333");
        click(s.binding.confirmText);
        assertEquals(DIFFER, ShadowToast.getTextOfLatestToast());
        // A refused mismatch leaves the old 111111 in place.
        assertEquals("111111", SDCardUtils.getPreference(s, "password", ""));
        s.binding.passwordAgainEdit.setText("222222");
        click(s.binding.confirmText);
        // Unlike SetPasswordActivity, this screen asks for no question or answer: matching fields
        // alone save the new password and finish.
        assertEquals("222222", SDCardUtils.getPreference(s, "password", ""));
        assertTrue(s.isFinishing());
    }

    @Test
    public void encryptedFileList() throws Exception {
        // Robolectric then reports external storage as mounted; appEncryptVideo is created under
        // the external storage directory it gives.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "appEncryptVideo");
        dir.mkdirs();
        File video = new File(dir, "a.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // 1536 bytes is 1.5 × 1024, which the list is expected to show as "1.50KB".
            out.write(new byte[1536]);
        }
        EncryptFileActivity a = Robolectric.buildActivity(EncryptFileActivity.class).setup().get();
        // Lets the file scan and adapter update queued on the main looper finish before the
        // visibility checks.
        idle();
        assertEquals(View.VISIBLE, a.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, a.binding.emptyView.getVisibility());
        View row = a.binding.recyclerView.getChildAt(0);
        assertEquals("a.mp4", ((TextView) row.findViewById(R.id.tv_album_play_title)).getText().toString());
        assertEquals("1.50KB", ((TextView) row.findViewById(R.id.tv_album_play_size)).getText().toString());

        click(row.findViewById(R.id.ll_album_play_details));
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // The row hands the file's absolute path to the player in the videoUrl extra.
        assertEquals(video.getAbsolutePath(), play.getStringExtra("videoUrl"));

        // More -> 删除 -> cancel: nothing deleted.
        click(row.findViewById(R.id.iv_album_play_dialog));
        // popupWindow and deleteDialog are fields of the activity, read directly so their state
        // can be checked.
        assertTrue(a.popupWindow.isShowing());
        click(a.popupWindow.getContentView().findViewById(R.id.tv_popup_delete));
        assertTrue(a.deleteDialog.isShowing());
        // Cancel only dismisses the dialog; the file is left alone.
        click(a.deleteDialog.findViewById(R.id.tv_delete_cancel));
        assertFalse(a.deleteDialog.isShowing());
        assertTrue(video.exists());

        // More -> 删除 -> confirm: the file goes and the list reloads empty.
        click(row.findViewById(R.id.iv_album_play_dialog));
        click(a.popupWindow.getContentView().findViewById(R.id.tv_popup_delete));
        // Confirm deletes a.mp4 and reloads. With no file left, the list is hidden and the empty
        // view shown.
        click(a.deleteDialog.findViewById(R.id.tv_delete_confirm));
        assertFalse(video.exists());
        assertFalse(a.deleteDialog.isShowing());
        assertEquals(View.GONE, a.binding.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, a.binding.emptyView.getVisibility());
    }
}
