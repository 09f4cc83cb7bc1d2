/*
 * Binds each ConversationInfo to the conversation row layout through BaseQuickAdapter, which calls
 * convert for every row it shows. The optional peer data in item.user drives the name, avatar,
 * paid mark, grade and online dot. Where user is null, those views fall back to the id or are
 * hidden. Rows are recycled, so each branch sets its views both shown and hidden.
 */
package com.eltaria.mi.module.message

import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.eltaria.mi.R
import com.eltaria.mi.ext.setGrade
import com.eltaria.mi.ext.setGradeStr
import com.eltaria.mi.ext.showOnlineCircle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.imlive.im.data.ConversationInfo
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.TimeUtil

/**
 * Rows of the conversation list: the peer's avatar, name (alias first), online state and grade,
 * the last message, its time and the unread count. The row's tag is its ConversationInfo (the
 * click handlers read it).
 */
class ConversationMessageAdapter(data: MutableList<ConversationInfo>?) :
    BaseQuickAdapter<ConversationInfo, BaseViewHolder>(R.layout.adapter_conversation, data) {

    override fun convert(holder: BaseViewHolder, item: ConversationInfo) {
        holder.itemView.tag = item
        val user = item.user
        // A non-empty alias comes first, then a non-empty nickname, else the conversation id. With
        // user null, both checks see null, which TextUtils.isEmpty treats as empty, so the id is
        // shown.
        val name = when {
            !TextUtils.isEmpty(user?.alias) -> user?.alias
            !TextUtils.isEmpty(user?.nickname) -> user?.nickname
            else -> item.id
        }
        holder.setText(R.id.tv_name, name)
        ImageHelper.loadRoundCircleImage(context, user?.headerImg, holder.getView(R.id.iv_header), dp2px(5f))
        holder.setText(R.id.tv_content, item.messageContent ?: "")
        holder.setText(
            R.id.tv_time,
            if (item.messageTime > 0) TimeUtil.getTimeShowString(item.messageTime, false) else ""
        )
        if (item.unreadNum > 0) {
            holder.setVisible(R.id.tv_unread, true)
            // Counts above 99 are capped: 120 shows "99+", 7 shows "7".
            holder.setText(R.id.tv_unread, if (item.unreadNum > 99) "99+" else item.unreadNum.toString())
        } else {
            holder.setVisible(R.id.tv_unread, false)
        }
        // The red-envelope icon is hidden on every row.
        holder.setGone(R.id.iv_message_red_envelopes, true)
        // The paid mark shows only when payed is exactly true; null counts as not paid.
        holder.setGone(R.id.iv_user_payed, user?.payed != true)

        val gradeBg = holder.getView<LinearLayout>(R.id.ll_grade_bg)
        val gradeStr = holder.getView<TextView>(R.id.tv_grade_str)
        if (user != null) {
            val isAnchor = user.anchor == true
            // Anchors are graded by star level and everyone else by VIP level. A missing value
            // becomes 0.
            val grade = if (isAnchor) user.star ?: 0 else user.viplevel ?: 0
            setGrade(isAnchor, grade, gradeBg)
            setGradeStr(isAnchor, grade, gradeStr)
            holder.setGone(R.id.ll_grade_bg, false)
        } else {
            holder.setGone(R.id.ll_grade_bg, true)
        }
        val online = user?.online
        // A null online state hides the dot. Otherwise showOnlineCircle draws it, also given the
        // row's layout position.
        if (online != null) {
            holder.setGone(R.id.tv_online, false)
            showOnlineCircle(online, holder.getView(R.id.tv_online), holder.layoutPosition)
        } else {
            holder.setGone(R.id.tv_online, true)
        }
    }
}
