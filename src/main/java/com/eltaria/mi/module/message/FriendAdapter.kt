/*
 * Binds each FriendInfo to the friend row layout through BaseQuickAdapter's convert. All fields
 * come straight from FriendInfo. The item is also set as the tag of the new_message block and the
 * avatar, so their own click listeners can read it without the adapter position. Rows are
 * recycled, so every call resets colors and visibility.
 */
package com.eltaria.mi.module.message

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.eltaria.mi.R
import com.eltaria.mi.data.model.FriendInfo
import com.eltaria.mi.ext.setGrade
import com.eltaria.mi.ext.setGradeStr
import com.eltaria.mi.ext.setShowImgReal
import com.eltaria.mi.ext.setShowRealPersonAuth
import com.eltaria.mi.ext.showOnlineCircle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ImageHelper

/**
 * Rows of the friend list: avatar, name (alias first), city, grade, online state and the
 * authentication marks. The row's tag is its FriendInfo (the click handler reads it).
 */
class FriendAdapter(data: MutableList<FriendInfo>?) :
    BaseQuickAdapter<FriendInfo, BaseViewHolder>(R.layout.adapter_friend, data) {

    override fun convert(holder: BaseViewHolder, item: FriendInfo) {
        holder.itemView.tag = item
        holder.setText(
            R.id.tv_user_name,
            if (TextUtils.isEmpty(item.alias)) item.myFriendNickname else item.alias
        )
        ImageHelper.loadRoundCircleImage(context, item.myFriendHeaderImg, holder.getView(R.id.head_image), dp2px(5f))
        holder.setText(R.id.address, item.myFriendCity)
        // A VIP level above 0 turns the name red. Otherwise the color is set back to gray, because
        // the row may have shown a VIP before.
        if (item.myFriendViplevel > 0) {
            holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(context, R.color.red_common))
        } else {
            holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(context, R.color.color_333333))
        }
        // Same rule as the conversation rows: anchors are graded by star and everyone else by VIP
        // level.
        val grade = if (item.myFriendIsAnchor) item.myFriendStar else item.myFriendViplevel
        setGrade(item.myFriendIsAnchor, grade, holder.getView<LinearLayout>(R.id.ll_grade_bg))
        setGradeStr(item.myFriendIsAnchor, grade, holder.getView<TextView>(R.id.tv_grade_str))
        // A null online status hides the dot. Otherwise the let below draws it for this row's
        // position.
        holder.setGone(R.id.tv_online, item.myFriendOnlineStatus == null)
        item.myFriendOnlineStatus?.let {
            showOnlineCircle(it, holder.getView(R.id.tv_online), holder.layoutPosition)
        }
        setShowImgReal(item.headerImgReal, holder.getView(R.id.tv_authenticate_self))
        setShowRealPersonAuth(item.realpersonauthok, holder.getView(R.id.tv_real_name))
        // The follow button is hidden and the message entry shown on every row.
        holder.setGone(R.id.tv_attention, true)
        holder.setVisible(R.id.new_message, true)
        // These child-view tags let the message and avatar click handlers get the friend directly.
        holder.getView<LinearLayout>(R.id.new_message).tag = item
        holder.getView<ImageView>(R.id.head_image).tag = item
    }
}
