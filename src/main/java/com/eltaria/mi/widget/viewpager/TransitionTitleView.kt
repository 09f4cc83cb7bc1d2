/*
 * A single-line, centred pager title. On selection changes it jumps to the selected or normal
 * colour, text size and typeface style, and during swipes it blends only the colour. The four
 * getContent methods report the bounds of the drawn text in parent coordinates, so an indicator
 * can match the text instead of the whole tab.
 */
package com.eltaria.mi.widget.viewpager

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import com.ixnonix.common.ext.util.dp2px

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

/**
 * Colours, sizes and typeface styles all start at 0, and onDeselected and onSelected apply them exactly as stored.
 */
open class TransitionTitleView(context: Context) : AppCompatTextView(context), IMeasurablePagerTitleView {
    var minScale = 0.8f
    var normalColor = 0
    var selectedColor =0
    var selectedTextSize =0
    var normalTextSize =0
    var selectTypeStyleFace=0
    var normalTypeStyleFace=0
    init {
        init(context)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        // setTextSize(Float) takes scaled-pixel units, so normalTextSize and selectedTextSize are
        // read as sp values.
        setTextSize(normalTextSize.toFloat())
        setTypeface(Typeface.defaultFromStyle(normalTypeStyleFace))
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) { // 实现颜色渐变
        // Blends from normalColor toward selectedColor; onLeave blends the opposite way.
        val color = ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectedColor)
        setTextColor(color)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        setTextSize(selectedTextSize.toFloat())
        setTypeface(Typeface.defaultFromStyle(selectTypeStyleFace))
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) { // 实现颜色渐变
        val color = ArgbEvaluatorHolder.eval(leavePercent, selectedColor, normalColor)
        setTextColor(color)
    }

    fun init(context: Context) {
        gravity = Gravity.CENTER
        val h = dp2px(5f)
        // Padding is horizontal only, with dp2px(5f) on each side.
        setPadding(h, 0, h, 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }


    override fun getContentBottom(): Int {
        val fontMetrics = paint.fontMetrics
        val contentHeight = fontMetrics.bottom - fontMetrics.top
        // The font's full top-to-bottom span is centred vertically: a height of 40 with a span of
        // 20 gives 30 here and 10 in getContentTop.
        return (height / 2 + contentHeight / 2).toInt()
    }

    override fun getContentLeft(): Int {
        val rect = Rect()
        val str: String = text.toString()
        // Only the line with the most characters is measured and taken as the widest line. Empty
        // text leaves maxStr empty, which gives a zero width and puts both edges at the centre.
        val splitStr: Array<String> = if (str.contains("\n")) {
            text.toString().split("\n").toTypedArray()
        } else {
            arrayOf(text.toString())
        }
        var maxStr = ""
        for (s in splitStr) {
            if (s.length > maxStr.length) {
                maxStr = s
            }
        }
        paint.getTextBounds(maxStr, 0, maxStr.length, rect)
        val size: Int = rect.width()
        // Adding left gives parent coordinates: left 100, width 80 and text 40 px wide give 100 +
        // 40 - 20 = 120, and getContentRight gives 140.
        return left + width / 2 - size / 2
    }

    override fun getContentRight(): Int {
        val rect = Rect()
        val str: String = text.toString()
        val splitStr: Array<String> = if (str.contains("\n")) {
            text.toString().split("\n").toTypedArray()
        } else {
            arrayOf(text.toString())
        }
        var maxStr = ""
        for (s in splitStr) {
            if (s.length > maxStr.length) {
                maxStr = s
            }
        }
        paint.getTextBounds(maxStr, 0, maxStr.length, rect)
        val size: Int = rect.width()
        return left + width / 2 + size / 2
    }

    override fun getContentTop(): Int {
        val fontMetrics = paint.fontMetrics
        val contentHeight = fontMetrics.bottom - fontMetrics.top
        return (height / 2 - contentHeight / 2).toInt()
    }

}
