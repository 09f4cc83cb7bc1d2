/*
 * Binds one row of a fans list. It tags the row, the avatar and the chat area with the user, and
 * shows name, VIP colour, a like or private-message action, verification badges, a one-line info
 * summary and the slogan. The summary and the blur overlay depend on the signed-in user taken from
 * `CacheUtil`. Anchors see the other user's city, while non-anchors see distance.
 */
package com.eltaria.mi.module.mine

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.ext.setShowImgReal
import com.eltaria.mi.ext.setShowRealPersonAuth
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.getTwo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.TimeUtil

class FansAdapter(data : MutableList<UserInfo>?) : BaseQuickAdapter<UserInfo, BaseViewHolder>(
    R.layout.item_same_city,data) {
    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        holder.itemView.tag = item
        // The item is also tagged on the avatar and the chat button, so a tap on either can reach the user.
        holder.getView<ImageView>(R.id.head_image).tag = item
        holder.getView<LinearLayout>(R.id.rll_right).tag = item
        ImageHelper.loadRoundCircleImage(context,
            item.headerImg,holder.getView<ImageView>(R.id.head_image) ,dp2px(5f))
        // The alias is shown when it is set, and the nickname otherwise.
        holder.setText(R.id.tv_user_name,if(TextUtils.isEmpty(item.alias)) item.nickname else item.alias)
        if(item.viplevel!!>0){
            holder.setTextColor(R.id.tv_user_name,ContextCompat.getColor(context, R.color.red_common))
        }else{
            holder.setTextColor(R.id.tv_user_name,ContextCompat.getColor(context, R.color.color_333333))
        }
        // `isLike` equal to 1 means the user is already liked, so the action becomes private
        // message. Any other value shows the like action.
        if(item.isLike== 1){
            holder.setText(R.id.tv_type,R.string.private_message)
            holder.setImageResource(R.id.message_image,R.drawable.private_message)

        }else{
            holder.setText(R.id.tv_type,R.string.like)
            holder.setImageResource(R.id.message_image,R.drawable.icon_home_like)
        }
        item.headerImgReal?.let {
            setShowImgReal(it, holder.getView(R.id.tv_authenticate_self)) }
        item.realpersonauthok?.let {
            setShowRealPersonAuth(it, holder.getView(R.id.tv_real_name)) }

        val sourceStr = StringBuilder()
        //主播显示城市=以及年龄
        val userInfo = CacheUtil.getUserInfo()
        // Distance is used only when the signed-in user is explicitly not an anchor. A null cached
        // user takes the city branch.
        if (userInfo?.anchor == false) {
            val twem = getTwo(item.distance!!)
            // Values between 0 and 1000 are shown in metres. A value of -1.0 gives no distance
            // text. Everything else, including 0, is divided by 1000 and formatted by `getTwo`
            // with "km"; for example, 2500 goes in as 2.5.
            var distanceStr = if (twem < 1000 && twem > 0) { //小于1千米.显示多少米
                "$twem" + "m"
            } else if (twem == -1.0) {
                ""
            } else {
                "${getTwo(twem / 1000, 1, 1)}km"
            }
            // The separator is added only when there is distance text, so a missing distance does
            // not leave a leading " | ".
            if (!TextUtils.isEmpty(distanceStr)) {
                sourceStr.append(distanceStr)
                sourceStr.append(" | ")
            }
        } else {
            if (!TextUtils.isEmpty(item.city)) {
                sourceStr.append(item.city)
            } else {
                sourceStr.append(context.getString(R.string.unknown))
            }
            sourceStr.append(" | ")
        }
        // Age always follows, and height and profession are added with separators only when they
        // are non-empty, e.g. "Shanghai | 25岁 | 170cm".
        sourceStr.append(TimeUtil.getAgeByBirth(item.birthday) + "岁")
        if (!TextUtils.isEmpty(item.setting?.height)) {
            sourceStr.append(" | ")
            sourceStr.append(item.setting?.height + "cm")
        }
        if (!TextUtils.isEmpty(item.setting?.profession)) {
            sourceStr.append(" | ")
            sourceStr.append(item.setting?.profession)
        }
        holder.setText(R.id.tv_user_info,sourceStr)
        holder.setText(R.id.tv_slogan,item.slogan)

        val userInfoNew = CacheUtil.getUserInfo()
        // The blur overlay is shown only when the signed-in user is an anchor or has a VIP level
        // above 0. Otherwise it is hidden.
        if (userInfoNew?.anchor == true || (userInfoNew?.viplevel ?: 0) > 0) {
            holder.setGone(R.id.blurView, false)
        } else {
            holder.setGone(R.id.blurView,true)
        }
    }

}
