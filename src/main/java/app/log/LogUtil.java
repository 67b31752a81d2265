/*
 * Writes any number of arguments to the Android log, one numbered line per argument; log() sends
 * them at ERROR priority under a fixed tag.
 */
package app.log;

import android.util.Log;

public final class LogUtil {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static void log(Object... args) {
        logArgs(Log.ERROR, "LogUtil: ", args);
    }

    public static void logArgs(int priority, String tag, Object... args) {
        String msg;
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0, len = args.length; i < len; i++) {
            Object o = args[i];
            // Each argument becomes one line, such as "ARGS[0] = abc"; a null argument prints as
            // null instead of throwing.
            stringBuilder.append("ARGS").append("[").append(i).append("]").append(" = ")
                         .append(o == null ? "null" : o.toString()).append(LINE_SEPARATOR);
        }
        msg = stringBuilder.toString();
        Log.println(priority, tag, msg);
    }
}
