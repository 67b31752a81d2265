// Stand-in for the packaging tool's channel reader: the channel JSON is the APK (zip) file's comment.
package c.b.k;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public class k_2 {

    public static class i_2 {

        /**
         * Null when the file has no comment or can't be read as a zip.
         */
        public static String T0(File apk) {
            try (ZipFile zip = new ZipFile(apk)) {
                return zip.getComment();
            } catch (IOException e) {
                return null;
            }
        }
    }
}
