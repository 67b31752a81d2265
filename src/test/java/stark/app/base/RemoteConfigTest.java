/*
 * Checks the remote app config against a local HTTP server that serves the stub JSON file on the
 * port of the manager's serverUrl. The app's own request, made at startup, fills the shared
 * manager. Tests wait for it by polling, and reset waits for it again before clearing it. A
 * request naming a package the file lacks leaves appConfig null.
 */
package stark.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.HexFormat;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.permission.SDCardUtils;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.appconfig.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    static final File DATA = new File("stubs/config/app-config.json");
    static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The port comes from a fresh manager's serverUrl, so the server listens where the app
        // calls. appConfig is cleared so that a value left by another test class is not taken for
        // this response.
        server = ConfigServer.start(URI.create(new AppConfigManager().serverUrl).getPort(), DATA, "YOUR_CONFIG_KEY");
        AppConfigManager.AppConfigManagerHolder.sManager.appConfig = null;
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @After
    public void reset() throws Exception {
        awaitConfig(AppConfigManager.AppConfigManagerHolder.sManager); // App's own request is done
        AppConfigManager.AppConfigManagerHolder.sManager.appConfig = null;
    }

    @Test
    public void startFillsConfigFromServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Expected values come from the same file, under the app's package name and then the
        // huawei entry.
        JsonObject expected = JsonParser.parseString(new String(Files.readAllBytes(DATA.toPath()), "utf-8"))
                .getAsJsonObject().getAsJsonObject(app.getPackageName()).getAsJsonObject("huawei");
        // App.onCreate has asked for it
        AppConfigManager.AppConfig config = awaitConfig(AppConfigManager.AppConfigManagerHolder.sManager);
        assertNotNull(config);
        assertEquals(expected.get("ad1").getAsInt(), config.ad1);
        assertEquals(expected.get("ad2").getAsInt(), config.ad2);
        assertEquals(expected.get("v_ad").getAsInt(), config.v_ad);
        assertEquals(expected.get("p_ad").getAsInt(), config.p_ad);
    }

    @Test
    public void unknownPackageLeavesConfigEmpty() throws Exception {
        // An instance of its own: App's request, still in flight, answers into sManager.
        AppConfigManager manager = new AppConfigManager();
        // configParams is the package and channel pair, encrypted by SDCardUtils.aesCrypt with the
        // key the server was given and then hex-encoded. This one names a package absent from the
        // file.
        manager.configParams = HexFormat.of().formatHex(
                SDCardUtils.aesCrypt("unknown.pkg,huawei".getBytes("utf-8"), "YOUR_CONFIG_KEY", 1));
        manager.requestConfig();
        assertNull(awaitConfig(manager));
    }

    static AppConfigManager.AppConfig awaitConfig(AppConfigManager manager) throws InterruptedException {
        // Polls up to 40 times, 50 ms apart, draining the main looper each time so that a response
        // posted there is applied. It gives up after about 2 seconds and returns whatever is set,
        // possibly null.
        for (int i = 0; i < 40 && manager.appConfig == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return manager.appConfig;
    }

    @Test
    public void unpaidAsTheAppLeavesIt() {
        // With nothing changed by the test, the app reports the user as not VIP.
        assertFalse(AppConfigManager.AppConfigManagerHolder.sManager.isVip(RuntimeEnvironment.getApplication()));
    }
}
