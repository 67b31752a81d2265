// Stand-in for the remote config server: GET /conf/{params} answers the data file's config for the
// package and channel encrypted in params, 404 for an unknown one.
package stark.common.core.appconfig;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ConfigServer {

    /**
     * dataFile maps package -> channel -> config JSON; key is the one the app encrypts params with.
     */
    public static HttpServer start(int port, File dataFile, final String key) throws IOException {
        final JsonObject data = JsonParser.parseString(
                new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/conf/", exchange -> {
            JsonElement config = null;
            try {
                String params = exchange.getRequestURI().getPath().substring("/conf/".length());
                String[] plain = new String(decrypt(HexFormat.of().parseHex(params), key),
                        StandardCharsets.UTF_8).split(",", 2);
                JsonElement channels = data.get(plain[0]);
                if (plain.length == 2 && channels != null && channels.isJsonObject()) {
                    config = channels.getAsJsonObject().get(plain[1]);
                }
            } catch (Exception e) {
                // not hex, or not encrypted with key: unknown
            }
            if (config == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = config.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    /**
     * The inverse of SDCardUtils.aesCrypt: AES/CBC, zero IV, the key is the first 24 characters of
     * the MD5 hex of key. PKCS5Padding is the JVM's name for Android's PKCS7Padding.
     */
    static byte[] decrypt(byte[] data, String key) throws Exception {
        byte[] md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(key.getBytes()))
                .getBytes();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(md5, 0, 24, "AES"), new IvParameterSpec(new byte[16]));
        return cipher.doFinal(data);
    }

    /**
     * Arguments: port data-file key, e.g. 18090 stubs/config/app-config.json YOUR_CONFIG_KEY
     */
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]), args[2]);
        System.out.println("config server on http://localhost:" + args[0] + "/conf/");
    }
}
