package com.eltaria.mi.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.eltaria.mi.App
import com.example.imlive.im.data.GiftInfo
import java.util.LinkedList

/**
 * 大礼物动效: gifts with an effect are queued and shown one after another over the current
 * screen. Each shows its effect image (its icon when the effect cannot be loaded) in the middle,
 * growing in, staying a moment and fading out; then the next one starts.
 */
class BigGiftAnimUtil private constructor() {

    private val queue = LinkedList<GiftInfo>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var playing = false

    fun addQueueGift(gift: GiftInfo) {
        mainHandler.post {
            queue.add(gift)
            if (!playing) playNext()
        }
    }

    private fun playNext() {
        val gift = queue.poll()
        if (gift == null) {
            playing = false
            return
        }
        val activity: Activity? = App.currentActivity
        val content = activity?.findViewById<ViewGroup>(android.R.id.content)
        if (activity == null || activity.isFinishing || content == null) {
            // No screen to show it on: drop it and go on with the queue.
            playNext()
            return
        }
        playing = true
        val size = (240 * activity.resources.displayMetrics.density).toInt()
        val image = ImageView(activity)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        content.addView(image, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
        val url = if (!TextUtils.isEmpty(gift.effectUrl)) gift.effectUrl else gift.iconUrl
        Glide.with(activity).load(url).error(Glide.with(activity).load(gift.iconUrl)).into(image)

        val show = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(image, "scaleX", 0.3f, 1f),
                ObjectAnimator.ofFloat(image, "scaleY", 0.3f, 1f),
                ObjectAnimator.ofFloat(image, "alpha", 0f, 1f)
            )
            duration = 500
        }
        val hide = ObjectAnimator.ofFloat(image, "alpha", 1f, 0f).apply {
            startDelay = SHOW_TIME
            duration = 500
        }
        AnimatorSet().apply {
            playSequentially(show, hide)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    (image.parent as? ViewGroup)?.removeView(image)
                    playNext()
                }
            })
            start()
        }
    }

    companion object {
        private const val SHOW_TIME = 2000L
        private val holder by lazy { BigGiftAnimUtil() }

        fun getInstance(): BigGiftAnimUtil? = holder
    }
}
