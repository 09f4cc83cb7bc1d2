/*
 * Shows VIP price tiers, three to a screen width. Each row shows name, day count and formatted
 * price. Each RechargeInfo's isSelect flag picks between a highlighted style and a plain style.
 * The adapter only reads the flag, so other code must update it and rebind for the highlight to
 * move.
 */
package com.eltaria.mi.module.mine

import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.eltaria.mi.R
import com.eltaria.mi.module.mine.model.RechargeInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.getScreenWidth
import com.noober.background.drawable.DrawableCreator

/** VIP 档位列表适配器：每行三项，选中项以渐变背景高亮。 */
class VipAdapter(data: MutableList<RechargeInfo>) :
    BaseQuickAdapter<RechargeInfo, BaseViewHolder>(R.layout.adapter_vip, data) {

    override fun convert(holder: BaseViewHolder, item: RechargeInfo) {
        // The row's tag holds its RechargeInfo, so click handlers can read the tier from the view.
        holder.itemView.tag = item
        holder.setText(R.id.tv_vip_name, item.name)

        holder.setText(R.id.tv_day, String.format(context.getString(R.string.how_day), item.vipDayCount))
        holder.setText(R.id.tv_price, item.priceFormat)

        val params = holder.itemView.layoutParams
        // Width splits the screen minus 54dp into thirds. E.g. on a 1080px-wide screen where
        // dp2px(54f) gives 162, each item is (1080−162)/3 = 306px.
        params.width = (getScreenWidth() - dp2px(54f)) / 3
        holder.itemView.layoutParams = params

        // Both branches set the background, name visibility, inner background and all three text
        // colours. This matters because holders are recycled: a property set in only one branch
        // would carry a previous item's style into the next.
        if (item.isSelect) {
            // The selected item gets a gradient built from the two purple colour resources instead
            // of a flat colour.
            val darwable: Drawable = DrawableCreator.Builder()
                .setGradientColor(
                    ContextCompat.getColor(context, R.color.color_AB88FF),
                    ContextCompat.getColor(context, R.color.color_7350FF)
                )
                .build()
            holder.itemView.background = darwable

            holder.setVisible(R.id.tv_vip_name, true)
            holder.setBackgroundColor(R.id.view_bg, ContextCompat.getColor(context, R.color.white))
            holder.setTextColor(
                R.id.tv_day,
                ContextCompat.getColor(context, R.color.color_7350FF)
            )
            holder.setTextColor(
                R.id.tv_price_day,
                ContextCompat.getColor(context, R.color.color_7350FF)
            )
            holder.setTextColor(
                R.id.tv_price,
                ContextCompat.getColor(context, R.color.color_7350FF)
            )

        } else {
            // The unselected style puts the flat dark colour back and hides the name, undoing what
            // the selected branch set.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_121720))
            holder.setVisible(R.id.tv_vip_name, false)
            holder.setBackgroundColor(
                R.id.view_bg,
                ContextCompat.getColor(context, R.color.transparent)
            )
            holder.setTextColor(R.id.tv_day, ContextCompat.getColor(context, R.color.white))
            holder.setTextColor(R.id.tv_price_day, ContextCompat.getColor(context, R.color.white))
            holder.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.white))
        }
    }
}
