/*
 * A compound view that lists cached gifts, lets the user pick one, and reports the pick through
 * OnCommonSelectedListener when the demand text is tapped. setUpList must run first: it wires the
 * click handlers, builds the adapter from CacheUtil's gift list without chat-room gifts, and
 * preselects the first gift. Selection is kept both in selectedGift and in each
 * GoodsInfo.is_selected flag, and the adapter reads that flag when it binds a row. Tapping the
 * gift text slides the list and the demand text in or out.
 */
package com.eltaria.mi.module.message.call

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.data.enum_.GiftSceneEnum
import com.eltaria.mi.data.model.GoodsInfo
import com.eltaria.mi.data.model.KeyBoardInfo
import com.eltaria.mi.util.CacheUtil
import com.ixnonix.common.ext.util.vertical

class DemandGiftView : LinearLayout, View.OnClickListener {
    private var demandText: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var giftText: TextView? = null
    private var adapter: DemandGiftAdapter? = null
    private var selectedGift: GoodsInfo? = null

    private var listener: OnCommonSelectedListener? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * With no primary constructor, this block runs inside each secondary constructor after the
     * super call, so context is ready for inflation.
     */
    init {
        View.inflate(context, R.layout.view_gift_demand, this)
        demandText = findViewById(R.id.tv_demand)
        recyclerView = findViewById(R.id.recyclerView)
        giftText = findViewById(R.id.rtv_gift)
        // The value 20 is in raw pixels, not dp.
        recyclerView?.setPadding(0, 20, 0, 0)
    }

    fun updateDemandText() {
        // Anchors see the request label and everyone else sees the send label. Missing user info
        // counts as not an anchor.
        if (CacheUtil.getUserInfo()?.anchor == true) {
            demandText!!.text = context.getString(R.string.request)
        } else {
            demandText!!.text = context.getString(R.string.send)
        }
    }

    fun setUpList() {
        demandText!!.setOnClickListener(this)
        giftText!!.setOnClickListener(this)
        recyclerView!!.layoutManager = context.vertical()
        val dataList = CacheUtil.getGiftListData()
        if (dataList != null) {
            val gifts = mutableListOf<GoodsInfo>()
            if (dataList.size > 0) {
                // Clears is_selected on every cached entry, including chat-room ones that are left
                // out, so no entry keeps a flag it already carried.
                for (i in dataList.indices) {
                    dataList[i].is_selected = false
                    // Keeps only gifts whose allowScene differs from the chat-room scene. For
                    // example, if there are three cached gifts and one is chat-room only, the
                    // adapter gets two.
                    if (!TextUtils.equals(dataList[i].allowScene, GiftSceneEnum.CHAT_ROOM.value)) {
                        gifts.add(dataList[i])
                    }
                }
                // If every gift was filtered out, selectedGift is null and nothing is selected,
                // but the empty adapter is still attached.
                selectedGift = gifts.firstOrNull()
                selectedGift?.is_selected = true
                // The copied list holds the same GoodsInfo objects, so changing is_selected here
                // or in the click handler changes what the rows show.
                adapter = DemandGiftAdapter(gifts.toMutableList())
                adapter?.setRlBg(R.drawable.item_selector)
                recyclerView!!.adapter = adapter

                adapter?.setOnItemClickListener { adapter, view, position ->
                    val data = view.tag as KeyBoardInfo
                    if (selectedGift != null && data is GoodsInfo) {
                        // Tapping the gift that is already selected does nothing.
                        if (selectedGift == data) {
                            return@setOnItemClickListener
                        }
                        selectedGift?.is_selected = false
                        // This call rebinds every row, so the old selection loses its background.
                        adapter.notifyDataSetChanged()
                    }
                    if (data is GoodsInfo) {
                        selectedGift = data
                        selectedGift?.is_selected = true
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        // This runs even when the cache has no list, so the label is always set.
        updateDemandText()
    }

    /**
     * Each branch sets visibility and attaches slide animations. Only the opening branch also
     * animates giftText.
     */
    fun toggleGiftPanel() {
        if (recyclerView!!.visibility == View.VISIBLE) {
            recyclerView!!.visibility = View.GONE
            recyclerView!!.animation = AnimationUtils.loadAnimation(context, R.anim.anim_slice_out_right)
            demandText!!.animation = AnimationUtils.loadAnimation(context, R.anim.anim_slice_out_right)
            demandText!!.visibility = View.GONE
            giftText!!.text = context.getString(R.string.exhibition_open_lift_object)
        } else {
            recyclerView!!.visibility = View.VISIBLE
            demandText!!.visibility = View.VISIBLE
            giftText!!.text = context.getString(R.string.close_up_lift_object)
            recyclerView!!.animation = AnimationUtils.loadAnimation(context, R.anim.anim_slice_in_right)
            demandText!!.animation = AnimationUtils.loadAnimation(context, R.anim.anim_slice_in_right)
            giftText!!.animation = AnimationUtils.loadAnimation(context, R.anim.anim_slice_in_right)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rtv_gift -> {
                toggleGiftPanel()
            }
            R.id.tv_demand -> {
                listener?.let {
                    // With no selected gift, the listener is not called.
                    val gift = selectedGift ?: return@let
                    // Each send uses a count of 1 and passes 0 as the second argument.
                    gift.sendCount = 1
                    it.onSelected(gift, 0)
                }
            }
        }
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnCommonSelectedListener(listener: OnCommonSelectedListener) {
        this.listener = listener
    }
}
