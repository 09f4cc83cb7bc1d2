/*
 * Header view for the basic-data edit screen. It shows the avatar and, for anchors, a voice-intro
 * block with record and re-record buttons, a duration text and a seek bar. `setUserInfo` stores
 * the voice path. `updateRecordState` then switches the block between the "no recording" and "has
 * recording" looks, and `showVoiceDuration` reads the clip length from the shared `AudioPlayer`.
 * The record button only opens the recording screen while the stored voice path is empty, so
 * `setUserInfo` has to run before its taps behave as intended.
 */
package com.eltaria.mi.module.mine

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.util.AudioPlayer
import com.jaygoo.widget.RangeSeekBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.util.ImageHelper
import java.util.Locale

/**
 * All three constructors inflate the same layout and look up the same child views, so every view
 * field must be present in that layout.
 */
class EditBasicDataHeaderView : LinearLayout {
    private var userInfo: UserInfo? = null
    private var headImage: ImageView? = null
    private var voiceGroup: RelativeLayout? = null
    private var seekBar: RangeSeekBar? = null
    private var recordHint: TextView? = null
    private var recordButton: ImageView? = null
    private var anewRecordButton: ImageView? = null
    private var timeChronometer: Chronometer? = null
    private var headerGroup: RelativeLayout? = null
    private var headerOnClickListener: HeaderOnClickListener? = null

    /**
     * An empty string means "no recording". The record button and the voice duration both read
     * this value.
     */
    private var voicePath = ""
    private var paused = false
    /**
     * Counts chronometer ticks. Each tick adds one while not paused, and the count is written to
     * the seek bar as its progress.
     */
    private var progress = 0

    constructor(context: Context?) : super(context) {
        inflate(this.context, R.layout.view_edit_basic_header, this)
        headImage = findViewById(R.id.mine_headimg)
        voiceGroup = findViewById(R.id.rl_voice_group)
        seekBar = findViewById(R.id.seekbar)
        recordHint = findViewById(R.id.tv_record_hint)
        recordButton = findViewById(R.id.iv_record)
        anewRecordButton = findViewById(R.id.iv_anew_record)
        timeChronometer = findViewById(R.id.tv_time)
        headerGroup = findViewById(R.id.rl_header_group)
        setupClickListeners()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(this.context, R.layout.view_edit_basic_header, this)
        headImage = findViewById(R.id.mine_headimg)
        voiceGroup = findViewById(R.id.rl_voice_group)
        seekBar = findViewById(R.id.seekbar)
        recordHint = findViewById(R.id.tv_record_hint)
        recordButton = findViewById(R.id.iv_record)
        anewRecordButton = findViewById(R.id.iv_anew_record)
        timeChronometer = findViewById(R.id.tv_time)
        headerGroup = findViewById(R.id.rl_header_group)
        setupClickListeners()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(this.context, R.layout.view_edit_basic_header, this)
        headImage = findViewById(R.id.mine_headimg)
        voiceGroup = findViewById(R.id.rl_voice_group)
        seekBar = findViewById(R.id.seekbar)
        recordHint = findViewById(R.id.tv_record_hint)
        recordButton = findViewById(R.id.iv_record)
        anewRecordButton = findViewById(R.id.iv_anew_record)
        timeChronometer = findViewById(R.id.tv_time)
        headerGroup = findViewById(R.id.rl_header_group)
        setupClickListeners()
    }

    /**
     * Taps go through `setOnclickNoRepeat`, and the view id decides the action. Re-record always
     * opens the recording screen. Record opens it only when there is no voice path yet. The header
     * group forwards the tap to the listener, if one is set.
     */
    private fun setupClickListeners() {
        setOnclickNoRepeat(headerGroup,recordButton,anewRecordButton){
            when (it.id) {
                R.id.iv_anew_record->{
                    nav(it).navigateAction(R.id.action_to_RecordFragment)
                }
                R.id.iv_record -> {
                    if (TextUtils.isEmpty(voicePath)) {
                        nav(it).navigateAction(R.id.action_to_RecordFragment)
                    }
                }
                R.id.rl_header_group -> {
                    headerOnClickListener?.onHeaderClick()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showVoiceDuration() {
        AudioPlayer.instance.startPlay(voicePath, null)
        val duration = AudioPlayer.instance.duration.toLong() / 1000
        val minutes = (duration / 60).toInt()
        val seconds = (duration % 60).toInt()
        if (minutes > 0) timeChronometer!!.text =
            String.format(Locale.getDefault(), "%d‘%d\"", minutes, seconds) else timeChronometer!!.text =
            String.format(Locale.getDefault(), "%s\"", seconds)
        // A zero duration would give the seek bar an empty range, so 10 is used as the maximum
        // instead.
        val max = if (0L == duration) 10L else duration
        seekBar!!.setRange(0f, max.toFloat())
    }

    /**
     * A non-empty path shows the stop icon, the re-record button and the timer, then reads the
     * duration. An empty path goes back to the record icon and the hint text.
     */
    fun updateRecordState(voicePath: String) {
        if (!TextUtils.isEmpty(voicePath)) {
            recordButton!!.setImageResource(R.drawable.icon_record_stop)
            anewRecordButton!!.visibility = VISIBLE
            timeChronometer!!.visibility = VISIBLE
            recordHint!!.visibility = GONE
            showVoiceDuration()
            // The seek bar follows the chronometer: each tick moves it one unit forward, which
            // matches the duration-in-seconds range set in `showVoiceDuration`.
            timeChronometer!!.setOnChronometerTickListener {
                if (!paused) {
                    seekBar!!.setProgress(progress.toFloat())
                    progress++
                }
            }
        } else {
            recordButton!!.setImageResource(R.drawable.ic_audio_record)
            anewRecordButton!!.visibility = GONE
            timeChronometer!!.visibility = GONE
            recordHint!!.visibility = VISIBLE
        }
    }

    fun setImageHeader(imageHeaderUrl: String?) { //头像
        if (headImage != null) ImageHelper.loadRoundCircleImage(context, imageHeaderUrl, headImage!!, dp2px(5f))
    }

    /**
     * The voice block is shown only when `anchor` is true; false or null hides it. This method
     * does not refresh the record controls, so `updateRecordState` is called separately.
     */
    fun setUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
        if (headImage != null) ImageHelper.loadRoundCircleImage(context, userInfo.headerImg, headImage!!, dp2px(5f))
        if (userInfo.anchor == true) {
            voiceGroup!!.visibility = VISIBLE
        } else {
            voiceGroup!!.visibility = GONE
        }
         // The anchor record's voice is used first, then the user's own voice as text, and an
         // empty string when neither exists.
         voicePath = userInfo.anchorInfoVO?.voice ?: userInfo.voice?.toString() ?: ""

    }

    fun setHeaderOnClickListener(headerOnClickListener: HeaderOnClickListener?) {
        this.headerOnClickListener = headerOnClickListener
    }

    interface HeaderOnClickListener {
        fun onHeaderClick()
    }

}
