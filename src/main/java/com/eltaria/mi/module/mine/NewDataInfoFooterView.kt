/*
 * Footer view that inflates its own layout and shows received gifts in a five-column grid. The
 * init block creates one list and hands it to GiftReceivedAdapter. setGiftList appends to that
 * same list and notifies the adapter, so earlier items stay shown.
 */
package com.eltaria.mi.module.mine

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.GiftGoodsBoxInfo
import com.ixnonix.common.ext.util.grid

class NewDataInfoFooterView: LinearLayout {
        private var recyclerView: RecyclerView?=null
        private var gifts: MutableList<GiftGoodsBoxInfo>? = null
        private var adapter: GiftReceivedAdapter? = null

        constructor(context: Context?) : super(context)

        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

        constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
        )

        /**
         * Runs after whichever constructor was used, so every construction path gets the grid and
         * the adapter.
         */
        init {
            inflate(context, R.layout.view_new_data_info_footer, this)
            recyclerView = findViewById(R.id.recyclerViewGift)
            gifts = ArrayList<GiftGoodsBoxInfo>()
            recyclerView?.layoutManager = context.grid(5)
            adapter = GiftReceivedAdapter(gifts)
            recyclerView?.adapter = adapter
        }

        fun setGiftList(giftBoxBeanList: ArrayList<GiftGoodsBoxInfo>) {
            // An empty list returns without a refresh, and nothing already shown is cleared.
            if (giftBoxBeanList.isEmpty()) return
            gifts!!.addAll(giftBoxBeanList)
            adapter!!.notifyDataSetChanged()
        }

}
