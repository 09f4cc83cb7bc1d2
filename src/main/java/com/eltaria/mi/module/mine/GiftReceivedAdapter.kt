/*
 * Binds each received gift to a grid cell, showing its count prefixed with "X", its icon loaded
 * through ImageHelper, and its name.
 */
package com.eltaria.mi.module.mine

import com.eltaria.mi.R
import com.eltaria.mi.data.model.GiftGoodsBoxInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.util.ImageHelper

class GiftReceivedAdapter(data: MutableList<GiftGoodsBoxInfo>?) :
    BaseQuickAdapter<GiftGoodsBoxInfo, BaseViewHolder>(R.layout.item_my_gift, data) {

    override fun convert(holder: BaseViewHolder, item: GiftGoodsBoxInfo) {
        // item.second is the received count, so a pair whose second is 3 displays "X3".
        holder.setText(R.id.giftNumber, "X" + item.second)
        ImageHelper.loadImage(
            context,
            item.first.iconUrl,
            holder.getView(R.id.gift_pic),
        )

        holder.setText(R.id.giftClass, item.first.name)
    }
}
