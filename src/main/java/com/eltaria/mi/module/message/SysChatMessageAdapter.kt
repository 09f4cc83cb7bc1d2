/*
 * Binds stored system chat messages to list rows. Each item's content is parsed as JSON into
 * PushInfo. Task-completion pushes then render their task name and rewards, and other pushes
 * render an HTML title and subtitle, with the message time shown under either.
 */
package com.eltaria.mi.module.message

import android.text.Html
import android.text.TextUtils
import android.widget.TextView
import com.eltaria.mi.R
import com.eltaria.mi.data.enum_.TipType
import com.eltaria.mi.room.model.MessageModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.imlive.im.data.PushInfo
import com.ixnonix.common.util.JsonUtil
import com.ixnonix.common.util.TimeUtil

class SysChatMessageAdapter(data: MutableList<MessageModel>?) :
    BaseQuickAdapter<MessageModel, BaseViewHolder>(R.layout.adapter_system_chat_message, data) {
    override fun convert(holder: BaseViewHolder, item: MessageModel) {
        val pushInfo = JsonUtil.toObject(item.content, PushInfo::class.java)
        holder.itemView.setTag(item)
        var content = ""
        // Task-completion pushes build the body from the description plus one suffix for each
        // reward above zero. For example, coin 5, diamond 0 and point 2 append the spray string
        // with 5 and the points string with 2, and nothing for diamonds.
        if (TextUtils.equals(pushInfo.type, TipType.TASKCOMPLETE.value)) {
            holder.setText(R.id.tv_title, pushInfo.taskname)
            val buffer = StringBuilder()
            buffer.append(pushInfo.taskdesc)
            if (pushInfo.coin > 0) {
                buffer.append(context.getString(R.string.spray_add) + pushInfo.coin)
            }
            if (pushInfo.diamond > 0) {
                buffer.append(context.getString(R.string.diamond_add) + pushInfo.diamond)
            }
            if (pushInfo.point > 0) {
                buffer.append(context.getString(R.string.points_add) + pushInfo.point)
            }
            content = buffer.toString()
        } else {
            val title = holder.getView<TextView>(R.id.tv_title)
            title.text = Html.fromHtml(pushInfo.title)
            content = pushInfo.subtitle.toString()
        }
        holder.setText(R.id.tv_time, TimeUtil.getTimeShowString(item.time, false))
        val textContent = holder.getView<TextView>(R.id.tv_content)
        // Both branches pass the body through Html.fromHtml, so markup in task descriptions or
        // subtitles is interpreted rather than shown literally.
        textContent.text = Html.fromHtml(content)
    }

}
