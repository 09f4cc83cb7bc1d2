/*
 * Hands out Handlers bound to long-lived background HandlerThreads, one per tag, each created and
 * started on first request and kept in a map for the life of the singleton; this class never quits
 * them.
 */
package com.netease.neliveplayer.util.thread;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.HashMap;

public final class HandlerThreads {
    private static HandlerThreads instance;
    private final HashMap<String, HandlerThread> threads;

    private HandlerThreads() {
        threads = new HashMap<String, HandlerThread>();
    }

    public static synchronized HandlerThreads getInstance() {
        if (instance == null) {
            instance = new HandlerThreads();
        }
        return instance;
    }

    public final Handler getDefaultHandler() {
        return getHandler("Default");
    }

    private final HandlerThread getThread(String tag) {
        HandlerThread thread;
        synchronized (threads) {
            thread = threads.get(tag);
            // Runs under the map's lock, so two callers with the same tag share one thread.
            if (thread == null) {
                thread = new HandlerThread(threadName(tag));
                thread.start();
                threads.put(tag, thread);
            }
        }
        return thread;
    }

    public final static Handler getMainHandler(Context context) {
        return new Handler(context.getMainLooper());
    }

    public final Handler getHandler(String tag) {
        // A new Handler is made on each call; getLooper waits until the started thread has
        // prepared its looper.
        return new Handler(getThread(tag).getLooper());
    }

    private final static String threadName(String tag) {
        // The map key stays the raw tag, so an empty tag and "Default" get separate threads that
        // share the name HT-Default.
        if (TextUtils.isEmpty(tag)) {
            tag = "Default";
        }
        return "HT-" + tag;
    }
}
