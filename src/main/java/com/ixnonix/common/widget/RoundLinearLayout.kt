/*
 * A LinearLayout clipped to a pill shape when it is created, so its background and children share
 * the rounded outline.
 */
package com.ixnonix.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 圆角 LinearLayout：背景和子 View 按两端半圆的形状显示
 */
class RoundLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        clipToRoundRect()
    }
}
