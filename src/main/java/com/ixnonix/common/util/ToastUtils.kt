/*
 * Shows short toasts from any thread by posting to the main looper when called from another
 * thread.
 */
package com.ixnonix.common.util

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.StringRes
import com.ixnonix.common.base.appContext

/**
 * 显示一个短时 Toast；空文字不显示。可在任意线程调用。
 */
fun toast(msg: String?) {
    if (TextUtils.isEmpty(msg)) return
    // On the main thread the toast shows at once. Other threads hand it to a main-thread Handler,
    // because a toast needs a looper.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
    } else {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * 显示字符串资源的短时 Toast
 */
fun toast(@StringRes resId: Int) {
    // An empty string resource shows nothing, because toast(String) skips empty text.
    toast(appContext.getString(resId))
}
