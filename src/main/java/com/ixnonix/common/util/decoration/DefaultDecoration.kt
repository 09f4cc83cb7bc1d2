/*
 * Reserves 1 px after each item except the last in getItemOffsets and paints that gap in onDraw.
 * Both use isVertical to choose a bottom or right gap and apply the same last-item rule, so the
 * painted lines match the reserved space.
 */
package com.ixnonix.common.util.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 默认分割线：在线性列表相邻两项之间画一条 1px 的线，颜色用 setColorRes 设置（默认透明）
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private val size = 1

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Color 0 is fully transparent, so the gap is reserved but invisible until setColorRes is
        // called.
        color = 0
        style = Paint.Style.FILL
    }

    /**
     * 分割线颜色
     */
    fun setColorRes(@ColorRes color: Int) {
        paint.color = ContextCompat.getColor(context, color)
    }

    private fun isVertical(parent: RecyclerView): Boolean {
        val manager = parent.layoutManager
        // A layout manager that is not linear is treated as a vertical list.
        return manager !is LinearLayoutManager || manager.orientation == RecyclerView.VERTICAL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // No line after the last item.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (isVertical(parent)) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        val vertical = isVertical(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            if (vertical) {
                val top = child.bottom.toFloat()
                // The line starts at the child's bottom edge, inside the reserved gap, and spans
                // the list's width within its padding.
                c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + size, paint)
            } else {
                val left = child.right.toFloat()
                c.drawRect(left, parent.paddingTop.toFloat(), left + size, (parent.height - parent.paddingBottom).toFloat(), paint)
            }
        }
    }
}
