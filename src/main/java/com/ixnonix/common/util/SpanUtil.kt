package com.ixnonix.common.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView

/**
 * 给 TextView 的文字加样式
 */
object SpanUtil {

    /**
     * 把 str 设为 view 的文字，并给 [start, end) 加前景色；返回 view 中的可修改文本，
     * 之后对它加的样式会直接显示在 view 上
     */
    @JvmStatic
    fun setFgColorSpan(view: TextView, str: String, color: Int, start: Int, end: Int, flags: Int): Spannable {
        val builder = SpannableStringBuilder(str)
        builder.setSpan(ForegroundColorSpan(color), start, end, spanFlags(flags))
        view.setText(builder, TextView.BufferType.SPANNABLE)
        return view.text as Spannable
    }

    /**
     * 给 builder 的 [start, end) 设置相对字号（proportion 倍）
     */
    @JvmStatic
    fun setRelativeSizeSpan(builder: Spannable, str: String, start: Int, end: Int, proportion: Float, flags: Int): Spannable {
        builder.setSpan(RelativeSizeSpan(proportion), start, minOf(end, builder.length, str.length), spanFlags(flags))
        return builder
    }

    /**
     * 0 表示使用默认的 SPAN_EXCLUSIVE_EXCLUSIVE
     */
    private fun spanFlags(flags: Int): Int = if (flags == 0) Spannable.SPAN_EXCLUSIVE_EXCLUSIVE else flags
}
