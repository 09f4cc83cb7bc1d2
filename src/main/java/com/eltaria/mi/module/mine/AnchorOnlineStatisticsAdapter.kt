/*
 * Binds one online-duration record to a row that shows its date and its total minutes, formatted
 * in hours and minutes.
 */
package com.eltaria.mi.module.mine

import com.eltaria.mi.R
import com.eltaria.mi.module.mine.model.DurationInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AnchorOnlineStatisticsAdapter(data: MutableList<DurationInfo>?) :
    BaseQuickAdapter<DurationInfo, BaseViewHolder>(R.layout.adapter_anchor_statistics, data) {

    override fun convert(holder: BaseViewHolder, item: DurationInfo) {
        holder.itemView.tag = item
        holder.setText(R.id.tv_date, item.rptdate)
        // Below an hour, only minutes are shown (45 gives "45分钟"); otherwise, 135 gives "2小时15分钟",
        // and exact hours still show "0分钟".
        if (item.minutecount < 60) {
            holder.setText(R.id.tv_time, item.minutecount.toString() + "分钟")
        } else {
            holder.setText(
                R.id.tv_time,
                (item.minutecount / 60).toString() + "小时" + (item.minutecount % 60).toString() + "分钟"
            )
        }
    }

}
