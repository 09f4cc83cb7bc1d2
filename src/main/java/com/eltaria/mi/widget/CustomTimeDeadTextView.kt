/*
 * Shows a verification-code countdown in a text view: each start cancels any running timer and
 * begins a new one. Each tick disables the view and shows whole seconds left. Finishing re-enables
 * it, restores the prompt text and fires the pending callback once. Detaching from the window
 * cancels the timer.
 */
package com.eltaria.mi.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.TextView
import com.eltaria.mi.R

@SuppressLint("AppCompatCustomView")
class CustomTimeDeadTextView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    TextView(mContext, attrs, defStyleAttr) {

    val mContext: Context = mContext

    var callback: Callback? = null

    private var timer: CountDownTimer? = null

    /**
     * Inner so that ticks and finish can set this view's text, enabled state and callback
     * directly.
     */
    inner class VerifyCountdown(
        millisInFuture: Long,
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            isClickable = true
            isEnabled = true
            text = context.getString(R.string.get_verification_code)
            // The callback is cleared after it runs, so each registered callback gets done() once;
            // callers must set it again before the next countdown.
            callback?.let {
                it.done()
                callback = null
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            isClickable = false
            isEnabled = false
            // Integer division truncates, so 59,400 ms left shows "59s" and the last partial
            // second shows "0s".
            text = "${millisUntilFinished / 1000}s"
        }
    }

    /**
     * Cancelling first stops an earlier timer from still writing text or firing onFinish alongside
     * the new one.
     */
    fun startCountdown() {
        timer?.cancel()
        timer = VerifyCountdown(60 * 1000L, 1000).start()
    }

    fun startCountdownFor(timeDead: Int) {
        timer?.cancel()
        // timeDead is in seconds; for example 30 becomes 30,000 ms, ticking once per second.
        timer = VerifyCountdown((timeDead * 1000).toLong(), 1000).start()
    }

    /**
     * Cancelling here stops ticks from updating a view that is no longer attached.
     */
    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    interface Callback {
        fun done()
    }
}
