/*
 * Runs the app once outside a device. main starts a local HTTP config server on the port taken
 * from AppConfigManager's default URL, runs the single test under Robolectric, stops the server
 * and exits with 0 or 1. The test waits for the config, launches the launcher intent and follows
 * started intents until the launcher screen hands over. It then prints the visible view tree and
 * draws the window, plus any showing dialog centred over it, into a PNG.
 */
package hong.yu.mplay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.appconfig.ConfigServer;

/**
 * The start command (README: mvn test-compile exec:exec): starts the app as Android does, under
 * Robolectric, with the config server stand-in running; runs the launcher activity until it hands
 * over, then prints the view tree of what is on screen and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    public static void main(String[] args) throws Exception {
        // The port comes from the default serverUrl so that the server and the app agree; a URL
        // with no port would give -1.
        int port = URI.create(new AppConfigManager().serverUrl).getPort();
        HttpServer server = ConfigServer.start(port, new File("stubs/config/app-config.json"), "YOUR_CONFIG_KEY");
        // runClasses runs the test in the same process, so the server started above answers the
        // app's request.
        Result result = JUnitCore.runClasses(StartApp.class);
        // Stopped with no grace period once the test ends, before the failures are printed.
        server.stop(0);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code is 0 only when every test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The Application (stark.app.base.App) is created first and has asked for the config.
        Application app = RuntimeEnvironment.getApplication();
        // Polls up to 50 times at 100 ms, about 5 s, then goes on even if appConfig is still null;
        // in that case the printout shows null.
        for (int i = 0; i < 50 && AppConfigManager.AppConfigManagerHolder.sManager.appConfig == null; i++) {
            Thread.sleep(100);
        }
        System.out.println("config: " + new com.google.gson.Gson().toJson(AppConfigManager.AppConfigManagerHolder.sManager.appConfig));
        // Starts from the manifest's launcher intent, as a device would.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(intent);
        // Runs the main looper until the launcher activity hands over to the next screen.
        for (int i = 0; i < 100 && activity.getClass() == activityClass(intent); i++) {
            // The loop ends as soon as the current activity is no longer the launcher class, or
            // after 100 rounds; each empty round advances the clock by 100 ms, so the wait is at
            // most about 10 s of app time.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            } else {
                System.out.println(activity.getClass().getName() + " -> " + next.getComponent().getClassName());
                activity = launch(next);
            }
        }
        // Runs whatever the new screen posted, so the tree and the drawing show its settled state.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("On screen: " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        printTree(decor, "");
        // The bitmap takes the decor's size, which is set because launch made the activity
        // visible.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // Only the most recent dialog is drawn, and only if it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            System.out.println("Dialog:");
            printTree(dialogDecor, "");
            // Centres the dialog by shifting the canvas by half the size difference; for example,
            // a 720-wide screen and a 600-wide dialog give an offset of 60.
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f,
                    (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        File png = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // setup drives the activity to the resumed state, and the intent passes its extras through
        // to it.
        return Robolectric.buildActivity(activityClass(intent), intent).setup().visible().get();
    }

    private static void printTree(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids at or below 0, such as View.NO_ID, get no name.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTree(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
