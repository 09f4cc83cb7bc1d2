/*
 * Static front for LogWriter: each method sends the tag and message straight through at its own
 * severity, and format returns the message as is.
 */
package com.netease.neliveplayer.util.log;

import com.netease.neliveplayer.util.sys.DebugSwitch;
import logging.LogWriter;

public class Logger {

    private static String format(String message)
    {
         return message;
    }

    public static final void logCode(String tag, int code)
    {
        LogWriter.code(tag, code);
    }

    public static final void logError(String tag, String message)
    {
        LogWriter.error(tag, format(message));
    }

    public static String getLogPath()
    {
        return LogWriter.getLogPath();
    }

    public static final void logException(String tag, String message, Throwable throwable)
    {
        LogWriter.exception(tag, format(message), throwable);
    }

    public static final void logFatal(String tag, String message)
    {
        LogWriter.fatal(tag, format(message));
    }

    public static final void logInfo(String tag, String message)
    {
        LogWriter.info(tag, format(message));
    }

    /**
     * DebugSwitch is checked on every call, so toggling it takes effect at once; when it is off,
     * the message is dropped before it reaches LogWriter.
     */
    public static final void logInfoIfDebug(String tag, String message)
    {
        if (!DebugSwitch.isEnabled())
            return;
        LogWriter.info(tag, format(message));
    }

    public static final void logErrorIfDebug(String tag, String message)
    {
        if (!DebugSwitch.isEnabled())
            return;
        LogWriter.error(tag, format(message));
    }

    /**
     * CrashReporter logs crashes through this method, which is separate from logException at the
     * LogWriter level.
     */
    public static final void logThrowable(String tag, String message, Throwable throwable)
    {
        LogWriter.throwable(tag, format(message), throwable);
    }

    public static final void logTrace(String tag, String message)
    {
        LogWriter.trace(tag, format(message));
    }

    public static final void logWarn(String tag, String message)
    {
        LogWriter.warn(tag, format(message));
    }

    /**
     * The level goes to LogWriter unchecked; its meaning is defined there.
     */
    public static void setLogLevel(int level)
    {
        LogWriter.setLevel(level);
    }
}
