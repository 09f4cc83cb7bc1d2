/*
 * Inflates a banner layout and keeps its text view and close button for later use. showCounts
 * builds one styled sentence from two resource strings and two counts. Each count is appended,
 * then given a 1.2f proportion and one color. The close button hides the whole banner. All three
 * constructors run the same inflate, lookup and bind sequence.
 */
package com.eltaria.mi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.eltaria.mi.R
import com.ixnonix.common.util.ResUtil
import com.ixnonix.common.util.SpannableStringUtils

class TopCountView : LinearLayout {

    private var contentText: TextView? = null
    private var closeButton: ImageView? = null

    constructor(context: Context?) : super(context) {
        // bindCloseButton needs closeButton to be found first; with a null closeButton the ?. call
        // attaches no listener.
        View.inflate(getContext(), R.layout.view_top_count, this)
        contentText = findViewById(R.id.tv_content)
        closeButton = findViewById(R.id.iv_close)
        bindCloseButton()
    }

    /**
     * Order is prefix, chat count, middle text, voice count, suffix; e.g. 3 and 1 are printed
     * exactly as given, and zero or negative counts are not treated differently.
     */
    fun showCounts(chatCount: Int, voiceCount: Int) {
        val text = SpannableStringUtils.getBuilder(context.getString(R.string.you_have))
            .append(chatCount.toString())
            .setProportion(1.2f)
            .setForegroundColor(ResUtil.getColor(R.color.color_8F0ED1))
            .append(context.getString(R.string.chat_opportunities))
            .append(voiceCount.toString())
            .setProportion(1.2f)
            .setForegroundColor(ResUtil.getColor(R.color.color_8F0ED1))
            .append(context.getString(R.string.voice_call_machine))
            .create()
        contentText?.text = text
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.view_top_count, this)
        contentText = findViewById(R.id.tv_content)
        closeButton = findViewById(R.id.iv_close)
        bindCloseButton()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.view_top_count, this)
        contentText = findViewById(R.id.tv_content)
        closeButton = findViewById(R.id.iv_close)
        bindCloseButton()
    }

    private fun bindCloseButton() {
        closeButton?.setOnClickListener {
            // Hides the whole banner, not only the button; nothing in this class makes it visible
            // again.
            visibility = View.GONE
        }
    }
}
