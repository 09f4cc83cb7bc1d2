/*
 * Binds one ranking row per RankListInfo. Each row gets a medal image or ordinal number from its
 * layout position, an alternating row tint, the user's name, coin total, avatar, online indicator
 * and a grade badge. The badge is built from star for users whose anchor flag is true and from
 * viplevel otherwise.
 */
package com.eltaria.mi.module.home

import com.eltaria.mi.R
import com.eltaria.mi.data.model.RankListInfo
import com.eltaria.mi.ext.setGrade
import com.eltaria.mi.ext.setGradeStr
import com.eltaria.mi.ext.showOnlineCircle
import com.eltaria.mi.util.setNumberFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.LogUtils

/**
 * When hiddenRank is true, only setGone(tv_diamond, true) is added.
 */
class TyrantAdapter(data: MutableList<RankListInfo>?, val hiddenRank: Boolean) :
    BaseQuickAdapter<RankListInfo, BaseViewHolder>(R.layout.adapter_date_rank_list, data) {
    override fun convert(holder: BaseViewHolder, item: RankListInfo) {
        // The tag is set before the null check, so even a row whose item has no userInfo carries
        // its item as the tag.
        holder.itemView.tag = item
        val userInfo = item.userInfo ?: return
        val offset = holder.layoutPosition
        LogUtils.debugInfo("offset-----------$offset")
        // Positions 0 to 2 show a medal image and hide the number. From position 3 on, the number
        // is shown as the position plus one, so position 3 displays 4.
        when (offset) {
            0 -> {
                holder.setVisible(R.id.iv_mark, true)
                holder.setVisible(R.id.tv_number, false)
                holder.setImageResource(R.id.iv_mark, R.drawable.icon_live_list_one)
            }

            1 -> {
                holder.setVisible(R.id.iv_mark, true)
                holder.setVisible(R.id.tv_number, false)
                holder.setImageResource(R.id.iv_mark, R.drawable.icon_live_list_two)
            }

            2 -> {
                holder.setVisible(R.id.iv_mark, true)
                holder.setVisible(R.id.tv_number, false)
                holder.setImageResource(R.id.iv_mark, R.drawable.icon_live_list_three)
            }
            else -> {
                holder.setVisible(R.id.iv_mark, false)
                holder.setVisible(R.id.tv_number, true)
                holder.setText(R.id.tv_number, (offset + 1).toString())

            }
        }
        // Even positions get an ARGB color with alpha 0x0D, a faint tint, and odd positions are
        // fully transparent, which gives alternating stripes.
        if (offset % 2 == 0) {
            holder.itemView.setBackgroundColor(0x0DD8D8D8)
        } else {
            holder.itemView.setBackgroundColor(0x0)
        }
        kotlin.with(userInfo) {
            holder.setText(R.id.tv_name, this.nickname)
            holder.setText(R.id.tv_diamond, setNumberFormat(item.value.toDouble()) + "金币")
            if (this@TyrantAdapter.hiddenRank) {
                holder.setGone(R.id.tv_diamond, true)
            }
            ImageHelper.loadCircleImage(context, this.headerImg, holder.getView(R.id.end_head))
            // The online view is hidden when online is null. Otherwise showOnlineCircle draws it
            // and is also given the row position.
            holder.setGone(R.id.tv_online, this.online == null)
            this.online?.let { showOnlineCircle(it, holder.getView(R.id.tv_online), offset) }
            if (this.anchor == true) {
                setGrade(this.anchor!!, this.star, holder.getView(R.id.ll_grade_bg))
                if (this.star != null) {
                    setGradeStr(this.anchor!!, this.star!!.toInt(), holder.getView(R.id.tv_grade_str))
                }
            } else {
                // This branch is reached when anchor is false or null. With null, neither grade
                // call runs. With false, the badge uses viplevel, and its text is set only when
                // viplevel is non-null.
                if (this.anchor != null) {
                    setGrade(this.anchor!!, this.viplevel, holder.getView(R.id.ll_grade_bg))
                }
                if (this.viplevel != null) {
                    if (this.anchor != null) {
                        setGradeStr(
                            this.anchor!!,
                            this.viplevel!!.toInt(),
                            holder.getView(R.id.tv_grade_str)
                        )
                    }
                }
            }
        }
    }
}
