/*
 * Header view for the same-city screen. Each constructor inflates view_same_city into itself and
 * caches its child views. It routes clicks on the voice and video areas through
 * action_to_MatchFragment with a "type" of "audio" or "video", and clicks on the notice icon
 * through action_to_AnnouncementFragment. setTvVoiceCount is called separately with the bag gift
 * list. It stores the voice and video card entries in fields and rewrites the two labels from
 * their counts, so the cards outlive a single call.
 */
package com.eltaria.mi.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltaria.mi.R
import com.eltaria.mi.data.model.BagGiftInfo
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.widget.RoundTextView

/**
 * 同城头部数据
 */
class SameCityHeaderView : LinearLayout {

    /**
     * Filled by findViewById after inflation; stays null if the layout has no view with that id.
     */
    private var voiceLayout: ConstraintLayout? = null
    private var voiceText: TextView? = null

    private var videoLayout: ConstraintLayout? = null
    private var videoText: TextView? = null

    private var preferredLayout: ConstraintLayout? = null
    private var preferredButton: RoundTextView? = null

    private var noticeIcon: ImageView? = null

    /**
     * Both card fields keep their last value across setTvVoiceCount calls and are never cleared.
     */
    private var voiceCardInfo: BagGiftInfo? = null //语音卡数据
    private var videoCardInfo: BagGiftInfo? = null //视频卡数据

    constructor(context: Context?) : super(context) {
        // Attaches view_same_city as children of this LinearLayout, so the findViewById calls
        // below search that layout.
        inflate(this.context, R.layout.view_same_city, this)
        this.voiceLayout = findViewById(R.id.cl_voice)
        this.voiceText = findViewById(R.id.tv_voice)
        this.videoLayout = findViewById(R.id.cl_video)
        this.videoText = findViewById(R.id.tv_video)
        this.preferredLayout = findViewById(R.id.cl_preferred)
        this.preferredButton = findViewById(R.id.rtv_bg_preferred)
        this.noticeIcon = findViewById(R.id.iv_notice)
        // One listener serves the listed views and branches on the clicked view's id.
        setOnclickNoRepeat(voiceLayout, videoLayout, preferredButton, noticeIcon) { it ->
            when (it.id) {
                R.id.cl_voice -> {
                    // The Bundle's "type" key carries "audio" here and "video" in the next branch;
                    // both use the same action.
                    nav(it).navigateAction(
                        R.id.action_to_MatchFragment,
                        Bundle().apply {
                            putString("type", "audio")
                        }
                    )
                }
                R.id.cl_video -> {
                    nav(it).navigateAction(
                        R.id.action_to_MatchFragment,
                        Bundle().apply {
                            putString("type", "video")
                        }
                    )
                }
                R.id.iv_notice -> {
                    nav(it).navigateAction(R.id.action_to_AnnouncementFragment)
                }
            }
        }
    }

    /**
     * Scans goods names for 语音卡 or 视频卡 and stores the matching entries. When several match, the
     * last one in the list wins, and a name containing both counts as a voice card.
     */
    fun setTvVoiceCount(bagGiftInfoList: MutableList<BagGiftInfo>) {
        //更新数量
        if (bagGiftInfoList.isNotEmpty()) {
            for (info in bagGiftInfoList) {
                //语音卡
                if (info.goodsInfo?.name?.contains("语音卡") == true) {
                    this.voiceCardInfo = info
                }
                //视频卡
                else if (info.goodsInfo?.name?.contains("视频卡") == true) {
                    this.videoCardInfo = info
                }
            }
        }
        // A stored card with count above 0 shows has_count formatted with that count, so a count
        // of 3 is passed to has_count as 3. A count of 0 or no card shows listen_sultry_tone, and
        // the !! throws if tv_voice was not found.
        voiceText!!.text = this.voiceCardInfo?.let { data ->
            if (data.count > 0) context.getString(R.string.has_count).format(data.count) else context.getString(
                R.string.listen_sultry_tone
            )
        } ?: context.getString(R.string.listen_sultry_tone)
        // Same rule for the video card, with appreciate_attractive as the fallback.
        videoText!!.text = this.videoCardInfo?.let { data ->
            if (data.count > 0) context.getString(R.string.has_count).format(data.count) else context.getString(
                R.string.appreciate_attractive
            )
        } ?: context.getString(R.string.appreciate_attractive)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        // Used when inflated from XML; repeats the one-argument constructor's inflation, lookups
        // and click routing.
        inflate(this.context, R.layout.view_same_city, this)
        this.voiceLayout = findViewById(R.id.cl_voice)
        this.voiceText = findViewById(R.id.tv_voice)
        this.videoLayout = findViewById(R.id.cl_video)
        this.videoText = findViewById(R.id.tv_video)
        this.preferredLayout = findViewById(R.id.cl_preferred)
        this.preferredButton = findViewById(R.id.rtv_bg_preferred)
        this.noticeIcon = findViewById(R.id.iv_notice)
        setOnclickNoRepeat(voiceLayout, videoLayout, preferredButton, noticeIcon) { it ->
            when (it.id) {
                R.id.cl_voice -> {
                    nav(it).navigateAction(
                        R.id.action_to_MatchFragment,
                        Bundle().apply {
                            putString("type", "audio")
                        }
                    )
                }
                R.id.cl_video -> {
                    nav(it).navigateAction(
                        R.id.action_to_MatchFragment,
                        Bundle().apply {
                            putString("type", "video")
                        }
                    )
                }
                R.id.iv_notice -> {
                    nav(it).navigateAction(R.id.action_to_AnnouncementFragment)
                }
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // The same setup again, for callers that also pass a default style attribute.
        inflate(this.context, R.layout.view_same_city, this)
        this.voiceLayout = findViewById(R.id.cl_voice)
        this.voiceText = findViewById(R.id.tv_voice)
        this.videoLayout = findViewById(R.id.cl_video)
        this.videoText = findViewById(R.id.tv_video)
        this.preferredLayout = findViewById(R.id.cl_preferred)
        this.preferredButton = findViewById(R.id.rtv_bg_preferred)
        this.noticeIcon = findViewById(R.id.iv_notice)
        setOnclickNoRepeat(voiceLayout, videoLayout, preferredButton, noticeIcon) { it ->
            when (it.id) {
                R.id.cl_voice -> {
                    nav(it).navigateAction(
                        R.id.action_to_MatchFragment,
                        Bundle().apply {
                            putString("type", "audio")
                        }
                    )
                }
                R.id.cl_video -> {
                    nav(it).navigateAction(
                        R.id.action_to_MatchFragment,
                        Bundle().apply {
                            putString("type", "video")
                        }
                    )
                }
                R.id.iv_notice -> {
                    nav(it).navigateAction(R.id.action_to_AnnouncementFragment)
                }
            }
        }
    }
}
