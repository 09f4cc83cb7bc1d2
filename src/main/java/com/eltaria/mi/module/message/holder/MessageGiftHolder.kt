/*
 * Shows a gift message as its icon and name, using a right layout for the own side and a left one
 * otherwise.
 */
package com.eltaria.mi.module.message.holder

import android.view.View
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserInfo
import com.example.imlive.im.data.ImMessage
import com.ixnonix.common.base.appContext
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.ResUtil

class MessageGiftHolder(view: View, userInfo: UserInfo, selfSide: Boolean) : MessageContentHolder(view, userInfo, selfSide) {

  override fun bindContent(msg: ImMessage?, position: Int) {

    val giftInfo = msg?.messageContent?.gift
    if (giftInfo != null) {
      ImageHelper.loadImage(appContext,giftInfo.iconUrl,getView(R.id.iv_gift))
      // The label is send_out and the count is fixed at x1 on both sides, so a gift named Rose
      // shows "Rosex1".
      setText(R.id.tv_send_or_receive,ResUtil.getString(R.string.send_out))
      setText(R.id.tv_gift_count,giftInfo.name+"x1")
    }
  }

  override fun getLayoutRes(): Int {
      return if (selfSide) {
          R.layout.holder_gift_message
      } else {
          R.layout.holder_gift_message_left
      }
  }

  override fun onContentReady() {
  }
}
