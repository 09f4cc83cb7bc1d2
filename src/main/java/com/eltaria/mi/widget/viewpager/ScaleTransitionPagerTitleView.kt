/*
 * A pager title that keeps the colour fade of its parent class and also scales between minScale
 * and 1 as a tab enters or leaves. The selected title is bold and the others are set back to
 * normal weight.
 */
package com.eltaria.mi.widget.viewpager

import android.content.Context
import android.graphics.Typeface

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 带有渐变缩放功能的TextView
 */
class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    private var minScale = 0.8f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight) // 实现颜色渐变
        // With minScale 0.8, an enterPercent of 0.5 gives 0.8 + 0.2 * 0.5 = 0.9, and full size is
        // reached at 1.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight) // 实现颜色渐变
        // This mirrors onEnter: a leavePercent of 0 keeps scale 1, and 1 shrinks the title to
        // minScale.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
       setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
    }

    fun getMinScale(): Float {
        return minScale
    }

    fun setMinScale(minScale: Float) {
        this.minScale = minScale
    }
}
