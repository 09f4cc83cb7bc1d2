package com.eltaria.mi.module.message

import android.view.ViewGroup
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.module.message.holder.MessageBaseHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.imlive.im.data.ImMessage

class MessageListAdapter(data:MutableList<ImMessage>?, val userInfo:UserInfo):
    BaseQuickAdapter<ImMessage, MessageBaseHolder>(0, data){

    var self :Boolean = false

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // self holds the flag of the item whose type was looked up last, and onCreateViewHolder
        // passes it to the factory.
        self = item.self
        return item.msgType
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
            viewType,
            userInfo,
            self
        )
        this.bindViewClickListener(messageBaseHolder, viewType)
        return messageBaseHolder
    }
}
