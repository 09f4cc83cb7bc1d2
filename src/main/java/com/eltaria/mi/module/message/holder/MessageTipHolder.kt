package com.eltaria.mi.module.message.holder

import android.text.Html
import android.text.TextUtils
import android.view.View
import com.eltaria.mi.data.model.UserInfo
import com.example.imlive.im.data.ImMessage

/**
 * A tip line (小黄条) in the middle of the chat, without avatars: the tip's title (HTML), or its
 * subtitle, or the plain message text.
 */
class MessageTipHolder(view: View, userInfo: UserInfo, selfSide: Boolean) :
  MessageContentHolder(view, userInfo, selfSide) {

  override fun getLayoutRes(): Int = 0

  override fun onContentReady() {
  }

  override fun bindContent(msg: ImMessage?, position: Int) {
    val tip = msg?.messageContent?.tip
    val text = when {
      !TextUtils.isEmpty(tip?.title) -> tip?.title
      !TextUtils.isEmpty(tip?.subtitle) -> tip?.subtitle
      else -> msg?.messageContent?.content
    } ?: ""
    showTip(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
  }
}
