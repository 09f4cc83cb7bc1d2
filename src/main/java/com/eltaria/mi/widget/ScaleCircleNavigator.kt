/*
 * Each dot keeps a radius in radiusList and a centre x in centerXs. setCircleCount and
 * notifyDataSetChanged rebuild the radii and request layout. onMeasure sizes the row as if every
 * dot had maxRadius, and onLayout places the centres. onPageScrolled shifts size from the current
 * dot to the next, onPageSelected snaps the radii to the selected page, and onDraw colours each
 * dot by its radius. With a click listener set, a tap that barely moves reports the dot nearest in
 * x.
 */
package com.eltaria.mi.widget

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import kotlin.math.abs
import kotlin.math.max

/**
 * Page dots for a MagicIndicator: one circle per page, the current one drawn larger and in the
 * selected colour, growing and shrinking with the swipe. Tapping a dot reports its index.
 */
class ScaleCircleNavigator(context: Context) : View(context), IPagerNavigator {

    interface OnCircleClickListener {
        fun onCircleClick(index: Int)
    }

    private val density = context.resources.displayMetrics.density
    /**
     * At density 2 the radii are 6 px and 8 px, with a 16 px gap between dots.
     */
    private val minRadius = 3 * density
    private val maxRadius = 4 * density
    private val circleSpacing = 8 * density
    private var normalCircleColor = Color.LTGRAY
    private var selectedCircleColor = Color.GRAY
    private var circleCount = 0
    private var currentIndex = 0
    private val radiusList = ArrayList<Float>()
    private val centerXs = ArrayList<Float>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val argbEvaluator = ArgbEvaluator()
    private var circleClickListener: OnCircleClickListener? = null
    private var downX = 0f
    private var downY = 0f

    fun setCircleCount(count: Int) {
        circleCount = count
        // Keeps the selected index in range. For example, index 4 with 3 dots becomes 2, and a
        // count of 0 gives 0.
        if (currentIndex >= count) currentIndex = max(0, count - 1)
        resetRadius()
        requestLayout()
        invalidate()
    }

    fun setNormalCircleColor(color: Int) {
        normalCircleColor = color
        invalidate()
    }

    fun setSelectedCircleColor(color: Int) {
        selectedCircleColor = color
        invalidate()
    }

    fun setCircleClickListener(listener: OnCircleClickListener?) {
        circleClickListener = listener
    }

    private fun resetRadius() {
        radiusList.clear()
        for (i in 0 until circleCount) {
            radiusList.add(if (i == currentIndex) maxRadius else minRadius)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: 3 dots at density 2 give 3*16 + 2*16 = 80 px of width and 16 px of height, plus
        // padding. resolveSize then fits this to the parent's spec.
        val wantWidth = (circleCount * maxRadius * 2 + max(0, circleCount - 1) * circleSpacing +
                paddingLeft + paddingRight).toInt()
        val wantHeight = (maxRadius * 2 + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            resolveSize(wantWidth, widthMeasureSpec),
            resolveSize(wantHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        centerXs.clear()
        val total = circleCount * maxRadius * 2 + max(0, circleCount - 1) * circleSpacing
        // Padding is not used here, and the row is centred in the full width. For example, with
        // width 100 and total 80 the centres are at 18, 50 and 82.
        var x = (width - total) / 2 + maxRadius
        for (i in 0 until circleCount) {
            centerXs.add(x)
            x += maxRadius * 2 + circleSpacing
        }
    }

    override fun onDraw(canvas: Canvas) {
        val cy = height / 2f
        for (i in 0 until minOf(centerXs.size, radiusList.size)) {
            val radius = radiusList[i]
            // The fraction is 0 at minRadius and 1 at maxRadius, so a dot grown halfway is drawn
            // halfway between the two colours.
            val fraction = (radius - minRadius) / (maxRadius - minRadius)
            paint.color = argbEvaluator.evaluate(fraction, normalCircleColor, selectedCircleColor) as Int
            canvas.drawCircle(centerXs[i], cy, radius, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = circleClickListener ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // Claiming the down event is what lets the matching up event arrive here.
                return true
            }
            MotionEvent.ACTION_UP -> {
                val touchSlop = 8 * density
                // A finger that moved more than 8 dp in either direction counts as a drag, not a
                // tap.
                if (abs(event.x - downX) <= touchSlop && abs(event.y - downY) <= touchSlop) {
                    var nearest = -1
                    var best = Float.MAX_VALUE
                    centerXs.forEachIndexed { index, cx ->
                        val d = abs(cx - event.x)
                        // Only x counts. On a tie, the strict < keeps the lower index.
                        if (d < best) {
                            best = d
                            nearest = index
                        }
                    }
                    if (nearest >= 0) listener.onCircleClick(nearest)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (circleCount == 0 || position !in 0 until circleCount) return
        val next = position + 1
        for (i in radiusList.indices) {
            radiusList[i] = when (i) {
                // The radius moves linearly from the current dot to the next. For example, at
                // density 2 with position 1 and offset 0.25, dot 1 is 7.5 px and dot 2 is 6.5 px,
                // and all other dots drop to minRadius.
                position -> maxRadius - (maxRadius - minRadius) * positionOffset
                next -> minRadius + (maxRadius - minRadius) * positionOffset
                else -> minRadius
            }
        }
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        currentIndex = position
        resetRadius()
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onAttachToMagicIndicator() {}

    override fun onDetachFromMagicIndicator() {}

    override fun notifyDataSetChanged() {
        resetRadius()
        requestLayout()
        invalidate()
    }
}
