/*
 * Lets one scrollable child live inside a ViewPager2 by deciding, while touches are intercepted,
 * whether ancestors may take the gesture. handleTouchEvent records the down point. On each move it
 * weighs the offsets against the touch slop and asks canScrollInDirection whether the child can
 * still scroll that way.
 */
package com.eltaria.mi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    /**
     * Scaled touch slop in pixels, read by both constructors; moves below it after scaling change
     * nothing.
     */
    private var touchSlop = 0
    private var startX = 0f
    private var startY = 0f

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private val parentViewPager: ViewPager2?
        get() {
            // Walks up the parent chain and yields null when there is no ViewPager2 ancestor.
            var v = parent
            while (v != null && v !is ViewPager2) {
                v = v.parent
            }
            return v as ViewPager2?
        }

    private val child get() = if (childCount > 0) getChildAt(0) else null

    fun canScrollInDirection(orientation: Int, direction: Float): Boolean {
        // The sign is flipped: a finger delta of -20 on a horizontal pager gives 1, so
        // canScrollHorizontally(1) is asked. With no child the answer is false.
        val sign = -sign(direction).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(sign) == true
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(sign) == true
            else -> throw IllegalArgumentException()
        }
    }

    fun handleTouchEvent(e: MotionEvent) {
        val parentViewPager = parentViewPager ?: return
        val orientation = parentViewPager.orientation
        if (
            !canScrollInDirection(orientation, -1f) &&
            !canScrollInDirection(orientation, 1f)
        ) return

        if (e.action == MotionEvent.ACTION_DOWN) {
            startX = e.x
            startY = e.y
            // Holds the ancestors off from the first touch; the move branch later keeps or
            // releases this.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - startX
            val dy = e.y - startY
            val isVpScrollingHorizontally = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // Halving the along-axis delta means it must be twice the cross delta to win. For
            // example, with a horizontal pager, dx 40, dy 10 and slop 16, this gives 20 against
            // 10.
            val scaledDx = dx.absoluteValue * if (isVpScrollingHorizontally) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpScrollingHorizontally) 1f else .5f
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // A gesture mostly across the pager axis releases the ancestors; otherwise the
                // child keeps it only while it can scroll the way the finger moves.
                if (isVpScrollingHorizontally == (scaledDy > scaledDx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    if (canScrollInDirection(orientation, if (isVpScrollingHorizontally) dx else dy)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Only observes the event; the interception result is FrameLayout's own.
        handleTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }
}
