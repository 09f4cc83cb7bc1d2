package com.ixnonix.common.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 获取验证码按钮：startCountDown() 后 60 秒内不可点击并显示剩余秒数，结束后恢复原来的文字
 */
class CustomTimeDeadTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var timer: CountDownTimer? = null

    private var originalText: CharSequence? = null

    fun startCountDown() {
        timer?.cancel()
        if (originalText == null) originalText = text
        timer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                isClickable = false
                isEnabled = false
                text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                isClickable = true
                isEnabled = true
                text = originalText
                originalText = null
                timer = null
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }
}
