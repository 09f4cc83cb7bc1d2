/*
 * Binds one earnings record to a row of six amounts: five named income categories and a remainder
 * labelled "other". Each amount passes through getTwo with 1 before it is shown, and every text
 * gets the same grey colour.
 */
package com.eltaria.mi.module.mine

import androidx.core.content.ContextCompat
import com.eltaria.mi.R
import com.eltaria.mi.module.mine.model.AnchorEarningsInfo
import com.eltaria.mi.util.getTwo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AnchorIncomeAdapter(data: MutableList<AnchorEarningsInfo>?) :
    BaseQuickAdapter<AnchorEarningsInfo, BaseViewHolder>(R.layout.item_anchor_income, data) {

    /**
     * The record is stored in the row's tag so that code holding only the view can get it back.
     */
    override fun convert(holder: BaseViewHolder, item: AnchorEarningsInfo) {
        holder.itemView.tag = item
        holder.setText(R.id.tv_voice, getTwo(item.im_voice_income, 1).toString())
        holder.setTextColor(R.id.tv_voice, ContextCompat.getColor(context, R.color.color_686868))
        holder.setText(R.id.tv_video, getTwo(item.im_video_income, 1).toString())
        holder.setTextColor(R.id.tv_video, ContextCompat.getColor(context, R.color.color_686868))
        holder.setText(R.id.tv_message, getTwo(item.im_message_income, 1).toString())
        holder.setTextColor(R.id.tv_message, ContextCompat.getColor(context, R.color.color_686868))
        holder.setText(R.id.tv_gift, getTwo(item.gift_income, 1).toString())
        holder.setTextColor(R.id.tv_gift, ContextCompat.getColor(context, R.color.color_686868))
        holder.setText(R.id.tv_chat_room, getTwo(item.chatroom_gift_income, 1).toString())
        holder.setTextColor(R.id.tv_chat_room, ContextCompat.getColor(context, R.color.color_686868))
        // "Other" is whatever allsum holds beyond the five listed categories; for example, an
        // allsum of 100 with 10, 20, 5, 30 and 15 gives 20.
        holder.setText(
            R.id.tv_other,
            getTwo(item.allsum - item.im_voice_income - item.im_video_income - item.im_message_income - item.gift_income - item.chatroom_gift_income,
                1
            ).toString()
        )
        holder.setTextColor(R.id.tv_other, ContextCompat.getColor(context, R.color.color_686868))
    }

}
