/*
 * Binds recharge options to list rows, writing each option's remark, coin amount and
 * dollar-prefixed price into the row's text views. Each row's view carries its RechargeInfo as the
 * tag, so code that holds only the view can recover the option it shows.
 */
package com.eltaria.mi.module.mine

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.eltaria.mi.R
import com.eltaria.mi.module.mine.model.RechargeInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ResUtil
import com.noober.background.drawable.DrawableCreator

class GoldCoinAdapter(data: MutableList<RechargeInfo>) : BaseQuickAdapter<RechargeInfo, BaseViewHolder>(
    R.layout.adapter_gold_coin, data) {
    override fun convert(holder: BaseViewHolder, item: RechargeInfo) {
        // Set again on every bind, so a recycled row always points at the item it currently
        // displays.
        holder.itemView.tag = item
        holder.setText(R.id.tv_describe, item.remark)
        // Prepending an empty string turns the coin value into text, so setText gets a
        // CharSequence and not an Int, which the holder's other overload would read as a string
        // resource id.
        holder.setText(R.id.tv_gold_count, "" + item.coin)
        // The price is shown after a literal dollar sign, so 5 becomes "$5".
        holder.setText(R.id.tv_price, "$" + item.price)
        if (TextUtils.equals("2", "1")) {
            if (item.isSelect) {
                val drawable = DrawableCreator.Builder()
                    .setCornersRadius(dp2px(10f))
                    .setSolidColor(ResUtil.getColor(R.color.color_FF5F4F))
                    .build()
                holder.itemView.background = drawable

                holder.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.white))
                holder.setTextColor(R.id.tv_gold_count, ContextCompat.getColor(context, R.color.white))
            } else {
                val drawable = DrawableCreator.Builder()
                    .setCornersRadius(dp2px(10f))
                    .setSolidColor(ResUtil.getColor(R.color.color_f5f5f5))
                    .build()
                holder.itemView.background = drawable

                holder.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.black))
                holder.setTextColor(R.id.tv_gold_count, ContextCompat.getColor(context, R.color.black))
            }
        }
    }
}
