/*
 * Draws a faint full ring as the track, then a rounded white arc over it whose sweep follows
 * progress.
 */
package com.eltaria.mi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top as progress goes from 0 to 100 (the countdown ring
 * around the continuous-send gift button).
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The 3dp stroke is converted to pixels once, when the view is built.
     */
    private val strokeWidth = 3 * resources.displayMetrics.density
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        color = 0x33FFFFFF
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val oval = RectF()
    private var progress = 0
    private val max = 100

    fun setProgress(progress: Int) {
        // Values are clamped, so 150 draws a full ring and -5 draws none.
        this.progress = progress.coerceIn(0, max)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The oval is inset by half the stroke, so the stroke, which sits centred on the path, is
        // not cut off at the view's edges.
        val half = strokeWidth / 2
        oval.set(
            paddingLeft + half, paddingTop + half,
            width - paddingRight - half, height - paddingBottom - half
        )
        canvas.drawArc(oval, 0f, 360f, false, backgroundPaint)
        // -90° is the top, so progress 25 sweeps 90° clockwise and ends at the right side.
        canvas.drawArc(oval, -90f, 360f * progress / max, false, progressPaint)
    }
}
