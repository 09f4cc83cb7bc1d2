/*
 * Builds chat row holders: every row inflates the same outer item layout, and the factory picks a
 * holder subclass by view type, which then fills the row's content frame. The factory's peerInfo
 * and selfMessage become each holder's constructor userInfo and selfSide. For holders that are
 * MessageContentHolder, it also hands over the adapter so they can reach it through
 * messageAdapter.
 */
package com.eltaria.mi.module.message.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.module.message.MessageListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.imlive.im.data.ImMessage
import com.ixnonix.common.base.appContext

abstract class MessageBaseHolder(view:View): BaseViewHolder(view) {

  var selfMessage = false
  var peerInfo: UserInfo? = null

  var messageAdapter: MessageListAdapter? = null

  abstract fun bindMessage(msg: ImMessage?,position: Int)

  /**
   * The cast throws ClassCastException for any adapter that is not a MessageListAdapter.
   */
  open fun bindAdapter(adapter: RecyclerView.Adapter<*>) {
    this.messageAdapter = adapter as MessageListAdapter?
  }

  object Factory {
    fun create(
      parent: ViewGroup?,
      adapter: RecyclerView.Adapter<*>,
      viewType: Int,
      peerInfo: UserInfo,
      selfMessage: Boolean
    ): MessageBaseHolder {
      // Inflated against parent without attaching, so the row gets its layout params from parent
      // and the RecyclerView attaches it itself.
      val view = LayoutInflater.from(appContext)
        .inflate(R.layout.message_adapter_item_content, parent, false)
      // view types 32 (image) and 64 (video) share the image holder; unknown types fall back to text
      var holder = when (viewType) {
        0 -> MessageTextHolder(view, peerInfo, selfMessage)
        32, 64 -> MessageImageHolder(
          view,
          peerInfo,
          selfMessage
        )
        48 -> MessageAudioHolder(
          view,
          peerInfo,
          selfMessage
        )
        96 -> MessageGiftHolder(view, peerInfo, selfMessage)
        97 -> MessageDemandGiftHolder(
          view,
          peerInfo,
          selfMessage
        )
        100 -> MessageAssistantHolder(view, peerInfo, selfMessage)
        114 -> MessageTipHolder(view, peerInfo, selfMessage)
        113 -> MessageAvCallHolder(
          view,
          peerInfo,
          selfMessage
        )
        else -> MessageTextHolder(view, peerInfo, selfMessage)
      }

      // The adapter is wired only after the holder is built, so it is still null during the
      // holder's own construction and content inflation.
      if (holder is MessageContentHolder){
        holder.bindAdapter(adapter)
      }
      return holder
    }
  }
}
