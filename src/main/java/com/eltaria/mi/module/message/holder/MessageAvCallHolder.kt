/*
 * Renders a call-record chat message by filling a top and a bottom text from the record's state,
 * the call type and whether the message is the user's own. It picks a right or left layout by
 * side. MessageContentHolder.bindMessage calls bindContent after the shared avatar and status
 * views are set. Only tv_top and tv_bottom are written, so a null record or an unmatched state
 * leaves whatever text an earlier bind put there.
 */
package com.eltaria.mi.module.message.holder

import android.view.View
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserInfo
import com.example.imlive.im.data.ImMessage
import com.example.imlive.im.enum_.CallChatRecordState
import com.example.imlive.im.enum_.CallType
import com.ixnonix.common.base.appContext

class MessageAvCallHolder(view: View,userInfo: UserInfo, selfSide: Boolean) : MessageContentHolder(view, userInfo, selfSide) {


  /**
   * The base class calls this from its init block, so the choice is made once per holder; selfSide
   * is a base constructor property and is already set at that point.
   */
  override fun getLayoutRes(): Int {
    return if (selfSide){
      R.layout.holder_av_call_message_right
    }else {
      R.layout.holder_av_call_message
    }
  }

  override fun onContentReady() {

  }

  /**
   * The msg!! assertions below are reached only when avChatInfo is non-null, which needs msg to be
   * non-null, so they cannot throw.
   */
  override fun bindContent(msg: ImMessage?, position: Int) {
    val messageContent = msg?.messageContent
    val avChatInfo = messageContent?.avChatInfo

    if (avChatInfo != null){
      when(avChatInfo.callState){
        // A completed call shows its length on top and a redial prompt below, whoever placed it.
        CallChatRecordState.Success->{
          showDuration(avChatInfo.duration)
          setText(R.id.tv_bottom,R.string.hang_up_click_redial)
        }
        // For missed, rejected and canceled records the top line says who sent the invitation and
        // whether it was a voice call, with any other call type shown as video. Only the bottom
        // line differs by state and side.
        CallChatRecordState.Missed->{
          if (msg!!.self){
            if (avChatInfo.callType == CallType.VOICE_CALL){
              setText(R.id.tv_top,R.string.sent_voice_invitation)
            }else{
              setText(R.id.tv_top,R.string.sent_video_invitation)
            }
            setText(R.id.tv_bottom,R.string.call_now)
          }else{
            if (avChatInfo.callType == CallType.VOICE_CALL){
              setText(R.id.tv_top,R.string.party_sent_voice_invitation)
            }else{
              setText(R.id.tv_top,R.string.party_sent_video_invitation)
            }
            setText(R.id.tv_bottom,R.string.avchat_no_pick_up)
          }
        }
        CallChatRecordState.Rejected->{
          if (msg!!.self){
            if (avChatInfo.callType == CallType.VOICE_CALL){
              setText(R.id.tv_top,R.string.sent_voice_invitation)
            }else{
              setText(R.id.tv_top,R.string.sent_video_invitation)
            }
            setText(R.id.tv_bottom,R.string.other_party_busy)
          }else {
            if (avChatInfo.callType == CallType.VOICE_CALL){
              setText(R.id.tv_top,R.string.party_sent_voice_invitation)
            }else{
              setText(R.id.tv_top,R.string.party_sent_video_invitation)
            }
            setText(R.id.tv_bottom,R.string.you_declined_call)
          }
        }
        CallChatRecordState.Canceled->{
          if (msg!!.self){
            if (avChatInfo.callType == CallType.VOICE_CALL){
              setText(R.id.tv_top,R.string.sent_voice_invitation)
            }else{
              setText(R.id.tv_top,R.string.sent_video_invitation)
            }
            setText(R.id.tv_bottom,R.string.you_have_cancelled)
          }else{
            if (avChatInfo.callType == CallType.VOICE_CALL){
              setText(R.id.tv_top,R.string.party_sent_voice_invitation)
            }else{
              setText(R.id.tv_top,R.string.party_sent_video_invitation)
            }
            setText(R.id.tv_bottom,R.string.other_party_cancelled)
          }
        }
        else -> {}
      }
    }
  }

  /**
   * Splits seconds into minutes and seconds and zero-pads only the seconds; minutes are never
   * padded or split into hours. For example 75 gives "1:15", 605 gives "10:05" and 3725 gives
   * "62:05". Under a minute, 7 gives "00:07" and 42 gives "00:42". The result fills the format
   * argument of the call_duration string.
   */
  fun showDuration(duration: Int) {
    val min = duration/60
    val sec = duration%60
    if (min>0){
      setText(R.id.tv_top,String.format(appContext.getString(R.string.call_duration),"$min:${if (sec < 10) "0$sec" else sec}"))
    }else{
      if (sec<10){
        setText(R.id.tv_top,String.format(appContext.getString(R.string.call_duration),"00:0$sec"))
      }else{
        setText(R.id.tv_top,String.format(appContext.getString(R.string.call_duration),"00:$sec"))
      }
    }
  }

}
