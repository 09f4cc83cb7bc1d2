/*
 * Builds styled text one segment at a time. The Builder holds the pending segment and its styles,
 * and append or create flushes them into the growing SpannableStringBuilder before moving on.
 */
package com.ixnonix.common.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

/**
 * 分段设置样式的文字构建器：
 * getBuilder(第一段).setXxx(...).append(第二段).setXxx(...)...create()，
 * 每个 setXxx 作用于它前面最近的一段
 */
object SpannableStringUtils {

    @JvmStatic
    fun getBuilder(text: CharSequence): Builder = Builder(text)

    class Builder internal constructor(private var text: CharSequence) {

        private val builder = SpannableStringBuilder()
        private var foregroundColor: Int? = null
        // -1 means no size was set, so no RelativeSizeSpan is added for that segment.
        private var proportion = -1f

        /**
         * 当前段的前景色
         */
        fun setForegroundColor(color: Int): Builder {
            foregroundColor = color
            return this
        }

        /**
         * 当前段的字号缩放比例
         */
        fun setProportion(proportion: Float): Builder {
            this.proportion = proportion
            return this
        }

        /**
         * 结束当前段，开始新的一段
         */
        fun append(text: CharSequence): Builder {
            applyLast()
            this.text = text
            return this
        }

        fun create(): SpannableStringBuilder {
            applyLast()
            return builder
        }

        // Appends the pending text and spans exactly its range, then resets the text and styles so
        // the next segment starts unstyled.
        // getBuilder("a").setForegroundColor(red).append("bc").create() gives "abc" with red on
        // [0, 1) only.
        private fun applyLast() {
            val start = builder.length
            builder.append(text)
            val end = builder.length
            val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            foregroundColor?.let { builder.setSpan(ForegroundColorSpan(it), start, end, flag) }
            if (proportion != -1f) builder.setSpan(RelativeSizeSpan(proportion), start, end, flag)
            foregroundColor = null
            proportion = -1f
            // Clearing the text stops a second create from appending the last segment again.
            text = ""
        }
    }
}
