/*
 * Binds the send-count choices. A count of 0 shows only the content text in tv_content2. Any other
 * count shows the number in tv_count beside its content and hides tv_content2.
 */
package com.eltaria.mi.module.message.gift

import com.eltaria.mi.R
import com.eltaria.mi.data.model.SendCountInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectCountAdapter(data: MutableList<SendCountInfo>?) : BaseQuickAdapter<SendCountInfo, BaseViewHolder>(R.layout.spinner_item, data) {
    override fun convert(holder: BaseViewHolder, item: SendCountInfo) {
        holder.itemView.tag = item
        // Both branches set all three views, since holders are reused across rows.
        if (item.count==0){
            holder.setGone(R.id.tv_count,true)
            holder.setGone(R.id.tv_content,true)
            holder.setGone(R.id.tv_content2,false)
            holder.setText(R.id.tv_content2,item.content)
        }else{
            holder.setGone(R.id.tv_count,false)
            holder.setGone(R.id.tv_content,false)
            holder.setText(R.id.tv_count,item.count.toString())
            holder.setText(R.id.tv_content,item.content)
            holder.setGone(R.id.tv_content2,true)
        }

    }
}
