/*
 * Shows a list of strings as a vertical ticker built from two stacked TextViews. On each cycle the
 * first view takes the current string and slides out while the second takes the next string and
 * slides in from the opposite edge. A Handler that holds this view weakly reposts message 0 every
 * sleepTime while mIsRun is true. setDataSource or setHtmlDataSource resets the index to 0 and
 * shows item 0, then startScrolling begins the cycle and stopScrolling clears it.
 */
package com.eltaria.mi.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IntRange
import com.eltaria.mi.R
import java.lang.ref.WeakReference

class VerticalScrollTextView : RelativeLayout {

    /**
     * Handler that manages scrolling.
     */
    private var scrollHandler: Handler? = null

    // first text item.
    private var firstTextView: TextView? = null

    // second text item.
    private var secondTextView: TextView? = null

    // current active text item index.
    var currentItemIndex = 0
        private set

    // Sleep time, default is 3s.
    private var sleepTime = DEFAULT_SLEEP_TIME

    // Animation time. default is 1s.
    private var animDuration = DEFAULT_ANIM_DURATION

    // Scroll orientation. 0 - up. 1 - down.
    private var scrollOrientation = 0

    // The measured height of current view.
    private var measuredHeight = 0

    // the data list.
    private var dataList: List<String>? = null

    // whether items are rendered as HTML.
    private var htmlItems = false

    // mark scrolling if running.
    var mIsRun = false

    /**
     * The one-argument constructor keeps these defaults, the attribute constructor's own;
     * createTextViews reads them once, so later changes have no effect.
     */
    private var gravity = Gravity.CENTER
    private var textColor = Color.BLACK
    private var textSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, 12f,
        resources.displayMetrics
    ).toInt()
    private var singleLine = true

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attributes are read by position from the styleable, with fallbacks equal to the field
        // defaults. All reads come before recycle, and initViews runs last so the views are styled
        // with them.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.VerticalScrollTextView
        )
        sleepTime =
            typedArray.getInt(3, DEFAULT_SLEEP_TIME)
        animDuration = typedArray.getInt(
            0,
            DEFAULT_ANIM_DURATION
        )
        scrollOrientation =
            typedArray.getInt(1, 0)
        textSize = typedArray.getDimensionPixelSize(
            5,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 12f,
                resources.displayMetrics
            ).toInt()
        )
        textColor =
            typedArray.getColor(4, Color.BLACK)
        singleLine =
            typedArray.getBoolean(2, true)
        gravity = typedArray.getInt(
            6,
            Gravity.CENTER
        )
        typedArray.recycle()
        initViews(context)
    }

    /**
     * Start the scroll process.
     */
    fun startScrolling() {
        // There is no handler until initViews runs, so the call is ignored before then.
        if (null == scrollHandler) {
            return
        }
        mIsRun = true
        // Removing pending messages first means repeated starts keep a single chain. The first
        // scroll comes after a full sleepTime, 3000 ms by default.
        scrollHandler!!.removeCallbacksAndMessages(null)
        scrollHandler!!.sendEmptyMessageDelayed(0, sleepTime.toLong())
    }

    /**
     * Stop the scroll process.
     */
    fun stopScrolling() {
        if (scrollHandler == null) {
            return
        }
        mIsRun = false
        // Once the queue is cleared, nothing scrolls until startScrolling posts again.
        scrollHandler!!.removeCallbacksAndMessages(null)
    }

    /**
     * 具体实现滚动操作
     */
    private fun scrollNext() {
        if (null == dataList) {
            return
        }
        val dataSize = dataList!!.size
        // A list with fewer than two items does not animate, yet the handler keeps reposting while
        // running.
        if (dataSize < 2) {
            return
        }
        // Worked case with 4 items and index 3: the first view shows item 3, the index wraps to 0,
        // and the second view shows item 0.
        val currentText = dataList!![currentItemIndex]
        firstTextView?.text = if (htmlItems) Html.fromHtml(currentText) else currentText
        if (currentItemIndex == dataSize - 1) {
            currentItemIndex = 0
        } else {
            currentItemIndex++
        }
        val nextText = dataList!![currentItemIndex]
        secondTextView?.text = if (htmlItems) Html.fromHtml(nextText) else nextText
        // The animators reset both views to fixed start offsets. The first view jumps back to 0
        // holding the title the second view was showing, so the swap looks continuous.
        animateFirstOut()
        animateSecondIn()
    }

    /**
     * Initializes the views.
     *
     * @param context the context used to create the text views.
     */
    private fun initViews(context: Context) {
        createTextViews(context)
        // These shared params are the only layout params the text views get. Both sit centered in
        // the same place, and only translationY separates them.
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        params.addRule(CENTER_IN_PARENT)
        addView(firstTextView, params)
        addView(secondTextView, params)
        // Every constructor reaches this line, so the handler exists whenever start or stop is
        // called afterwards.
        scrollHandler = TextScrollHandler(this)
    }

    private fun createTextViews(context: Context) {
        // Both views are styled identically from the current field values; the end ellipsis is
        // added only for single-line text.
        firstTextView = TextView(context)
        firstTextView!!.setTextColor(textColor)
        firstTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        firstTextView?.isSingleLine = singleLine
        firstTextView?.gravity = gravity
        secondTextView = TextView(context)
        secondTextView!!.setTextColor(textColor)
        secondTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        secondTextView?.isSingleLine = singleLine
        secondTextView?.gravity = gravity
        if (singleLine) {
            firstTextView?.ellipsize = TextUtils.TruncateAt.END
            secondTextView?.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Item 0 is put on both views so whichever one is on screen shows it. A null or empty list
     * leaves the previous texts untouched.
     */
    private fun showFirstItem() {
        if (null == dataList) {
            return
        }
        if (dataList!!.isNotEmpty()) {
            val currentText = dataList!![0]
            firstTextView?.text = currentText
            secondTextView?.text = currentText
        }
    }

    private fun showFirstItemHtml() {
        if (null == dataList) {
            return
        }
        if (dataList!!.isNotEmpty()) {
            val currentText = dataList!![0]
            firstTextView?.text = Html.fromHtml(currentText)
            secondTextView?.text = Html.fromHtml(currentText)
        }
    }

    /**
     * Animate the first text view out.
     */
    private fun animateFirstOut() {
        var startPropertyValue = 0f
        var endPropertyValue: Float
        startPropertyValue = 0f
        // With a measured height of 60 and orientation 0 the first view moves from 0 to -60; with
        // any other value it moves from 0 to 60.
        endPropertyValue = measuredHeight.toFloat()
        if (scrollOrientation == 0) {
            endPropertyValue = -endPropertyValue
        }
        val outAnimator =
            ObjectAnimator.ofFloat(firstTextView, TRANSLATION_Y, startPropertyValue, endPropertyValue)
        outAnimator.duration = animDuration.toLong()
        outAnimator.start()
    }

    /**
     * Animate the second text view in.
     */
    private fun animateSecondIn() {
        var startPropertyValue = 0f
        var endPropertyValue: Float
        // Mirror of animateFirstOut: with 60 and orientation 0 the second view goes from 60 to 0,
        // otherwise from -60 to 0, over the same duration.
        startPropertyValue = measuredHeight.toFloat()
        endPropertyValue = 0f
        if (scrollOrientation != 0) {
            startPropertyValue = -startPropertyValue
        }
        val inAnimator =
            ObjectAnimator.ofFloat(
                secondTextView,
                TRANSLATION_Y,
                startPropertyValue,
                endPropertyValue
            )
        inAnimator.duration = animDuration.toLong()
        inAnimator.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Stored for the animation distance. Before any measure it stays 0, so texts change in
        // place without sliding.
        measuredHeight = getMeasuredHeight()
    }

    /**
     * the static handler class for transfer message.
     */
    private class TextScrollHandler(sliderView: VerticalScrollTextView) : Handler() {
        /**
         * The weak reference lets the view be collected while messages are queued; after that,
         * handling stops and nothing is reposted.
         */
        private val viewRef: WeakReference<VerticalScrollTextView>

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only message 0 is acted on. Each one scrolls once and reposts using the current
            // sleepTime, so setSleepTime applies on the following cycle.
            when (msg.what) {
                0 -> {
                    val view = viewRef.get()
                    if (view != null && viewRef.get()!!.mIsRun) {
                        view.scrollNext()
                        sendEmptyMessageDelayed(0, viewRef.get()!!.sleepTime.toLong())
                    }
                }
            }
        }

        /**
         * Constructor of class.
         *
         * @param sliderView the [VerticalScrollTextView]
         */
        init {
            viewRef = WeakReference<VerticalScrollTextView>(sliderView)
        }
    }

    fun setDataSource(dataSource: List<String>?) {
        // HTML mode is cleared along with the index, so plain strings are never parsed as HTML
        // after an earlier HTML list.
        dataList = dataSource
        htmlItems = false
        currentItemIndex = 0
        showFirstItem()
    }

    fun setHtmlDataSource(dataSource: List<String>?) {
        dataList = dataSource
        // HTML mode is set before item 0 is shown, so scrollNext keeps parsing later items as
        // HTML.
        htmlItems = true
        currentItemIndex = 0
        showFirstItemHtml()
    }

    fun setAnimDuration(animDuration: Int) {
        // New animators read this value, so a change takes effect from the next scroll.
        this.animDuration = animDuration
    }

    fun setScrollOrientation(@IntRange(from = 0, to = 1) scrollOrientation: Int) {
        // The animators compare only against 0, so any nonzero value gives the same movement as 1.
        this.scrollOrientation = scrollOrientation
    }

    fun setSleepTime(sleepTime: Int) {
        this.sleepTime = sleepTime
    }

    companion object {
        // the default sleep time between two scroll.
        const val DEFAULT_SLEEP_TIME = 3 * 1000

        // the default animation duration of scroll.
        const val DEFAULT_ANIM_DURATION = 1000
    }
}
