/*
 * Shows image and video messages as a rounded thumbnail whose layout params keep the media's
 * aspect ratio within a 540-pixel box. bindContent branches on msgType and resizes from the stored
 * width and height when the media info is present. It then loads a local file when a path is set
 * and the remote url otherwise. Videos also show the play button and use their imageUrl as the
 * local file.
 */
package com.eltaria.mi.module.message.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserInfo
import com.example.imlive.im.data.ImMessage
import com.example.imlive.im.data.ImageInfo
import com.example.imlive.im.data.VideoInfo
import com.ixnonix.common.base.appContext
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ImageHelper

class MessageImageHolder(view:View,userInfo:UserInfo,selfSide:Boolean):MessageContentHolder(view,userInfo,selfSide) {

  /**
   * Set after base construction, which is enough because it is read only during bind.
   */
  val imageMaxSize = 540

  override fun bindContent(msg: ImMessage?, position: Int) {
    val messageContent = msg?.messageContent
    val contentImageView = getView<ImageView>(R.id.content_image_iv)
    // message type 64 is a video, 32 an image
    if (msg?.msgType == 64) {
      setGone(R.id.video_play_btn, false)
      val videoInfo = messageContent?.video
      if (videoInfo != null) {
        contentImageView.layoutParams = scaleForVideo(contentImageView.layoutParams, videoInfo)
      }
      if (!TextUtils.isEmpty(videoInfo?.imageUrl)) {
        ImageHelper.loadRoundCircleImage(appContext,"file:///" + videoInfo?.imageUrl, contentImageView,dp2px(10f))
      } else {
        ImageHelper.loadRoundCircleImage(appContext, videoInfo?.url,contentImageView,dp2px(10f))
      }
    } else if (msg?.msgType == 32) {
      setGone(R.id.video_play_btn, true)
      val imageInfo = messageContent?.image
      if (imageInfo != null) {
        contentImageView.layoutParams = scaleForImage(contentImageView.layoutParams,imageInfo)
      }
      if (!TextUtils.isEmpty(imageInfo?.path)) {
        ImageHelper.loadRoundCircleImage(appContext,"file:///" + imageInfo?.path, contentImageView,dp2px(10f))
      } else {
        ImageHelper.loadRoundCircleImage(appContext, imageInfo?.url,contentImageView,dp2px(10f))
      }
    }
  }

  override fun getLayoutRes(): Int {
    return R.layout.holder_image_message
  }

  override fun onContentReady() {

  }

  /**
   * The longer side gets imageMaxSize and the other is scaled with integer division. For example
   * 1080×720 gives 540×360, 720×1280 gives 303×540 (388800/1280 rounded down), and a square goes
   * to the else branch as 540×540. A zero side returns the params unchanged, which also avoids
   * dividing by zero. The passed params object is changed in place and returned.
   */
  fun scaleForImage(lytp: ViewGroup.LayoutParams, msg: ImageInfo): ViewGroup.LayoutParams {
    if (msg.width == 0 || msg.height == 0) {
      return lytp
    }
    if (msg.width > msg.height) {
      lytp.width = imageMaxSize
      lytp.height = imageMaxSize * msg.height / msg.width
    } else {
      lytp.width = imageMaxSize * msg.width / msg.height
      lytp.height = imageMaxSize
    }
    return lytp
  }

  /**
   * Applies the same sizing rules as scaleForImage to the video's dimensions.
   */
  fun scaleForVideo(
    lytp: ViewGroup.LayoutParams,
    msg: VideoInfo
  ): ViewGroup.LayoutParams {
    if (msg.width == 0 || msg.height == 0) {
      return lytp
    }
    if (msg.width > msg.height) {
      lytp.width = imageMaxSize
      lytp.height = imageMaxSize * msg.height / msg.width
    } else {
      lytp.width = imageMaxSize * msg.width / msg.height
      lytp.height = imageMaxSize
    }
    return lytp
  }
}
