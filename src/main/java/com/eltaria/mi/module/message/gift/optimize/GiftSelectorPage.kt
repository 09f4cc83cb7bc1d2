/*
 * One page of the gift picker: it inflates view_list into itself and setData fills its
 * RecyclerView with a grid of gift wrappers through NewKeyGiftAdapter. Tapping an item passes the
 * GiftWrapper stored in the clicked view's tag to the listener. For that reason
 * setOnCommonSelectedListener must be called before the first tap.
 */
package com.eltaria.mi.module.message.gift.optimize

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.grid
import com.ixnonix.common.util.decoration.GridSpacingItemDecoration

/**
 * @Description 礼物选择页
 */
class GiftSelectorPage @JvmOverloads constructor(
	private val mContext: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr)
{

	private var listener: OnCommonGiftSelectedListener? = null
	private var mViewRecyclerView: RecyclerView? = null
	@JvmField
	var mKeyGiftAdapter: NewKeyGiftAdapter? = null
	private var mGiftWrappers: ArrayList<GiftWrapper>? = null
	/**
	 * Background drawable handed to the adapter; it must be changed before setData to take effect.
	 */
	var selectRlBg = R.drawable.item_selector
	fun setOnCommonSelectedListener(listener: OnCommonGiftSelectedListener?) {
		this.listener = listener
	}

	private fun initAdapter(giftWrappers: ArrayList<GiftWrapper>, size: Int) {
		// The grid has size columns, and the same size drives the spacing decoration below.
		mViewRecyclerView!!.layoutManager = (context.grid(size) as GridLayoutManager).apply {
			initialPrefetchItemCount = 4
		}
		mViewRecyclerView!!.setHasFixedSize(true)
		mViewRecyclerView!!.isNestedScrollingEnabled = false
		// The spacing is 7dp, converted to pixels.
		mViewRecyclerView!!.addItemDecoration(GridSpacingItemDecoration(size, dp2px(7f), true))
		mKeyGiftAdapter = NewKeyGiftAdapter(giftWrappers)
		mKeyGiftAdapter!!.setRlBg(selectRlBg)
		mViewRecyclerView!!.adapter = mKeyGiftAdapter
		mKeyGiftAdapter?.setOnItemClickListener { _, view, _ ->
			listener!!.onGiftSelected(view.tag as GiftWrapper, 0)
		}
	}

	private fun initView() {
		// Inflating with this page as the root attaches the layout to it, so the RecyclerView is
		// looked up inside the page.
		mViewRecyclerView = View.inflate(mContext, R.layout.view_list, this)
			.findViewById(R.id.viewRecyclerView)
	}

	/**
	 * position is not used; a null list leaves the page empty.
	 */
	fun setData(giftWrappers: ArrayList<GiftWrapper>?, position: Int, size: Int) {
		if (giftWrappers == null) {
			return
		}
		mGiftWrappers = giftWrappers
		initAdapter(giftWrappers,size)
	}

	init {
		initView()
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
	}
}
