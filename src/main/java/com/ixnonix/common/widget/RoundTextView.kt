/*
 * A TextView clipped to a pill shape when it is created. The default style attribute keeps the
 * theme's usual TextView styling.
 */
package com.ixnonix.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 圆角 TextView：背景按两端半圆的形状显示
 */
class RoundTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        clipToRoundRect()
    }
}
