/*
 * Draws filled circles that grow from the view's centre and fade out, adding one new circle every
 * speed milliseconds while running. start() sets the running flag and runs rippleTicker, which
 * adds a ripple and reposts itself until stop() clears the flag. Each WaveRipple keeps its
 * creation time, and its radius and alpha are worked out from the elapsed time through the shared
 * interpolator on every draw. onDraw drops ripples older than duration and redraws every 10 ms
 * while any remain.
 */
package com.eltaria.mi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

class WaveView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : View(context, attrs) {
    private lateinit var paint: Paint
    private var maxRadius = 0f
    private var maxRadiusSet = false
    private var lastRippleTime: Long = 0

    private var interpolator: Interpolator? = LinearInterpolator()

    private val ripples = ArrayList<WaveRipple>()

    private var running = false
    private var initialRadius = 70f
    private var maxRadiusRate = 0.85f

    /**
     * speed: 相邻两个水波纹的产生间隔，单位毫秒
     * duration: 水波纹从出现到被移除的时间，单位毫秒
     */
    private var duration: Long = 6000
    private var speed = 1500

    /**
     * The ticker reposts itself only while running, so after stop() the next scheduled tick adds
     * nothing and ends the chain.
     */
    private val rippleTicker = object : Runnable {
        override fun run() {
            if (isRunning()) {
                addRipple()
                postDelayed(this, speed.toLong())
            }
        }
    }

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        setStyle(Paint.Style.FILL)
    }

    fun addRipple() {
        val now = System.currentTimeMillis()

        // Calls closer together than speed ms are ignored, so a manual addRipple() and the ticker
        // never stack ripples. With speed 1500, a call 1000 ms after the last ripple returns
        // without adding one.
        if (now - lastRippleTime < speed) {
            return
        }

        val ripple = WaveRipple()
        ripples.add(ripple)
        invalidate()
        lastRippleTime = now

    }

    fun start() {
        // The flag check stops a second start() from launching a second ticker chain.
        if (!running) {
            running = true
            rippleTicker.run()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val iterator = ripples.iterator()

        while (iterator.hasNext()) {
            val ripple = iterator.next()
            val now = System.currentTimeMillis() - ripple.startTime

            // Here now is the ripple's age. Once it reaches duration, the ripple is removed
            // instead of drawn, which also keeps the interpolator input below 1.
            if (now < duration) {
                paint.alpha = ripple.alpha
                canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), ripple.radius, paint)
            } else {
                iterator.remove()
            }
        }

        // The redraw loop ends by itself when the list is empty, until addRipple() invalidates
        // again.
        if (ripples.size > 0) {
            postInvalidateDelayed(10)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (!maxRadiusSet) {
            // A 200 by 300 px view with a rate of 0.85 gives 200 * 0.85 / 2 = 85. The rate is read
            // only here, so a later setMaxRadiusRate takes effect on the next size change.
            maxRadius = Math.min(w, h) * maxRadiusRate / 2.0f
        }
    }

    fun setInterpolator(interpolator: Interpolator?) {
        this.interpolator = interpolator
        // A null interpolator falls back to a linear one, which the ripple getters rely on through
        // !!.
        if (interpolator === null) {
            this.interpolator = LinearInterpolator()
        }
    }

    fun setMaxRadius(maxRadius: Float) {
        this.maxRadius = maxRadius
        maxRadiusSet = true
    }

    inner class WaveRipple {
        // 在初始化的时候，获取当前时间
        val startTime = System.currentTimeMillis()

        val radius: Float
            get() {
                val diffTime = System.currentTimeMillis() - startTime
                // 已经过的时间占持续时间的比例
                val interpolatorValue = interpolator!!.getInterpolation((diffTime * 1.0f / duration))
                // Linear example: halfway through duration, with an initial radius of 70 and a max
                // of 85, this gives 70 + 0.5 * 15 = 77.5, and alpha below gives (1 - 0.5) * 255 =
                // 127.
                return initialRadius + interpolatorValue * (maxRadius - initialRadius)
            }
        val alpha: Int
            get() {
                val diffTime = System.currentTimeMillis() - startTime
                // 已经过的时间占持续时间的比例
                val interpolatorValue = interpolator!!.getInterpolation((diffTime * 1.0f / duration))
                return ((1 - interpolatorValue) * 255).toInt()
            }
    }

    fun isRunning(): Boolean {
        return running
    }

    fun stop() {
        running = false
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setInitialRadius( initialRadius: Float) {
        this.initialRadius = initialRadius
    }

    /**
     * 最大半径 = 视图较短边的一半 * maxRadiusRate（未调用 setMaxRadius 时生效）
     * @param maxRadiusRate 最大半径占视图较短边一半的比例
     */
    fun setMaxRadiusRate(maxRadiusRate: Float) {
        this.maxRadiusRate = maxRadiusRate
    }

    fun setSpeed(speed: Int) {
        this.speed = speed
    }

    fun  setmSpeed(mSpeed:Int) {
        this.speed = mSpeed
    }
    fun setStyle(style: Paint.Style?) {
        paint.style = style
    }
}
