/*
 * Binds one gift cell per GiftWrapper, taking name, icon and price from its keyBoardInfo. A
 * GoodsInfo shows its coin price and hides the count; a BagGiftInfo shows its count and the game
 * coin value of its inner goods. The highlight comes from is_selected on each item, so a change in
 * selection shows only after the adapter is notified.
 */
package com.eltaria.mi.module.message.gift.optimize

import com.eltaria.mi.R
import com.eltaria.mi.data.model.BagGiftInfo
import com.eltaria.mi.data.model.GoodsInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.util.ImageHelper

class NewKeyGiftAdapter(data: MutableList<GiftWrapper>?) :
    BaseQuickAdapter<GiftWrapper,BaseViewHolder>(R.layout.item_actions_layout, data) {
    private var selectRlBg = R.drawable.item_selector
    override fun convert(holder: BaseViewHolder, item: GiftWrapper) {
        val giftInfo = item.keyBoardInfo

        // The item is stored on the row view so click handlers can read it back from the view.
        holder.itemView.tag = item

        // Stays null when keyBoardInfo is neither type; the name and icon then receive null, and
        // the price and count views are not set in this call.
        var goodsInfo: GoodsInfo? = null

        if (giftInfo is GoodsInfo) {
            goodsInfo = giftInfo
            holder.setVisible(R.id.tv_count, false)
            val format = context.getString(R.string.how_diamond
            )
            val diamond = String.format(format, goodsInfo.coinPrice.toString())
            holder.setText(R.id.tv_price, diamond)

        }else if (giftInfo is BagGiftInfo) {
            val bagGiftInfo = giftInfo
            goodsInfo = giftInfo.goodsInfo
            holder.setVisible(R.id.tv_count, true)
            holder.setText(R.id.tv_count, bagGiftInfo.count.toString())
            val formatStr =context.getString(R.string.how_gold_beans)
            // The value is turned into text before formatting, so the string resource is given a
            // string argument.
            val gold = String.format(formatStr, goodsInfo?.gameCoinValue.toString())
            holder.setText(R.id.tv_price, gold)
        }

        holder.setText(R.id.tv_name, goodsInfo?.name)
        ImageHelper.loadImage(context, goodsInfo?.iconUrl, holder.getView(R.id.iv_image))

        if (item.is_selected) {
            holder.setBackgroundResource(R.id.rl_bg,selectRlBg)
        } else {
            // A resource id of 0 removes the highlight background.
            holder.setBackgroundResource(R.id.rl_bg,0)
        }



        // VIP levels 1, 2 and 3 each show their own badge; any other level, or no goods, hides the
        // badge.
        when (goodsInfo?.needVipLevel) {
            1 -> {
                holder.setVisible(R.id.iv_gou, true)
                holder.setImageResource(R.id.iv_gou,R.drawable.icon_vip_one)
            }
            2 -> {
                holder.setVisible(R.id.iv_gou, true)
                holder.setImageResource(R.id.iv_gou,R.drawable.icon_vip_two)
            }
            3 -> {
                holder.setVisible(R.id.iv_gou, true)
                holder.setImageResource(R.id.iv_gou,R.drawable.icon_vip_three)
            }
            else -> {
                holder.setVisible(R.id.iv_gou, false)
            }
        }

        // The tag view is hidden for every item.
        holder.setVisible(R.id.tv_tag, false)

    }

    /**
     * Changes the highlight for rows bound after the call.
     */
    fun setRlBg(res : Int){
        selectRlBg=res
    }
}
