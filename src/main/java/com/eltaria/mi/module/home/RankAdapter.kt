/*
 * Binds one ranking row. It sets a rank badge or number from the row position, an alternating
 * background, the nickname, the coin total and the avatar. It also sets an online indicator and a
 * grade badge. Anchors take their grade from star and other users from viplevel. The item is
 * stored as the row's tag so HostListFragment can read it on click.
 */
package com.eltaria.mi.module.home

import android.widget.ImageView
import android.widget.TextView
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

class RankAdapter(data: MutableList<RankListInfo>?, val hiddenRank: Boolean) :
    BaseQuickAdapter<RankListInfo, BaseViewHolder>(R.layout.adapter_date_rank_list, data) {
    override fun convert(holder: BaseViewHolder, item: RankListInfo) {
        // Set before the null-userInfo return, so even a row without user info carries its item.
        // Such a row's other views keep whatever the recycled holder last showed.
        holder.itemView.tag = item
        val info = item.userInfo ?: return
        val offset = holder.layoutPosition
        LogUtils.debugInfo("offset-----------$offset")
        // layoutPosition is zero-based: positions 0 to 2 get the three medal images, and later
        // rows show position plus one. For example, position 3 shows "4".
        when (offset) {
            0 -> {
                holder.setVisible(R.id.iv_mark, true)
                holder.setVisible(R.id.tv_number, false)
                holder.setImageResource(R.id.iv_mark, R.drawable.icon_rank_one)
            }

            1 -> {
                holder.setVisible(R.id.iv_mark, true)
                holder.setVisible(R.id.tv_number, false)
                holder.setImageResource(R.id.iv_mark, R.drawable.icon_rank_two)
            }

            2 -> {
                holder.setVisible(R.id.iv_mark, true)
                holder.setVisible(R.id.tv_number, false)
                holder.setImageResource(R.id.iv_mark, R.drawable.icon_rank_three)
            }

            else -> {
                holder.setVisible(R.id.iv_mark, false)
                holder.setVisible(R.id.tv_number, true)
                holder.setText(R.id.tv_number, "${offset + 1}")

            }
        }
        // Even positions get a faint grey (alpha 0x0D over D8D8D8), and odd positions get a fully
        // transparent background.
        if (offset % 2 == 0) {
            holder.itemView.setBackgroundColor(0x0DD8D8D8)
        } else {
            holder.itemView.setBackgroundColor(0x0000000)
        }
        holder.setText(R.id.tv_name, info.nickname)
        val diamond = item.value.toDouble()
        // The value is formatted first and then given a fixed text suffix.
        holder.setText(R.id.tv_diamond, setNumberFormat(diamond) + "金币")
        // Only ever hides the total and never shows it again. This holds because hiddenRank is
        // fixed for the adapter's lifetime.
        if (hiddenRank) holder.setGone(R.id.tv_diamond, true)
        ImageHelper.loadCircleImage(context, info.headerImg, holder.getView<ImageView>(R.id.end_head))
        val onlineView = holder.getView<TextView>(R.id.tv_online)
        // Hidden when online is null; otherwise showOnlineCircle fills the view, also given the
        // row position.
        holder.setGone(R.id.tv_online, info.online == null)
        info.online?.let { showOnlineCircle(it, onlineView, offset) }
        // Anchors use star for both the badge and its label, and the label is set only when star
        // is present.
        if (info.anchor == true) {
            setGrade(
                info.anchor!!,
                info.star,
                holder.getView(R.id.ll_grade_bg)
            )
            info.star?.let {
                setGradeStr(
                    info.anchor!!, it.toInt(), holder.getView(R.id.tv_grade_str)
                )
            }
        } else {
            // For non-anchors, a false flag sets the badge from viplevel; a null flag skips both
            // the badge and the label.
            info.anchor?.let {
                setGrade(
                    it,
                    info.viplevel,
                    holder.getView(R.id.ll_grade_bg)
                )
            }
            info.viplevel?.let {
                info.anchor?.let { it1 ->
                    setGradeStr(
                        it1, it.toInt(), holder.getView(R.id.tv_grade_str)
                    )
                }
            }
        }
    }

}
