// Stand-in for the NetEase live-player internal log writer: writes to android.util.Log (no log file).
package logging;

import android.util.Log;

public class LogWriter {
    private static volatile int level = Log.VERBOSE;

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    /** No log file is kept by the stand-in. */
    public static String getLogPath() {
        return null;
    }

    public static void code(String tag, int code) {
        write(Log.INFO, tag, "code=" + code, null);
    }

    public static void trace(String tag, String message) {
        write(Log.VERBOSE, tag, message, null);
    }

    public static void info(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public static void warn(String tag, String message) {
        write(Log.WARN, tag, message, null);
    }

    public static void error(String tag, String message) {
        write(Log.ERROR, tag, message, null);
    }

    public static void exception(String tag, String message, Throwable throwable) {
        write(Log.ERROR, tag, message, throwable);
    }

    public static void throwable(String tag, String message, Throwable throwable) {
        write(Log.ERROR, tag, message, throwable);
    }

    public static void fatal(String tag, String message) {
        write(Log.ASSERT, tag, message, null);
    }

    private static void write(int priority, String tag, String message, Throwable throwable) {
        if (priority < level) return;
        String text = message != null ? message : "";
        if (throwable != null) text = text + '\n' + Log.getStackTraceString(throwable);
        Log.println(priority, tag, text);
    }
}
