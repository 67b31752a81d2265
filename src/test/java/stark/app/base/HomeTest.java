/*
 * Drives HomeActivity and the screens it opens under Robolectric. The home helper seeds the
 * isFirst preference, builds a visible activity and drains the main looper. tap clicks and drains
 * again, and next takes the last started Intent, checks its target class and builds that activity
 * from it. Tests cover tab switching, the first-run prompt, the import page's Wi-Fi and computer
 * screens, and the history entry on the mine page.
 */
package stark.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hong.yu.mplay.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stark.app.base.activity.ComputerImportActivity;
import stark.app.base.activity.HistoryRecordActivity;
import stark.app.base.activity.WebActivity;
import stark.app.base.activity.WifiImportActivity;
import stark.common.core.appconfig.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        // The config manager is a static singleton shared across tests, so its appConfig is reset
        // here so that each test starts with none loaded.
        AppConfigManager.AppConfigManagerHolder.sManager.appConfig = null;
    }

    private static HomeActivity home(boolean first) {
        // commit writes synchronously, so the flag is in place before the activity is built; true
        // brings up the first-run dialog checked below.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirst", first).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // Runs anything the activity posted to the main looper during setup, so the caller sees
        // the settled state.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // A missing Intent or one aimed at another class fails here. The same Intent builds the
        // new activity, so it receives the extras the caller sent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    private static void assertPage(HomeActivity home, int page) {
        // Exactly one tab is marked selected, the one whose index matches the pager: 0 play, 1
        // import, 2 mine.
        assertEquals(page, home.viewPager.getCurrentItem());
        assertEquals(page == 0, home.binding.tabPlay.isSelected());
        assertEquals(page == 1, home.binding.tabImport.isSelected());
        assertEquals(page == 2, home.binding.tabMine.isSelected());
    }

    @Test
    public void tabsShowTheirPageAndMarkOnlyThemselves() {
        HomeActivity home = home(false);
        assertPage(home, 0);
        tap(home.binding.tabImport);
        assertPage(home, 1);
        // isShown checks the whole parent chain, so this proves the import page is attached and
        // visible, not only inflated.
        assertTrue(home.findViewById(R.id.tv_import_wifi).isShown());
        tap(home.binding.tabMine);
        assertPage(home, 2);
        assertTrue(home.findViewById(R.id.tv_mine_history).isShown());
        tap(home.binding.tabPlay);
        assertPage(home, 0);
    }

    private static void clickLink(HomeActivity home, AlertDialog dialog, String title, String url) {
        // The dialog's custom view holds the message TextView as its first child.
        TextView text = (TextView) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        Spanned spanned = (Spanned) text.getText();
        // The link is found by its title text and must carry exactly one ClickableSpan that starts
        // and ends exactly on that title.
        int start = spanned.toString().indexOf(title);
        ClickableSpan[] spans = spanned.getSpans(start, start + title.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(start, spanned.getSpanStart(spans[0]));
        assertEquals(start + title.length(), spanned.getSpanEnd(spans[0]));
        // Clicking the span must start WebActivity with the asset page both passed as web_url and
        // loaded into its WebView.
        spans[0].onClick(text);
        WebActivity web = next(home, WebActivity.class);
        assertEquals(url, web.getIntent().getStringExtra("web_url"));
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void firstRunPromptLinksAcceptAndExit() {
        HomeActivity refused = home(true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Refusing the first-run prompt finishes the home activity.
        tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(refused.isFinishing());

        HomeActivity home = home(true);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Both links are followed from the same dialog before it is accepted.
        clickLink(home, dialog, "《隐私政策》", "file:///android_asset/privacy.html");
        clickLink(home, dialog, "《用户协议》", "file:///android_asset/terms.html");
        assertEquals("接受", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        // Accepting dismisses the dialog, keeps home open and stores isFirst as false. It is read
        // with a default of true, so a missing key would fail.
        assertFalse(home.getSharedPreferences("sp_config", Context.MODE_PRIVATE).getBoolean("isFirst", true));

        // A fresh HomeActivity shows no new dialog: the latest dialog is still the one accepted
        // above.
        Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    private static void back(Activity activity) {
        // Sends both halves of a back key press through the activity's key dispatch rather than
        // calling onBackPressed directly.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void importPageOpensWifiCopyAndComputerWebPage() {
        HomeActivity home = home(false);
        tap(home.binding.tabImport);
        tap(home.findViewById(R.id.tv_import_wifi));
        WifiImportActivity wifi = next(home, WifiImportActivity.class);
        // Tapping the text copies it to the clipboard and shows a toast confirming the copy.
        tap(wifi.binding.contentText);
        ClipboardManager clipboard = (ClipboardManager) wifi.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(wifi.binding.contentText.getText().toString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());

        tap(home.findViewById(R.id.tv_import_computer));
        ComputerImportActivity computer = next(home, ComputerImportActivity.class);
        ShadowWebView web = shadowOf(computer.binding.webView);
        // The computer screen loads an https page at once. The test then replays the client
        // callbacks by hand: page start shows the progress bar, 40 percent progress sets it to 40,
        // and page finish hides it.
        assertTrue(web.getLastLoadedUrl().startsWith("https://"));
        web.getWebViewClient().onPageStarted(computer.webView, web.getLastLoadedUrl(), null);
        assertEquals(View.VISIBLE, computer.binding.progressBar.getVisibility());
        web.getWebChromeClient().onProgressChanged(computer.webView, 40);
        assertEquals(40, computer.binding.progressBar.getProgress());
        web.getWebViewClient().onPageFinished(computer.webView, web.getLastLoadedUrl());
        assertEquals(View.GONE, computer.binding.progressBar.getVisibility());

        // While the WebView has history, back calls goBack and keeps the activity open. Once it
        // cannot go back, back finishes the activity without calling goBack again, so the count
        // stays at 1.
        web.setCanGoBack(true);
        back(computer);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(computer.isFinishing());
        web.setCanGoBack(false);
        back(computer);
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(computer.isFinishing());
    }

    @Test
    public void minePageOpensHistory() {
        HomeActivity home = home(false);
        tap(home.binding.tabMine);
        tap(home.findViewById(R.id.tv_mine_history));
        // next fails unless the tap started HistoryRecordActivity.
        next(home, HistoryRecordActivity.class);
    }
}
