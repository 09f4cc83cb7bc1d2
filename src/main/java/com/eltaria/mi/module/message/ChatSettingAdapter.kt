/*
 * Binds SettingInfo rows with adapter_chat_setting. Each row shows a title and right-hand text,
 * then either a read-only switch or a right icon depending on isEnable. The bottom line shows only
 * when isEnter is true. The item is stored in the row's tag so click handlers, such as the one in
 * ChatBgSetFragment, can read it back.
 */
package com.eltaria.mi.module.message

import android.widget.CheckBox
import com.eltaria.mi.R
import com.eltaria.mi.data.model.SettingInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChatSettingAdapter constructor(data: MutableList<SettingInfo>?) :
    BaseQuickAdapter<SettingInfo, BaseViewHolder>(R.layout.adapter_chat_setting, data) {

    override fun convert(holder: BaseViewHolder, item: SettingInfo) {
        holder.itemView.tag = item
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_right, item.rightContent)
        // iv_switch and iv_right are exclusive: isEnable shows the switch, otherwise iv_right.
        holder.setGone(R.id.iv_switch, !item.isEnable)
        holder.setGone(R.id.iv_right, item.isEnable)
        holder.setGone(R.id.view_line, item.isEnter.not())
        if (item.isEnable) {
            val ivStatus = holder.getView<CheckBox>(R.id.iv_switch)
            // Checked only when selectStatus is 1. The box does not respond to taps, so its state
            // changes only when the item is updated and rebound.
            ivStatus.isChecked = item.selectStatus == 1
            ivStatus.isClickable = false
        }
    }
}
