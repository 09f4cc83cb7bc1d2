/*
 * Shows an assistant message with its question title and, while select is false, a tappable list
 * of answers. Tapping an answer builds a RequestAnswerInfo from the answer key and the assistant's
 * step, msgid and sessionid, and posts it with the answer and the message id on the "assistant"
 * LiveDataBus channel. The answer list is then cleared and the list redrawn. Assistants with
 * select set get no adapter.
 */
package com.eltaria.mi.module.message.holder

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eltaria.mi.R
import com.eltaria.mi.data.model.EventAssistantInfo
import com.eltaria.mi.data.model.RequestAnswerInfo
import com.eltaria.mi.data.model.UserInfo
import com.example.imlive.im.data.AnswerInfo
import com.example.imlive.im.data.ImMessage
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.decoration.RecycleViewDivider

class MessageAssistantHolder(
    convertView: View,
    mUserInfo: UserInfo,
    isSelf: Boolean
) : MessageContentHolder(convertView, mUserInfo, isSelf) {


    override fun getLayoutRes(): Int=R.layout.holder_assistant_message

    override fun bindContent(msg: ImMessage?,position: Int) {
        val messageContentInfo=msg?.messageContent
        val assistantInfo=messageContentInfo?.assistant
         setText(R.id.tv_problem,assistantInfo?.title)

        if (assistantInfo != null && !assistantInfo.select) {
            val recyclerView=getView(R.id.recyclerView) as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Adds the divider only while none is attached, so binding again does not stack extra
            // 5dp gaps.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    RecycleViewDivider(
                        recyclerView.context, LinearLayoutManager.VERTICAL, dp2px(5f),
                        ContextCompat.getColor(recyclerView.context, R.color.transparent)
                    )
                )
            }

            val answers = assistantInfo.answers
            // When answers is null the list gets no adapter and no click handling.
            val adapter = if (answers != null) AnswerAdapter(answers as MutableList<AnswerInfo>) else null
            recyclerView.adapter = adapter

            if (adapter != null) {
                adapter.setOnItemClickListener { _, view, _ ->
                    val item=view.tag as AnswerInfo

                    val requestAnswerInfo=RequestAnswerInfo()
                    requestAnswerInfo.key=item.key
                    // step must be non-null when an answer is tapped, or the !! throws.
                    requestAnswerInfo.step=assistantInfo.step!!
                    requestAnswerInfo.msgid=assistantInfo.msgid
                    requestAnswerInfo.sessionid=assistantInfo.sessionid

                    val message=EventAssistantInfo(requestAnswerInfo,item,msg!!.id)
                    // Posting the value hands the choice to observers of the "assistant" channel.
                    LiveDataBus.get().with("assistant").value=message
                    (assistantInfo.answers as MutableList<AnswerInfo>?)?.clear()
                    // Redraws the list after the answers were cleared above.
                    adapter.notifyDataSetChanged()

                }
            }


        } else {
            (getView(R.id.recyclerView) as RecyclerView).adapter = null
        }
    }


    /**
     * Nothing to do once content is ready.
     */
    override fun onContentReady() {

    }

}
