/*
 * Shows a gift-request message as the gift icon, a top line naming the requester and the gift, and
 * a fixed bottom line, using the same layout for both sides.
 */
package com.eltaria.mi.module.message.holder

import android.view.View
import android.widget.ImageView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserInfo
import com.example.imlive.im.data.ImMessage
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.ResUtil
import com.ixnonix.common.base.appContext

class MessageDemandGiftHolder(view:View ,userInfo: UserInfo, selfSide:Boolean):MessageContentHolder(view,userInfo,selfSide) {
  override fun onContentReady() {
  }

  override fun getLayoutRes(): Int {
    return R.layout.holder_demand_gift_message
  }

  override fun bindContent(msg: ImMessage?, position: Int) {
    try {
      // A missing message, content or demand gift returns before any view is touched, leaving what
      // an earlier bind set.
      val demandGift = msg?.messageContent?.demandGift ?: return
      val gift = demandGift.gift
      ImageHelper.loadImage(appContext,gift?.iconUrl,getView<ImageView>(R.id.iv_gift))
      // A missing nickname, gift or name falls back to an empty string so both texts are always set.
      setText(R.id.tv_top_content, ResUtil.getString(R.string.ask_for_from_you,demandGift.userInfo?.nickname ?: "", gift?.name ?: ""))
      setText(R.id.tv_bottom_content,ResUtil.getString(R.string.emotional_sublimation))
    }catch (e:Exception){
      e.printStackTrace()
    }

  }

}
