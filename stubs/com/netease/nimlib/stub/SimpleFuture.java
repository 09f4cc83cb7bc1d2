// Part of the NetEase NIM SDK stand-in: an InvocationFuture completed once, whose callback runs on the main thread.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

public class SimpleFuture<T> implements InvocationFuture<T> {
    private RequestCallback<T> callback;
    private boolean done;
    private int code;
    private T result;
    private Throwable error;

    @Override
    public void setCallback(RequestCallback<T> callback) {
        boolean deliverNow;
        synchronized (this) {
            this.callback = callback;
            deliverNow = done;
        }
        if (deliverNow) deliver();
    }

    public void success(T value) {
        complete(ResponseCode.RES_SUCCESS, value, null);
    }

    public void fail(int failCode) {
        complete(failCode, null, null);
    }

    public void error(Throwable throwable) {
        complete(ResponseCode.RES_EXCEPTION, null, throwable);
    }

    public void complete(int resultCode) {
        if (resultCode == ResponseCode.RES_SUCCESS) success(null);
        else fail(resultCode);
    }

    private void complete(int resultCode, T value, Throwable throwable) {
        boolean deliverNow;
        synchronized (this) {
            if (done) return;
            done = true;
            code = resultCode;
            result = value;
            error = throwable;
            deliverNow = callback != null;
        }
        if (deliverNow) deliver();
    }

    private void deliver() {
        NimCore.get().post(new Runnable() {
            @Override
            public void run() {
                RequestCallback<T> cb;
                synchronized (SimpleFuture.this) {
                    cb = callback;
                }
                if (cb == null) return;
                if (error != null) cb.onException(error);
                else if (code == ResponseCode.RES_SUCCESS) cb.onSuccess(result);
                else cb.onFailed(code);
            }
        });
    }
}
