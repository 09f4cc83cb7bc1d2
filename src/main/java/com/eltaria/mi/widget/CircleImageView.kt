/*
 * Draws the normal image inside a circle clip, taking the diameter from the shorter padded side.
 */
package com.eltaria.mi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose picture is clipped to the largest centred circle (round avatars).
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    init {
        // Only the default FIT_CENTER is replaced, so a picture that is not square fills the
        // circle.
        if (scaleType == ScaleType.FIT_CENTER) {
            scaleType = ScaleType.CENTER_CROP
        }
    }

    override fun onDraw(canvas: Canvas) {
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        clipPath.reset()
        // For a 100×80 view with no padding, the circle has centre (50,40) and radius 40.
        clipPath.addCircle(paddingLeft + w / 2, paddingTop + h / 2, minOf(w, h) / 2, Path.Direction.CW)
        // save/restore keeps the clip from leaking into anything drawn later on this canvas.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
