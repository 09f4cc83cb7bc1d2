/*
 * Shows a gift's icon, coin price and send count over a circular progress bar. It inflates a
 * layout and keeps references to its child views. Callers fill the views with setGiftDate and
 * drive the ring with setProgressBa. Becoming GONE clears any running animation.
 */
package com.eltaria.mi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.GoodsInfo
import com.ixnonix.common.util.ImageHelper

class GiftCircleClickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Send count shown as "xN"; setGiftDate never leaves it at 0.
     */
    var count = 0

    var progressBar: CircleProgressBar? = null
    var giftImage: ImageView? = null
    var countText: TextView? = null
    var speciesText: TextView? = null

    /**
     * The layout is inflated into this FrameLayout and the children are looked up once. The fields
     * stay nullable, so every later use goes through a safe call.
     */
    init {
        inflate(getContext(), R.layout.circle_click, this)
        progressBar = findViewById(R.id.circleProgressbar)
        giftImage = findViewById(R.id.live_gift)
        countText = findViewById(R.id.tv_lianchengcount)
        speciesText = findViewById(R.id.tv_species)
    }

    /**
     * This fires for changes to this view or an ancestor; only GONE clears the animation, while
     * INVISIBLE leaves it running.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == GONE) {
            clearAnimation()
        }
    }

    fun setGiftDate(giftInfo: GoodsInfo?) {
        if (giftInfo==null)return
        // A send count of 0 is shown as one gift, so 0 gives "x1" and 5 gives "x5".
        count = if (giftInfo.sendCount == 0) 1 else giftInfo.sendCount
        speciesText?.text = giftInfo.coinPrice.toString()

        countText?.text =String.format("x%s", count)
        // Skipped when the icon view was not found in the layout.
        giftImage?.let { ImageHelper.loadImage(getContext(), giftInfo.iconUrl, it) }
    }

    fun reset() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Passes the value unchanged to the circular progress bar.
     */
    fun setProgressBa(progress: Int) {
        progressBar?.setProgress(progress)
    }
}
