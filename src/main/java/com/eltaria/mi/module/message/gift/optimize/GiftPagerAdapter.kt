/*
 * Splits a flat list of gift wrappers into pages of getPageSize items and builds each page view
 * from the next slice of the list.
 */
package com.eltaria.mi.module.message.gift.optimize

import android.view.View
import android.view.ViewGroup

abstract class GiftPagerAdapter(dataList: List<GiftWrapper>?) : BasePagerAdapter<GiftWrapper>(dataList) {

	var mPageSize = 0
	private var mDataIndex = 0
	var pageCount = 0
	/**
	 * Collects items from mDataIndex onward until mPageSize items or the end of the list, and
	 * leaves mDataIndex at the first unused item. Slices come out in call order, not by position,
	 * so the pages match only when the pager instantiates them in order. Returns null once every
	 * item has been used.
	 */
	private fun createPageData(): ArrayList<GiftWrapper>? {
		val giftWrappers = ArrayList<GiftWrapper>()
		var i = mDataIndex
		val size = mDataList!!.size
		while (i < size) {
			mDataIndex = i
			val giftInfo = mDataList!![i]!!
			giftWrappers.add(giftInfo)
			if (giftWrappers.size == mPageSize) {
				mDataIndex++
				return giftWrappers
			}
			if (mDataIndex == mDataList!!.size - 1) {
				mDataIndex++
				return giftWrappers
			}
			i++
		}
		return null
	}

	override fun getCount(): Int {
		mPageSize = getPageSize()
		// Ceiling division: 10 items with a page size of 8 give 1 page, plus 1 for the remainder,
		// so 2 pages.
		pageCount = mDataList!!.size / mPageSize
		if (mDataList!!.size%mPageSize!= 0){
			pageCount++
		}
		return pageCount
	}

	override fun getView(position: Int, viewGroup: ViewGroup?): View {
		return createPageView(createPageData())
	}

	abstract fun createPageView(giftWrappers: ArrayList<GiftWrapper>?): View

	abstract fun getPageSize(): Int

	@JvmField
	var mOnCommonGiftSelectedListener: OnCommonGiftSelectedListener? = null

	fun setOnCommonGiftSelectedListener(listener: OnCommonGiftSelectedListener?) {
		mOnCommonGiftSelectedListener = listener
	}


}
