/*
 * Renders dictionary labels as selectable rows. A selected item gets 17sp text, a different fixed
 * colour and a visible check icon, and an unselected one gets 15sp text and no icon. Selection is
 * read from item.isSelect, so toggling it and rebinding restyles the row.
 */
package com.eltaria.mi.module.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserDictionaryInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectTagAdapter(dataList: MutableList<UserDictionaryInfo>?) :
    BaseQuickAdapter<UserDictionaryInfo, BaseViewHolder>(R.layout.item_select_tag, dataList) {
    override fun convert(holder: BaseViewHolder, item: UserDictionaryInfo) {
        holder.itemView.tag = item
        val tvContent = holder.getView<TextView>(R.id.tv_name)
        val imgSelect = holder.getView<ImageView>(R.id.iv_select)
        // Both branches set the size, colour and icon visibility, so a recycled view never keeps
        // the previous row's styling.
        if (item.isSelect) {
            tvContent.textSize = 17f
            tvContent.setTextColor(-0xcccccd)
            imgSelect.visibility = View.VISIBLE
        } else {
            tvContent.textSize = 15f
            tvContent.setTextColor(-0x666667)
            imgSelect.visibility = View.GONE
        }
        tvContent.text = item.label
    }
}
