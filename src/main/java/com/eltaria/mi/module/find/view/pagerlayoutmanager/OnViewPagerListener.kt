package com.eltaria.mi.module.find.view.pagerlayoutmanager

/**
 * Page events of ViewPagerLayoutManager.
 */
interface OnViewPagerListener {
    /** The first page has been laid out. */
    fun onInitComplete()

    /** The page at position left the screen; isNext is true when the user moved forward. */
    fun onPageRelease(isNext: Boolean, position: Int)

    /** The page at position settled on screen; bottom is true for the last page. */
    fun onPageSelected(position: Int, bottom: Boolean)
}
