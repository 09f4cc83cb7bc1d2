/*
 * Shows a voice message bubble with its length and plays it on tap. bindContent styles the bubble
 * by msg.self (text gravity, margin, left or right background, unread indicator) and connects the
 * bubble's click to onAudioClick. On the sender's side an audio url that is an existing local file
 * is played at once; otherwise DownloadRecordUtil is given the url and message id and plays the
 * path it reports. playFromPath works as a toggle on the shared AudioPlayer: while anything plays
 * it stops, and otherwise it starts this clip along with the bubble's animation.
 */
package com.eltaria.mi.module.message.holder

import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.util.AudioPlayer
import com.eltaria.mi.util.CompleteListener
import com.eltaria.mi.util.DownloadRecordUtil
import com.eltaria.mi.util.FileUtils
import com.example.imlive.im.data.AudioInfo
import com.example.imlive.im.data.ImMessage
import com.ixnonix.common.ext.util.dp2px

import java.util.Locale

class MessageAudioHolder(
    convertView: View,
    mUserInfo: UserInfo,
    isSelf: Boolean
) : MessageContentHolder(convertView, mUserInfo, isSelf){

    
    /**
     * Both sides use the same layout; side-specific looks are set in bindContent.
     */
    override fun getLayoutRes(): Int = if (!selfSide) R.layout.holder_audio_message else R.layout.holder_audio_message


    override fun bindContent(msg: ImMessage?,position: Int) {
        val audioInfo = msg?.messageContent?.audio
        if (msg != null && audioInfo != null) {
            val duration = getView<TextView>(R.id.message_item_audio_duration)
            val llCenter = getView<RelativeLayout>(R.id.rl_center)
            if (msg.self) {
                setViewGravity(duration,Gravity.END or Gravity.CENTER_VERTICAL)
                val params = llCenter.layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = dp2px(6f)
                llCenter.layoutParams = params
                setBackgroundResource(R.id.message_item_audio_container,R.drawable.ic_gift_bg_right)
                setGone(R.id.message_item_audio_unread_indicator,true)
            } else {
                setViewGravity(duration,Gravity.START or Gravity.CENTER_VERTICAL)
                val params = llCenter.layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = dp2px(11f)
                llCenter.layoutParams = params
                setBackgroundResource(R.id.message_item_audio_container,R.drawable.ic_gift_bg_left)
                setGone(R.id.message_item_audio_unread_indicator,false)
            }
            // The stored time is divided by 1000 into whole seconds, dropping the remainder: 75500
            // gives 75, so minute 1 and second 15 show as 1‘15", while 42000 shows as 42".
            val audioTime: Long = audioInfo.time / 1000
            val minute = audioTime / 60
            val second = audioTime % 60
            if (minute > 0) {
                duration.text =
                    String.format(Locale.getDefault(), "%d‘%d\"", minute, second)
            } else {
                duration.text = String.format(Locale.getDefault(), "%s\"", second)
            }
            // The animation view is looked up here so the click handler can start and stop it.
            val mPlayAniView = getView<ImageView>(R.id.message_item_audio_playing_animation)
            getView<RelativeLayout>(R.id.message_item_audio_container).setOnClickListener {
                onAudioClick(audioInfo,msg,mPlayAniView)
            }
        }
    }

    override fun onContentReady() {

    }

    /**
     * The view must sit in a FrameLayout, or the cast throws; the gravity is changed on the
     * existing params object.
     */
    fun setViewGravity(view:View,gravity:Int){
        val layoutParams= view.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity=gravity
    }


    //点击播放录音
    private fun onAudioClick(
        audioInfo: AudioInfo,
        msg: ImMessage,
        mPlayAniView: ImageView
    ) {
        // Only the sender's side checks whether url is a local file; if no file exists there, the
        // download path below is used.
        if (selfSide) {
            val url = audioInfo.url
            if (FileUtils.isFileExists(url)) {
                playFromPath(url, mPlayAniView)
                return
            }
        }
        // The callback gets the path to play once the download helper is ready.
        DownloadRecordUtil.getInstance()!!.startDownLoad(
            audioInfo.url, msg.id, object : CompleteListener {
                override fun onStartPlay(path: String) {
                    playFromPath(path, mPlayAniView)
                }
            })
    }

    private fun playFromPath(path: String, imageView: ImageView) {
        // The image's drawable must be an AnimationDrawable, or the cast throws.
        val mVoiceAnim = imageView.drawable as AnimationDrawable
        // The player is shared, so a tap while any clip plays, even one from another bubble, only
        // stops it and resets this bubble; a second tap is needed to start this clip.
        if (AudioPlayer.getInstance().isPlaying) {
            AudioPlayer.getInstance().stopPlay()
            mVoiceAnim.stop()
            // Frame 0 puts the animation back to its first image.
            mVoiceAnim.selectDrawable(0)
            setGone(R.id.iv_play,false)
            imageView.visibility = View.GONE
        } else {
            // The animation and icons are set before playback is asked to start.
            mVoiceAnim.start()
            setGone(R.id.iv_play,true)
            imageView.visibility = View.VISIBLE
            AudioPlayer.getInstance()
                .startPlay(path, object : AudioPlayer.Callback {
                    override fun onCompletion(success: Boolean?) {
                        // On completion, the player is stopped when success is true, and the
                        // animation and play icon are always reset.
                        if (success == true) {
                            AudioPlayer.getInstance().stopPlay()
                        }
                        mVoiceAnim.stop()
                        mVoiceAnim.selectDrawable(0)
                        setGone(R.id.iv_play,false)
                        imageView.visibility = View.GONE
                    }

                    // Nothing is done when the player is prepared.
                    override fun onPrepared() {

                    }
                })
        }
    }

}
