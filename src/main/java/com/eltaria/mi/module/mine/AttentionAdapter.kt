/*
 * Binds each AttentionInfo into an adapter_friend row: the name, avatar and city; a grade badge
 * that uses the star value for anchors and the VIP level for other users; an online indicator; two
 * verification badges; and a follow button whose label and colour depend on isAttention. The item
 * is stored as the tag of the row, the new_message view and the avatar, so click handlers can get
 * it back.
 */
package com.eltaria.mi.module.mine

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.eltaria.mi.R
import com.eltaria.mi.ext.setGrade
import com.eltaria.mi.ext.setGradeStr
import com.eltaria.mi.ext.setShowImgReal
import com.eltaria.mi.ext.setShowRealPersonAuth
import com.eltaria.mi.ext.showOnlineCircle
import com.eltaria.mi.module.mine.model.AttentionInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.ResUtil

class AttentionAdapter(data: MutableList<AttentionInfo>?) :
    BaseQuickAdapter<AttentionInfo, BaseViewHolder>(R.layout.adapter_friend, data) {

    override fun convert(holder: BaseViewHolder, item: AttentionInfo) {
        holder.itemView.tag = item
        // The alias is preferred; the nickname is used when the alias is null or empty.
        holder.setText(R.id.tv_user_name, if(TextUtils.isEmpty(item.alias)) item.followedNickname else item.alias)
        ImageHelper.loadRoundCircleImage(context, item.followedHeaderImg, holder.getView(R.id.head_image), dp2px(5f))
        holder.setText(R.id.address, item.followedCity)
        // A VIP level above 0 turns the name red; 0 or below keeps it dark grey.
        if(item.followedViplevel >0){
            holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(context,R.color.red_common))
        }else{
            holder.setTextColor(R.id.tv_user_name, ContextCompat.getColor(context,R.color.color_333333))
        }

        var llGrade = holder.getView<LinearLayout>(R.id.ll_grade_bg)
        var llGradeStr = holder.getView<TextView>(R.id.tv_grade_str)
        // Anchors are ranked by followedStar and other users by followedViplevel, and the same
        // value drives both the badge background and its text.
        if(item.followedIsAnchor){
            //主播
            setGrade(item.followedIsAnchor,item.followedStar,llGrade)
            setGradeStr(item.followedIsAnchor,item.followedStar,llGradeStr)
        }else{
            //用户
            setGrade(item.followedIsAnchor,item.followedViplevel,llGrade)
            setGradeStr(item.followedIsAnchor,item.followedViplevel,llGradeStr)
        }
        val tvOnline = holder.getView<TextView>(R.id.tv_online)
        // The row's layout position is passed to showOnlineCircle together with the status.
        val position = holder.layoutPosition
        // The online indicator is hidden when no status is present.
        val onlineStatus = item.followedOnlineStatus
        if (onlineStatus != null) {
            tvOnline.visibility = View.VISIBLE
            showOnlineCircle(onlineStatus, tvOnline, position)
        } else {
            tvOnline.visibility = View.GONE
        }



        setShowImgReal(item.headerImgReal, holder.getView<TextView>(R.id.tv_authenticate_self))
        setShowRealPersonAuth(item.followedRealpersonauthok, holder.getView<TextView>(R.id.tv_real_name))


        // The new_message view is shown on every row, whatever the item holds.
        holder.setVisible(R.id.new_message,true)
        // A followed user shows the grey "followed" label; otherwise the pink-red "attention"
        // label invites following.
        if(item.isAttention){
            holder.setText(R.id.tv_attention,R.string.followed)
            holder.setTextColor(R.id.tv_attention,ResUtil.getColor(R.color.color_686868))
        }else{
            holder.setText(R.id.tv_attention,R.string.attention)
            holder.setTextColor(R.id.tv_attention,ResUtil.getColor(R.color.color_EF1263))
        }
        // These tags let click handlers on the message button and the avatar read the row's item.
        holder.getView<LinearLayout>(R.id.new_message).tag = item
        holder.getView<ImageView>(R.id.head_image).tag = item

    }


}
