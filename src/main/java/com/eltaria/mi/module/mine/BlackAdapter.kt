/*
 * Fills each blacklist row from a BlackInfo: an avatar with 5dp rounded corners, the nickname and
 * the city. Every row hides its authentication, quality and round-text views. The item is stored
 * as the tag of both the row and its new_message view, so click handlers can get it back from
 * either view.
 */
package com.eltaria.mi.module.mine

import android.widget.LinearLayout
import android.widget.TextView

import com.eltaria.mi.R
import com.eltaria.mi.ext.setGrade
import com.eltaria.mi.ext.setGradeStr
import com.eltaria.mi.module.mine.model.BlackInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ImageHelper

class BlackAdapter(dataList: MutableList<BlackInfo>?) :
    BaseQuickAdapter<BlackInfo, BaseViewHolder>(R.layout.adapter_relieve_blacklist, dataList) {

    override fun convert(holder: BaseViewHolder, item: BlackInfo) {
        holder.itemView.tag = item
        ImageHelper.loadRoundCircleImage(
            context,
            item.blackUserHeaderImg,
            holder.getView(R.id.head_image),
            dp2px(5f)
        )
        holder.setText(R.id.nick_name, item.blackUserNickname)
        holder.setText(R.id.address, item.blackUserCity)

        // Hidden on every bind, so a recycled row never shows these badges.
        holder.setVisible(R.id.iv_authentication, false)
        holder.setVisible(R.id.iv_high_quality, false)
        holder.setVisible(R.id.roundTextView, false)
        holder.getView<LinearLayout>(R.id.new_message).tag = item

        // Anchors are graded by star and everyone else by viplevel. The same flag is passed to
        // both helpers so they can style the grade for that kind of user.
        if (item.blackUserIsAnchor) {
            setGrade(item.blackUserIsAnchor, item.star, holder.getView(R.id.ll_grade_bg))
            setGradeStr(item.blackUserIsAnchor, item.star, holder.getView<TextView>(R.id.tv_grade_str))
        } else {
            setGrade(item.blackUserIsAnchor, item.viplevel, holder.getView(R.id.ll_grade_bg))
            setGradeStr(item.blackUserIsAnchor, item.viplevel, holder.getView<TextView>(R.id.tv_grade_str))
        }
    }
}
