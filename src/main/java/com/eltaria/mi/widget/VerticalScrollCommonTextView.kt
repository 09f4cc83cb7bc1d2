/*
 * Shows a list of ScrollCommonInfo titles as a vertical ticker built from two stacked TextViews.
 * On each cycle the first view takes the current title and slides out while the second takes the
 * next title and slides in from the opposite edge. A Handler that holds this view weakly drives
 * the cycle: it handles message 0 and reposts it after sleepTime for as long as mIsRun is true.
 * Callers set data with setDataSource or setHtmlDataSource, which reset the index to 0, then call
 * startScrolling; stopScrolling clears pending messages. A tap on either view passes a data item
 * to the registered TextOnLester.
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
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IntRange
import com.eltaria.mi.R
import com.eltaria.mi.data.model.ScrollCommonInfo
import java.lang.ref.WeakReference

class VerticalScrollCommonTextView : RelativeLayout, View.OnClickListener {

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
    private var dataList: List<ScrollCommonInfo>? = null

    // whether titles are rendered as HTML.
    private var htmlTitles = false

    // mark scrolling if running.
    var mIsRun = false

    // item click listener.
    private var listener: TextOnLester? = null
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
        // Attributes are read by position from the VerticalScrollTextView styleable, falling back
        // to the same defaults the fields use. Every read must come before recycle, and initViews
        // runs last so the text views are built with these values.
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
        // The handler only exists after initViews, so before that this call does nothing.
        if (null == scrollHandler) {
            return
        }
        mIsRun = true
        // Clearing pending messages first stops repeated calls from starting a second repost
        // chain. The first scroll comes one full sleepTime later, 3000 ms by default.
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
        // With the queue cleared, scrollNext does not run again until startScrolling posts a new
        // message.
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
        // With fewer than two items there is nothing to rotate, but the handler keeps reposting
        // while mIsRun is true.
        if (dataSize < 2) {
            return
        }
        // Worked case with 3 items and index 2: the first view shows item 2, the index wraps to 0,
        // and the second view shows item 0. Each view's tag is set to the item it displays.
        val currentData = dataList!![currentItemIndex]
        val currentTitle = currentData.title
        firstTextView?.text = if (htmlTitles) Html.fromHtml(currentTitle) else currentTitle
        firstTextView?.tag = currentData
        currentItemIndex = if (currentItemIndex == dataSize - 1) {
            0
        } else {
            currentItemIndex + 1
        }
        val nextData = dataList!![currentItemIndex]
        val nextTitle = nextData.title
        secondTextView?.text = if (htmlTitles) Html.fromHtml(nextTitle) else nextTitle
        secondTextView?.tag = nextData
        // Both animators start from fixed values. The first view snaps back to offset 0 with the
        // title the second view was showing, then slides away while the second view slides into
        // that spot, so the change looks continuous.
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
        // Both views are added with this one WRAP_CONTENT, centered params object, which replaces
        // the params set in createTextViews. The views overlap, and only translationY moves them
        // apart.
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        params.addRule(CENTER_IN_PARENT)
        addView(firstTextView, params)
        addView(secondTextView, params)
        // Created at the end of initViews, so every constructor leaves a handler in place for
        // startScrolling and stopScrolling.
        scrollHandler = CommonTextScrollHandler(this)
    }

    private fun createTextViews(context: Context) {
        // Both views get the same styling and use this view as their click listener; end
        // ellipsizing is applied only when singleLine is true.
        firstTextView = TextView(context)
        firstTextView!!.setTextColor(textColor)
        firstTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        firstTextView?.isSingleLine = singleLine
        firstTextView?.gravity = gravity
        val params = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        firstTextView?.layoutParams = params
        secondTextView = TextView(context)
        secondTextView!!.setTextColor(textColor)
        secondTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        secondTextView?.isSingleLine = singleLine
        secondTextView?.gravity = gravity
        secondTextView?.layoutParams = params
        if (singleLine) {
            firstTextView?.ellipsize = TextUtils.TruncateAt.END
            secondTextView?.ellipsize = TextUtils.TruncateAt.END
        }
        firstTextView?.setOnClickListener(this)
        secondTextView?.setOnClickListener(this)
    }

    /**
     * Item 0 goes on both views, so whichever view earlier animations left on screen shows it. An
     * empty list leaves the old texts in place.
     */
    private fun showFirstItem() {
        if (null == dataList) {
            return
        }
        if (dataList!!.isNotEmpty()) {
            val currentData = dataList!![0]
            val currentTitle = currentData.title
            firstTextView?.text = currentTitle
            firstTextView?.tag = currentData
            secondTextView?.text = currentTitle
            secondTextView?.tag = currentData
        }
    }

    /**
     * Item 0 is rendered as HTML here. scrollNext renders later titles as HTML too.
     */
    private fun showFirstItemHtml() {
        if (null == dataList) {
            return
        }
        if (dataList!!.isNotEmpty()) {
            val currentData = dataList!![0]
            val currentTitle = currentData.title
            firstTextView?.text = Html.fromHtml(currentTitle)
            firstTextView?.tag = currentData
            secondTextView?.text = Html.fromHtml(currentTitle)
            secondTextView?.tag = currentData
        }
    }

    /**
     * Animate the first text view out.
     */
    private fun animateFirstOut() {
        var startPropertyValue = 0f
        var endPropertyValue: Float
        startPropertyValue = 0f
        // The distance is the cached measured height. With 60 px and orientation 0 the first view
        // moves from 0 to -60 (up); with any other orientation it moves from 0 to 60.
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
        // The second view enters from the opposite side: with 60 px and orientation 0 it goes from
        // 60 to 0, otherwise from -60 to 0. Both animators share animDuration, so they finish
        // together.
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

    override fun onClick(v: View) {
        // A null or empty list gives no callback. Otherwise the item at currentItemIndex is passed
        // along with the view that was tapped.
        if (dataList.isNullOrEmpty()) return
        if (v === firstTextView) {
            if (listener != null) {
                listener!!.onItemClick(firstTextView, dataList!![currentItemIndex])
            }
        } else if (v === secondTextView) {
            if (listener != null) {
                listener!!.onItemClick(secondTextView, dataList!![currentItemIndex])
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Cached as the animation distance. Until the first measure it is 0, so scrolls swap texts
        // without visible movement.
        measuredHeight = getMeasuredHeight()
    }

    /**
     * the static handler class for transfer message.
     */
    private class CommonTextScrollHandler(sliderView: VerticalScrollCommonTextView) :
        Handler() {
        /**
         * Held weakly so queued messages do not keep the view alive; once the view is collected
         * nothing reposts and the chain ends.
         */
        private val viewRef: WeakReference<VerticalScrollCommonTextView>

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only message 0 is handled. Each one scrolls once and reposts with the sleepTime read
            // at that moment, so setSleepTime takes effect from the next cycle.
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
         * @param sliderView the [VerticalScrollCommonTextView]
         */
        init {
            viewRef = WeakReference<VerticalScrollCommonTextView>(sliderView)
        }
    }

    fun setDataSource(dataSource: List<ScrollCommonInfo>?) {
        // The index and HTML mode are reset together, so a plain list set after an HTML list is
        // not parsed as HTML.
        dataList = dataSource
        htmlTitles = false
        currentItemIndex = 0
        showFirstItem()
    }

    fun setHtmlDataSource(dataSource: List<ScrollCommonInfo>?) {
        dataList = dataSource
        // HTML mode is set before the first item is shown, so scrollNext keeps parsing titles as
        // HTML.
        htmlTitles = true
        currentItemIndex = 0
        showFirstItemHtml()
    }

    fun setAnimDuration(animDuration: Int) {
        // Each new animator reads this value, so a change applies from the next scroll.
        this.animDuration = animDuration
    }

    fun setScrollOrientation(@IntRange(from = 0, to = 1) scrollOrientation: Int) {
        // Only 0 is tested in the animators, so any other value moves the views the same way as 1.
        this.scrollOrientation = scrollOrientation
    }

    fun setSleepTime(sleepTime: Int) {
        this.sleepTime = sleepTime
    }

    fun setTextOnLester(textOnLester: TextOnLester?) {
        listener = textOnLester
    }

    /**
     * Receives the tapped TextView and the item onClick picked for it.
     */
    interface TextOnLester {
        fun onItemClick(v: View?, data: ScrollCommonInfo?)
    }

    companion object {
        // the default sleep time between two scroll.
        const val DEFAULT_SLEEP_TIME = 3 * 1000

        // the default animation duration of scroll.
        const val DEFAULT_ANIM_DURATION = 1000
    }
}
