/*
 * Lists album rules as numbered rows, one per string.
 */
package com.eltaria.mi.module.mine

import com.eltaria.mi.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 相册规则列表适配器：每条显示序号与规则内容。
 */
class UserAlbumRuleAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_album_rule, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The number is the row's layout position plus one, so the first rule shows 1.
        holder.setText(R.id.tv_index, "${holder.layoutPosition + 1}")
        holder.setText(R.id.tv_content, item)
    }


}
