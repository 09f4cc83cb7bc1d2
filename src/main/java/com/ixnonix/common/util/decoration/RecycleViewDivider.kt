/*
 * Reserves dividerHeight px after every item, including the last, and paints that space in one
 * color. onDraw walks the attached children and draws in the same place that getItemOffsets
 * reserved.
 */
package com.ixnonix.common.util.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性列表的纯色分割线，画在相邻两项之间
 * @param orientation 列表方向：LinearLayoutManager.VERTICAL 或 HORIZONTAL
 * @param dividerHeight 分割线粗细，px
 * @param dividerColor 分割线颜色
 */
class RecycleViewDivider(
    context: Context?,
    private val orientation: Int,
    private val dividerHeight: Int,
    dividerColor: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any orientation value other than HORIZONTAL is handled as a vertical list.
        if (orientation != LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.set(0, 0, dividerHeight, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation != LinearLayoutManager.HORIZONTAL) {
            val left = parent.paddingLeft
            // The line's width is the list's measured width minus its padding, so lines do not run
            // under the padding.
            val right = parent.measuredWidth - parent.paddingRight
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Adding the bottom margin puts the line below the child's margin, at the top of
                // the reserved space.
                val top = child.bottom + params.bottomMargin
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + dividerHeight).toFloat(), paint)
            }
        } else {
            val top = parent.paddingTop
            val bottom = parent.measuredHeight - parent.paddingBottom
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The horizontal case follows the same rule: the line starts after the right
                // margin and runs the list's height within its padding.
                val left = child.right + params.rightMargin
                c.drawRect(left.toFloat(), top.toFloat(), (left + dividerHeight).toFloat(), bottom.toFloat(), paint)
            }
        }
    }
}
