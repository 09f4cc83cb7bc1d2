/*
 * Pages through a RecyclerView one item at a time. Attaching to the view hooks up the snap helper
 * and a child attach listener, and detaching removes the listener. The scroll overrides store the
 * last delta in drift, which the detach callback uses to tell forward from backward. When
 * scrolling stops with one child attached, the snapped page is reported as selected.
 */
package com.eltaria.mi.module.find.view.pagerlayoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that turns whole pages (full-screen video feed): a PagerSnapHelper snaps
 * each fling to one item, and the listener hears when the first page is ready, when a page is
 * selected and when the previous one leaves.
 */
class ViewPagerLayoutManager(context: Context?, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    private val pagerSnapHelper = PagerSnapHelper()
    private var onViewPagerListener: OnViewPagerListener? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Last scroll delta: positive or 0 counts as forward, negative as backward.
     */
    private var drift = 0

    private val childAttachStateChangeListener =
        object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // This fires for any child that attaches while exactly one child is held, as when
                // the first page appears.
                if (onViewPagerListener != null && childCount == 1) {
                    onViewPagerListener?.onInitComplete()
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // Example: a last dy of 40 reports isNext true; a last dy of -40 reports false.
                if (drift >= 0) {
                    onViewPagerListener?.onPageRelease(true, getPosition(view))
                } else {
                    onViewPagerListener?.onPageRelease(false, getPosition(view))
                }
            }
        }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // The snap helper listens to the view's flings and scrolls and settles each one on a
        // single item.
        pagerSnapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(childAttachStateChangeListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeOnChildAttachStateChangeListener(childAttachStateChangeListener)
        recyclerView = null
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // With no child to snap to, for example an empty list, nothing is reported.
            val viewIdle = pagerSnapHelper.findSnapView(this) ?: return
            val positionIdle = getPosition(viewIdle)
            if (childCount == 1) {
                // Example: with itemCount 10, settling on position 9 passes bottom true.
                onViewPagerListener?.onPageSelected(positionIdle, positionIdle == itemCount - 1)
            }
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Records the requested delta before scrolling, even if super consumes less of it.
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    fun setOnViewPagerListener(listener: OnViewPagerListener?) {
        onViewPagerListener = listener
    }
}
