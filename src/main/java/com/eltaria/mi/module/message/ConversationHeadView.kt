/*
 * Builds a vertical header of two rows in code. createRow makes each row from an icon, a weighted
 * title and a hidden badge. The constructor keeps the system row's badge, found by its tag, so
 * that setSystemUnreadCount can update it later. Both rows' clicks go to whatever listener is set
 * when the tap happens, so setClickLister may be called after construction.
 */
package com.eltaria.mi.module.message

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.eltaria.mi.R
import com.ixnonix.common.ext.util.dp2px

/**
 * Header of the conversation list: the "system messages" row (with its unread badge) and the
 * "complaints & suggestions" row. Taps go to the ClickLister.
 */
class ConversationHeadView(context: Context?) : LinearLayout(context) {

    interface ClickLister {
        fun onSystemClick(unReadCount: Int)
        fun onSuggestionClick()
        fun onTabClick(position: Int)
    }

    /**
     * Read at tap time. While it is null, taps do nothing, and a listener set later still receives
     * them.
     */
    private var clickLister: ClickLister? = null
    /**
     * Kept beside the badge text so the system-row click passes the exact number, because the
     * badge reads "99+" for anything above 99.
     */
    private var systemUnreadCount = 0
    private val systemUnreadText: TextView

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val systemRow = createRow(R.drawable.ic_task_service, R.string.system_message)
        // Both rows carry a badge with the same tag. findViewWithTag searches only systemRow's
        // subtree, so this is the system row's badge, and the suggestion row's badge stays hidden.
        systemUnreadText = systemRow.findViewWithTag(UNREAD_TAG)
        systemRow.setOnClickListener { clickLister?.onSystemClick(systemUnreadCount) }
        val suggestionRow =
            createRow(R.drawable.ic_mine_contact_customer_service, R.string.complaint_suggestions)
        suggestionRow.setOnClickListener { clickLister?.onSuggestionClick() }
        addView(systemRow)
        addView(suggestionRow)
        // Runs after systemUnreadText is assigned. It sets the count to 0 and keeps the badge
        // hidden.
        setSystemUnreadCount(0)
    }

    fun setClickLister(clickLister: ClickLister?) {
        this.clickLister = clickLister
    }

    /** Unread system messages; 0 hides the badge. */
    fun setSystemUnreadCount(count: Int) {
        systemUnreadCount = count
        // The text is capped but the field is not: with 150, the badge reads "99+" while
        // systemUnreadCount stays 150 for the click.
        systemUnreadText.text = if (count > 99) "99+" else count.toString()
        // Any count of 0 or below hides the badge.
        systemUnreadText.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * Returns a full-width row with 15dp side padding and 10dp vertical padding. dp2px converts
     * each size for the screen density.
     */
    private fun createRow(iconRes: Int, titleRes: Int): LinearLayout {
        val row = LinearLayout(context)
        row.orientation = HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        val padding = dp2px(15f)
        row.setPadding(padding, dp2px(10f), padding, dp2px(10f))
        row.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        val icon = ImageView(context)
        icon.setImageResource(iconRes)
        row.addView(icon, LayoutParams(dp2px(48f), dp2px(48f)))

        val title = TextView(context)
        title.setText(titleRes)
        title.setTextColor(Color.parseColor("#222222"))
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // Width 0 with weight 1 lets the title take all the space between the 48dp icon and the
        // badge, which pushes the badge to the row's end.
        val titleParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        titleParams.marginStart = dp2px(12f)
        row.addView(title, titleParams)

        val unread = TextView(context)
        // This tag is how the constructor finds the badge again after createRow returns.
        unread.tag = UNREAD_TAG
        unread.gravity = Gravity.CENTER
        unread.setTextColor(Color.WHITE)
        unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        unread.setBackgroundResource(R.drawable.round_indicator_bg)
        unread.visibility = View.GONE
        row.addView(unread, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        return row
    }

    companion object {
        /**
         * findViewWithTag matches by equals, so no other view inside a row may carry this string
         * as its tag.
         */
        private const val UNREAD_TAG = "unread"
    }
}
