// Stand-in for noober BackgroundLibrary (com.noober.background) drawable.DrawableCreator: builds a GradientDrawable from solid/gradient/stroke/corner settings.
package com.noober.background.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class DrawableCreator {

    /**
     * Sizes are pixels; they are taken as any number, since callers pass both Int and Float pixel
     * values. The four-corner form takes the corners in the library's order: bottom-left,
     * bottom-right, top-left, top-right.
     */
    class Builder {
        private var solidColor: Int? = null
        private var strokeColor: Int? = null
        private var strokeWidth = 0f
        private var cornersRadius: Float? = null
        private var cornerRadii: FloatArray? = null
        private var gradientColors: IntArray? = null
        private var gradientAngle = -1

        fun setSolidColor(color: Int): Builder {
            solidColor = color
            return this
        }

        fun setStrokeColor(color: Int): Builder {
            strokeColor = color
            return this
        }

        fun setStrokeWidth(width: Number): Builder {
            strokeWidth = width.toFloat()
            return this
        }

        fun setCornersRadius(radius: Number): Builder {
            cornersRadius = radius.toFloat()
            cornerRadii = null
            return this
        }

        fun setCornersRadius(
            bottomLeftRadius: Number,
            bottomRightRadius: Number,
            topLeftRadius: Number,
            topRightRadius: Number
        ): Builder {
            val tl = topLeftRadius.toFloat()
            val tr = topRightRadius.toFloat()
            val br = bottomRightRadius.toFloat()
            val bl = bottomLeftRadius.toFloat()
            cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
            cornersRadius = null
            return this
        }

        fun setGradientColor(startColor: Int, endColor: Int): Builder {
            gradientColors = intArrayOf(startColor, endColor)
            return this
        }

        /** Direction of the gradient in degrees, a multiple of 45; 0 runs left to right, 90 bottom to top. */
        fun setGradientAngle(angle: Int): Builder {
            gradientAngle = angle
            return this
        }

        fun build(): Drawable {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            val colors = gradientColors
            if (colors != null) {
                drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                drawable.colors = colors
                if (gradientAngle != -1) drawable.orientation = orientation(gradientAngle)
            } else {
                solidColor?.let { drawable.setColor(it) }
            }
            strokeColor?.let { drawable.setStroke(Math.round(strokeWidth), it) }
            cornerRadii?.let { drawable.cornerRadii = it }
            cornersRadius?.let { drawable.cornerRadius = it }
            return drawable
        }

        private fun orientation(angle: Int): GradientDrawable.Orientation {
            return when (((angle % 360) + 360) % 360 / 45) {
                0 -> GradientDrawable.Orientation.LEFT_RIGHT
                1 -> GradientDrawable.Orientation.BL_TR
                2 -> GradientDrawable.Orientation.BOTTOM_TOP
                3 -> GradientDrawable.Orientation.BR_TL
                4 -> GradientDrawable.Orientation.RIGHT_LEFT
                5 -> GradientDrawable.Orientation.TR_BL
                6 -> GradientDrawable.Orientation.TOP_BOTTOM
                else -> GradientDrawable.Orientation.TL_BR
            }
        }
    }
}
