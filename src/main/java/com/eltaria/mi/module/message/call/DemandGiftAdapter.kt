/*
 * Binds gift entries to rows of item_actions_layout: price, name, icon, a selection background and
 * a VIP-level badge. The list is typed as KeyBoardInfo, but every item must be a GoodsInfo. Each
 * row keeps its entity in the view tag so click handlers can read it back. The selected look comes
 * from each item's is_selected flag, so callers change that flag and then ask for a rebind.
 */
package com.eltaria.mi.module.message.call

import android.widget.ImageView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.GoodsInfo
import com.eltaria.mi.data.model.KeyBoardInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.util.ImageHelper

class DemandGiftAdapter(data: MutableList<KeyBoardInfo>?) :
    BaseQuickAdapter<KeyBoardInfo, BaseViewHolder>(R.layout.item_actions_layout, data) {


    override fun convert(holder: BaseViewHolder, entity: KeyBoardInfo) {
        // Click listeners read the item from this tag instead of looking it up by position.
        holder.itemView.tag = entity
        // This cast throws for any KeyBoardInfo that is not a GoodsInfo; after it, entity is
        // smart-cast for the rest of the method.
        entity as GoodsInfo
        holder.setText(
            R.id.tv_price,
            String.format(context.getString(R.string.how_diamond), entity.coinPrice.toString())
        )
        holder.setText(R.id.tv_name, entity.name)

        ImageHelper.loadImage(context, entity.iconUrl, holder.getView<ImageView>(R.id.iv_image))

        // A background of 0 clears the background, so a recycled row does not keep the highlight
        // from an earlier selection.
        if (entity.is_selected) {
            holder.setBackgroundResource(R.id.rl_bg, rlBg)
        } else {
            holder.setBackgroundResource(R.id.rl_bg, 0)
        }
        // Levels 1, 2 and 3 show a badge. Any other value, such as 0, hides the badge so a
        // recycled row drops its old one.
        when (entity.needVipLevel) {
            1 -> {
                holder.setVisible(R.id.iv_gou, true)
                holder.setImageResource(R.id.iv_gou, R.drawable.icon_vip_one)
            }

            2 -> {
                holder.setVisible(R.id.iv_gou, true)
                holder.setImageResource(R.id.iv_gou, R.drawable.icon_vip_two)
            }

            3 -> {
                holder.setVisible(R.id.iv_gou, true)
                holder.setImageResource(R.id.iv_gou, R.drawable.icon_vip_three)
            }

            else -> {
                holder.setVisible(R.id.iv_gou, false)
            }
        }
    }

    /**
     * Rows already bound keep the old background until they are rebound.
     */
    private var rlBg = R.drawable.item_selector
    fun setRlBg(selectRlBg: Int) {
        rlBg = selectRlBg
    }
}
