/*
 * Keeps a button's text and compound drawable together as a centred group instead of leaving the
 * drawable pinned to the edge. Before each draw, it measures the text plus one drawable and its
 * padding. It then sets padding and shifts the canvas so that group sits in the middle of the
 * button.
 */
package com.eltaria.mi.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class DrawableVerticalButton : AppCompatButton {
    constructor(context: Context?) : super(context!!, null)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    /**
     * With a side drawable, centres horizontally. Otherwise it expects a top or bottom drawable
     * and centres vertically; having none fails on the non-null assertion.
     */
    fun translateCanvas(canvas: Canvas): Canvas {
        val drawables = compoundDrawables ?: return canvas
        val drawableLeft = drawables[0]
        val drawableRight = drawables[2]
        // A left drawable wins over a right one, so only one is counted in the width.
        val drawableT =
            if (drawableLeft != null) drawableLeft else if (drawableRight != null) drawableRight else null
        if (drawableT != null) {   //左右两侧的图片
            // Example: width 300, text 100, drawable 40, padding 10 gives content 150, right
            // padding 150 and a 75 px shift right.
            val contentWidth = paint.measureText(text.toString()) + drawableT.intrinsicWidth +
                    compoundDrawablePadding
            setPadding(0, 0, (width - contentWidth).toInt(), 0)
            canvas.translate(((width - contentWidth) / 2), 0f)
        } else {                   //上下方的图片
            var drawableTop = drawables[1]
            if (drawableTop == null) drawableTop = drawables[3]
            // Example: height 200, text size 40, drawable 60, padding 10 gives content 110, top
            // padding 90 and a shift of -45, which moves it up.
            val contentHeight =
                paint.textSize + drawableTop!!.intrinsicHeight + compoundDrawablePadding
            setPadding(0, (height - contentHeight).toInt(), 0, 0)
            canvas.translate(0f, (contentHeight - height) / 2)
        }
        return canvas
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(translateCanvas(canvas))
    }
}
