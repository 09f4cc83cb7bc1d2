package com.eltaria.mi.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One settings/form row: a title on the left and, on the right, either a value text (tvContent,
 * also set through setTvPromptText) or an input box. The title is the layout's android:text; an
 * android:hint makes the row an input row with that hint (android:inputType applies to it).
 */
class CustomInfoEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var tvTitle: TextView? = null
    var tvContent: TextView? = null
    var editText: EditText? = null

    /** The typed text of the input box ("" when the row has none). */
    val editTextContent: String
        get() = editText?.text?.toString() ?: ""

    /** The row's value: the typed text of an input row, else the shown value text. */
    val sContent: String
        get() = editText?.text?.toString() ?: tvContent?.text?.toString() ?: ""

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.text, android.R.attr.hint, android.R.attr.inputType)
        )
        val title = a.getText(0)
        val hint = a.getText(1)
        val inputType = a.getInt(2, -1)
        a.recycle()

        tvTitle = TextView(context).apply {
            text = title
            setTextColor(Color.parseColor("#222222"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        }
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        if (!TextUtils.isEmpty(hint)) {
            editText = EditText(context).apply {
                this.hint = hint
                background = null
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                setSingleLine(true)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                if (inputType != -1) this.inputType = inputType
            }
            addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        } else {
            tvContent = TextView(context).apply {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                setTextColor(Color.parseColor("#999999"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            addView(tvContent, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** Shows a prompt/value on the right of the row. */
    fun setTvPromptText(text: CharSequence?) {
        tvContent?.text = text
    }

    /** Fills the input box (e.g. with the bound phone number). */
    fun setEditText(text: CharSequence?) {
        editText?.setText(text)
    }
}
