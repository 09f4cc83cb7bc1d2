package com.eltaria.mi.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * A full-size overlay that plays the "like / strike up" animation: `count` copies of a drawable
 * (named by resource name, e.g. "icon_accost_1") pop up in the middle, grow, float up and fade.
 * The listener hears the end of the whole animation (the caller removes the view then).
 */
class LikeView(context: Context?, private val count: Int) : FrameLayout(context!!) {

    fun startLikeAnimation(drawableName: String, listener: Animator.AnimatorListener?) {
        var resId = resources.getIdentifier(drawableName, "drawable", context.packageName)
        if (resId == 0) {
            resId = android.R.drawable.btn_star_big_on
        }
        val size = (96 * resources.displayMetrics.density).toInt()
        val animators = ArrayList<Animator>()
        for (i in 0 until maxOf(1, count)) {
            val image = ImageView(context)
            image.setImageResource(resId)
            addView(image, LayoutParams(size, size, Gravity.CENTER))
            val rise = -(resources.displayMetrics.heightPixels / 4f) * (1 + i * 0.3f)
            val set = AnimatorSet()
            set.playTogether(
                ObjectAnimator.ofFloat(image, "scaleX", 0.2f, 1.2f, 1f),
                ObjectAnimator.ofFloat(image, "scaleY", 0.2f, 1.2f, 1f),
                ObjectAnimator.ofFloat(image, "translationY", 0f, rise),
                ObjectAnimator.ofFloat(image, "alpha", 1f, 1f, 0f)
            )
            set.startDelay = i * 150L
            set.duration = 1500L
            set.interpolator = DecelerateInterpolator()
            animators.add(set)
        }
        val all = AnimatorSet()
        all.playTogether(animators)
        listener?.let { all.addListener(it) }
        all.start()
    }
}
