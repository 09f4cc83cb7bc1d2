package com.eltaria.mi.module.message.holder

import android.view.View
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserInfo
import com.example.imlive.im.data.ImMessage

/**
 * A text message: the text in a bubble (right bubble for own messages, left for the peer's).
 * Received messages also show the translate button (iv_translate, a child-click id of the list).
 */
class MessageTextHolder(view: View, userInfo: UserInfo, selfSide: Boolean) :
  MessageContentHolder(view, userInfo, selfSide) {

  override fun getLayoutRes(): Int = R.layout.message_text

  override fun onContentReady() {
  }

  override fun bindContent(msg: ImMessage?, position: Int) {
    if (msg == null) return
    setText(R.id.msg_body_tv, msg.messageContent?.content ?: "")
    if (msg.self) {
      setBackgroundResource(R.id.msg_body_tv, R.drawable.ic_gift_bg_right)
      setGone(R.id.iv_translate, true)
    } else {
      setBackgroundResource(R.id.msg_body_tv, R.drawable.ic_gift_bg_left)
      setGone(R.id.iv_translate, false)
    }
  }
}
