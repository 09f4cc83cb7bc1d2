/*
 * Binds each backpack entry into an adapter_my_bag row with its icon, an "x"-prefixed count, its
 * name and its game-coin value.
 */
package com.eltaria.mi.module.mine

import android.widget.ImageView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.BagGiftInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.util.ImageHelper

class MineBagAdapter(data: MutableList<BagGiftInfo>?) :
    BaseQuickAdapter<BagGiftInfo, BaseViewHolder>(R.layout.adapter_my_bag, data) {

    override fun convert(holder: BaseViewHolder, item: BagGiftInfo) {
        // Stores the item on the row view so code holding only the view can get the entry back.
        holder.itemView.tag = item

        ImageHelper.loadImage(context,item.goodsInfo?.iconUrl,holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.rtv_count,"x"+item.count)
        holder.setText(R.id.tv_name, item.goodsInfo?.name)
        // Only a value of exactly 0 hides the coin label. A missing goodsInfo is not equal to 0,
        // so it goes to the visible branch.
        if (item.goodsInfo?.gameCoinValue == 0) {
            holder.setVisible(R.id.tv_coin,false)
        } else {
            holder.setVisible(R.id.tv_coin,true)
            holder.setText(R.id.tv_coin, item.goodsInfo?.gameCoinValue.toString())
        }



    }
}
