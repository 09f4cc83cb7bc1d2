/*
 * Builds one gift-selection page per chunk of gifts and keeps a single selected gift across all
 * pages. Each GiftSelectorPage reports picks through a callback that unmarks the previous gift,
 * refreshes the adapter that drew it, marks the new gift, refreshes the new page's adapter and
 * then forwards the pick to mOnCommonGiftSelectedListener. The selection background is copied into
 * each page when it is created, so setSelectRlBg only affects pages built after the call.
 */
package com.eltaria.mi.module.message.gift.optimize

import android.content.Context
import android.view.View

import com.eltaria.mi.R

class LiveGiftPagerAdapter(
    private val mContext: Context,
    dataList: MutableList<GiftWrapper>?,
    private val mDataCount: Int,
    private val mRow: Int
) : GiftPagerAdapter(dataList) {
    private var selectRlBg: Int = R.drawable.item_selector
    /**
     * Last picked gift and the adapter of the page it was on; they are shared by every page so the
     * old highlight can be cleared on another page.
     */
    private var last_selected_gift: GiftWrapper? = null
    private var last_adapter: NewKeyGiftAdapter? = null

    override fun createPageView(data: ArrayList<GiftWrapper>?): View {
        val page = GiftSelectorPage(mContext)
        page.selectRlBg = selectRlBg
        page.setData(data, 1, mRow, )
        page.setOnCommonSelectedListener(object :  OnCommonGiftSelectedListener{
            override fun onGiftSelected(gift: GiftWrapper?, position: Int) {
                if (last_selected_gift != null) {
                    // Picking the same gift again does nothing and is not forwarded.
                    if (last_selected_gift == gift) {
                        return
                    }
                    last_selected_gift!!.is_selected = false
                    last_adapter?.notifyDataSetChanged()
                }
                last_selected_gift = gift
                last_selected_gift!!.is_selected = true
                last_adapter = page.mKeyGiftAdapter
                last_adapter?.notifyDataSetChanged()

                mOnCommonGiftSelectedListener?.onGiftSelected(last_selected_gift, position)
            }

        })
        return page
    }

    /**
     * Reports the count passed in, not the size of dataList.
     */
    override fun getPageSize(): Int {
        return mDataCount
    }

    fun setSelectRlBg(id: Int) {
        selectRlBg = id
    }

}
