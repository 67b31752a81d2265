/*
 * Static helpers for password-based AES encryption, string preferences, file copying and deletion,
 * video file naming on external storage, and screen size. The methods share no state except the
 * "sp_config" preferences file, which getPreference and putPreference both use by key.
 */
package app.permission;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SD卡相关的辅助类
 */
public class SDCardUtils {

    /**
     * AES加解密算法
     */
    public static byte[] aesCrypt(byte[] data, String password, int mode) {

        try {
            // The key comes from the password: its MD5 digest is turned into 32 lowercase hex
            // characters, two per byte, and the bytes of the first 24 of those characters become a
            // 192-bit AES key.
            MessageDigest alg = MessageDigest.getInstance("MD5");

            byte[] digest = alg.digest(password.getBytes());
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                int number = digest[i] & 0xFF;
                // Pads single-digit values, so a digest byte of 10 becomes "0a" rather than "a",
                // which keeps every byte at two characters.
                if (number < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(number));
            }

            String KEY = hexString.toString();

            SecretKeySpec key = new SecretKeySpec(KEY.getBytes(), 0, 24, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            IvParameterSpec ivParam = new IvParameterSpec(new byte[16]);
            // mode is a Cipher mode constant such as ENCRYPT_MODE or DECRYPT_MODE; with PKCS7
            // padding, encrypted output is rounded up to a multiple of 16 bytes.
            cipher.init(mode, key, ivParam);

            return cipher.doFinal(data);

        } catch (Throwable th) {
            // Any failure, including checked exceptions, is rethrown unchanged and not wrapped.
            throw rethrow(th);
        }

    }

    public static String getPreference(Context context, String key, String defaultValue) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("sp_config", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);
    }

    public static void putPreference(Context context, String key, String value) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("sp_config", Context.MODE_PRIVATE);
        // apply writes asynchronously, so getPreference sees the value at once, but it may not be
        // on disk yet.
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Returns 0 after copying every byte, or -1 if opening, reading or writing fails;
     * try-with-resources closes both streams in either case.
     */
    public static int copyFile(String from, String to) {
        try (InputStream fosfrom = new FileInputStream(from);
             OutputStream fosto = new FileOutputStream(to)) {
            byte[] bt = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c);
            }
        } catch (Exception ex) {
            Log.e("AlbumPlayActivity", "ex:" + ex);
            return -1;
        }
        return 0;
    }

    /**
     * 判断SD卡是否已挂载
     */
    public static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 根据系统时间、前缀创建mp4文件
     */
    public static File createVideoFile(String filePath) {
        if (!isSdCardMounted()) {
            return null;
        }

        File fileDir = null;
        String storageState = Environment.getExternalStorageState();
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            fileDir = new File(filePath);
            if (!fileDir.exists() && !fileDir.mkdirs()) {
                Log.e("SDCardUtils", "文件夹创建失败");
                return null;
            }
            // Keeps the digits after the seventh, so for a 13-digit millisecond value the name
            // uses the last six digits and repeats every million milliseconds.
            String fileName = "V" + String.valueOf(System.currentTimeMillis()).substring(7);
            // Only the path is built; the file itself is not created here.
            return new File(fileDir + File.separator + fileName+".mp4");
        }
        return null;
    }

    /**
     * 获取屏幕的宽、高
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * 删除单个文件或者文件夹
     *
     * @param fileOrDirectory 文件或者文件夹
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isFile()) {
            fileOrDirectory.delete();
        } else if (fileOrDirectory.isDirectory()) {
            File[] childFile = fileOrDirectory.listFiles();
            // listFiles returns null when the directory cannot be read; in that case, as with an
            // empty directory, only the directory itself is deleted.
            if (childFile == null || childFile.length == 0) {
                fileOrDirectory.delete();
                return;
            }
            // Children go first, because a directory must be empty before delete can remove it.
            for (File child : childFile) {
                deleteRecursive(child);
            }
            fileOrDirectory.delete();
        }
    }

    /**
     * 删除文件或者文件夹
     *
     * @param delPath 文件路径
     */
    public static void deletePath(String delPath) {
        if (delPath == null || delPath.length() == 0) {
            return;
        }

        try {
            File delFile = new File(delPath);
            if (delFile.exists()) {
                deleteRecursive(delFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
