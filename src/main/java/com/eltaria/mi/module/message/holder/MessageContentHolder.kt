/*
 * Shared base for rows with message content. At construction it inflates the subclass layout into
 * the row's content frame. On each bind it sets avatars, the sending spinner, the status icon, the
 * read label and the side of the content before calling bindContent. Because init calls
 * getLayoutRes and onContentReady, subclass properties declared in a subclass body are not yet set
 * when those run. The constructor userInfo is the peer shown on incoming rows, while the own
 * avatar comes from CacheUtil.
 */
package com.eltaria.mi.module.message.holder

import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.util.CacheUtil
import com.example.imlive.im.data.ImMessage
import com.ixnonix.common.base.appContext
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ImageHelper

abstract class MessageContentHolder(view:View, val userInfo:UserInfo, val selfSide:Boolean) : MessageBaseHolder(view) {

  init {
    initContent()
  }

  override fun bindMessage(msg: ImMessage?, position: Int) {
    // This local shadows the peer property, which is why the peer is read as this.userInfo further
    // down.
    val userInfo = CacheUtil.getUserInfo()
    // A row recycled after showTip has this group hidden, so every bind shows it again.
    setGone(R.id.right_group_layout, false)
    if (msg != null) {
      if (msg.self) {
        setGone(R.id.left_user_icon_view, true)
        setGone(R.id.right_user_icon_view, false)
        ImageHelper.loadRoundCircleImage(
          appContext,
          userInfo?.headerImg,
          getView(R.id.right_user_icon_view),
          dp2px(5f)
        )
      } else {
        setGone(R.id.left_user_icon_view, false)
        setGone(R.id.right_user_icon_view, true)
        ImageHelper.loadRoundCircleImage(
          appContext,
          this.userInfo.headerImg,
          getView(R.id.left_user_icon_view),
          dp2px(5f)
        )
        // The peer UserInfo is kept on the avatar view's tag.
        getView<ImageView>(R.id.left_user_icon_view).tag = this.userInfo
      }

      if (msg.self) {
        // The spinner shows only for own messages whose status is neither 1 nor 2 and that the
        // peer has not read; incoming rows never show it.
        if (msg.status == 2 || msg.status == 1 || msg.peerRead) {
          setGone(R.id.message_sending_pb, true)
        } else {
          setGone(R.id.message_sending_pb, false)
        }
      } else {
        setGone(R.id.message_sending_pb, true)
      }

      // Only status 2 shows the status icon, on either side.
      if (msg.status == 2) {
        setGone(R.id.message_status_iv, false)
      } else {
        setGone(R.id.message_status_iv, true)
      }

      val contentContainer = getView<LinearLayout>(R.id.msg_content_ll)
      val contentFrame = getView<FrameLayout>(R.id.msg_content_fl)

      // Removing and re-adding moves the content frame to the end of the row for own messages and
      // to the front for incoming ones, so a recycled row takes the correct side.
      if (msg.self) {
        contentContainer.removeView(contentFrame)
        contentContainer.addView(contentFrame)
      } else {
        contentContainer.removeView(contentFrame)
        contentContainer.addView(contentFrame, 0)
      }


      getView<RelativeLayout>(R.id.right_group_layout)?.visibility = View.VISIBLE
      contentContainer.visibility = View.VISIBLE

      // Only own messages with status 1 show the read label, with has_read or unread chosen by
      // msg.read; all other rows keep it hidden.
      if (msg.self && msg.status == 1) {
        setGone(R.id.is_read_tv, true)

        val isReadText = getView<TextView>(R.id.is_read_tv)
        isReadText.visibility = View.VISIBLE
        val tvParams = isReadText.layoutParams as LinearLayout.LayoutParams
        tvParams.gravity = Gravity.CENTER_VERTICAL
        isReadText.layoutParams = tvParams

        if (msg.read) {
          isReadText.setText(R.string.has_read)
        } else {
          isReadText.setText(R.string.unread)
        }
      } else {
        setGone(R.id.is_read_tv, true)
      }
    }
    // bindContent runs even when msg is null, so every subclass must accept a null message.
    bindContent(msg, position)
  }


  /**
   * Hides both avatars and the content group and shows the tip text. The next bindMessage shows
   * right_group_layout again but never hides tv_msg_tip.
   */
  fun showTip(context: Spanned) {
    setGone(R.id.left_user_icon_view, true)
    setGone(R.id.right_user_icon_view, true)
    setGone(R.id.right_group_layout, true)
    setVisible(R.id.tv_msg_tip, true)
    setText(R.id.tv_msg_tip,context)
  }

  abstract fun getLayoutRes(): Int

  /**
   * A layout id of 0 skips inflation, and onContentReady is then not called.
   */
  fun initContent() {
    if (getLayoutRes() != 0) {
      inflateContent(getLayoutRes())
    }
  }

  fun inflateContent(layoutRes: Int) {
    val contentFrame = getView<FrameLayout>(R.id.msg_content_fl)
    // The frame is filled only while empty, so a second call adds no second copy; onContentReady
    // still runs every time.
    if (contentFrame.childCount == 0) {
      View.inflate(itemView.context, layoutRes, contentFrame)
    }
    onContentReady()
  }

  abstract fun onContentReady()

  abstract fun bindContent(msg: ImMessage?, position: Int)
}
