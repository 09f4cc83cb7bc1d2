package com.eltaria.mi.module.message

import android.view.ViewGroup
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.module.message.holder.MessageBaseHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.imlive.im.data.ImMessage

class MessageListAdapter(data:MutableList<ImMessage>?, val userInfo:UserInfo):
    BaseQuickAdapter<ImMessage, MessageBaseHolder>(0, data){

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The side is part of the view type (msgType * 2, plus 1 for own messages), so a holder
        // built for one side is only reused for that side.
        return item.msgType * 2 + if (item.self) 1 else 0
    }

    override fun convert(holder: MessageBaseHolder, item: ImMessage) {
        val itemViewType = item.msgType
        holder.itemView.tag = item
        holder.bindMessage(item, holder.layoutPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageBaseHolder {
        val messageBaseHolder: MessageBaseHolder = MessageBaseHolder.Factory.create(
            parent,
            this,
            viewType / 2,
            userInfo,
            viewType % 2 == 1
        )
        this.bindViewClickListener(messageBaseHolder, viewType)
        return messageBaseHolder
    }
}
