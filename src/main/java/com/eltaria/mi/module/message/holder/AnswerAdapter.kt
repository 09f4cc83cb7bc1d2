/*
 * Lists the answer texts of an assistant message, one row per AnswerInfo, storing each item on its
 * row view so a click handler can read it back.
 */
package com.eltaria.mi.module.message.holder

import com.eltaria.mi.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.imlive.im.data.AnswerInfo

class AnswerAdapter(data: MutableList<AnswerInfo>) :BaseQuickAdapter<AnswerInfo,BaseViewHolder>(R.layout.item_answer, data) {
    override fun convert(holder: BaseViewHolder, item: AnswerInfo) {
        holder.itemView.tag=item
        holder.setText(R.id.tv_content,item.answer)
    }
}
