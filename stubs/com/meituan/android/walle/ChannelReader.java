// Stand-in for Walle's channel reader: here the channel JSON is the APK (zip) file's comment.
package com.meituan.android.walle;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public final class ChannelReader {

    /**
     * Null when the file has no comment or can't be read as a zip.
     */
    public static String getRaw(File apk) {
        // Walle itself reads the channel from the APK Signing Block.
        try (ZipFile zip = new ZipFile(apk)) {
            return zip.getComment();
        } catch (IOException e) {
            return null;
        }
    }
}
