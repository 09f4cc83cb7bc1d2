/*
 * Installs a process-wide uncaught exception handler that logs crashes whose stack trace mentions
 * the player package, then always passes the exception on to the handler that was in place before.
 * The reporter is a lazily created singleton. uninstall restores the saved handler and drops the
 * singleton, so a later getInstance builds a fresh one.
 */
package com.netease.neliveplayer.util.crash;

import android.content.Context;
import android.util.Log;

import com.netease.neliveplayer.util.log.Logger;

public class CrashReporter {

    private static CrashReporter instance;

    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashReporter() {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    /**
     * 安装全局异常处理器：player相关的crash写入日志后交给原处理器
     */
    public CrashReporter init(final Context context) {
        // The handler is captured only when empty, so calling init again keeps forwarding to the
        // handler saved before the first install, not to this class's own earlier handler.
        if (defaultHandler == null) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                try {
                    String stackTrace = Log.getStackTraceString(ex);
                    if (stackTrace.contains("com.netease.neliveplayer")) {
                        writeCrashLog(context, thread, ex, true);
                    }
                } catch (Throwable t) {
                    // reporting must never keep the crash from reaching the previous handler
                }
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(thread, ex);
                }
            }

        });
        return instance;
    }

    public void uninstall() {
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        defaultHandler = null;
        instance = null;
    }

    /**
     * Builds a two-line header with the package and thread name, then hands it with the throwable
     * to Logger under the APP tag.
     */
    private void writeCrashLog(Context context, Thread thread, Throwable ex, boolean fatal) {
        StringBuilder builder = new StringBuilder();
        builder.append("************* crash *************\n");
        builder.append("** Thread: ").append(context.getPackageName()).append("/").append(thread.getName()).append(" **");

        Logger.logThrowable("APP", builder.toString(), ex);
    }

}
