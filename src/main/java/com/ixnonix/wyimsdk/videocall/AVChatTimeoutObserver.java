package com.ixnonix.wyimsdk.videocall;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话超时: when a call is not answered in time (45 s for an outgoing call, 55 s for an incoming
 * one), the registered observers get the timeout. Registering starts the timer, unregistering
 * (the call was answered or ended) stops it.
 */
public class AVChatTimeoutObserver {

    private static final long OUTGOING_TIMEOUT_MS = 45 * 1000L;
    private static final long INCOMING_TIMEOUT_MS = 55 * 1000L;

    private static final AVChatTimeoutObserver INSTANCE = new AVChatTimeoutObserver();

    private final List<Observer<Integer>> timeoutObservers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutRunnable = () -> {
        List<Observer<Integer>> observers = new ArrayList<>(timeoutObservers);
        for (Observer<Integer> observer : observers) {
            observer.onEvent(0);
        }
    };

    public static AVChatTimeoutObserver getInstance() {
        return INSTANCE;
    }

    private AVChatTimeoutObserver() {
    }

    public void observeTimeoutNotification(Observer<Integer> observer, boolean register, boolean isIncoming) {
        handler.removeCallbacks(timeoutRunnable);
        if (register) {
            if (!timeoutObservers.contains(observer)) {
                timeoutObservers.add(observer);
            }
            handler.postDelayed(timeoutRunnable, isIncoming ? INCOMING_TIMEOUT_MS : OUTGOING_TIMEOUT_MS);
        } else {
            timeoutObservers.remove(observer);
        }
    }
}
