/*
 * Binds one row per day: it shows the day's time label and fills a nested list with that day's
 * hourMinute entries through HourCountAdapter.
 */
package com.eltaria.mi.module.mine

import androidx.recyclerview.widget.RecyclerView

import com.eltaria.mi.R
import com.eltaria.mi.module.mine.model.EverydayInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.ext.util.grid

/** 日时段列表适配器：每条为一天，内嵌 HourCountAdapter 展示该日各小时数据。 */
class TodayTimeAdapter(data: MutableList<EverydayInfo>?) :
    BaseQuickAdapter<EverydayInfo, BaseViewHolder>(R.layout.adapter_today_time, data) {
    override fun convert(holder: BaseViewHolder, item: EverydayInfo) {
        // The row's tag holds its EverydayInfo, so code holding only the view can get the item
        // back.
        holder.itemView.tag = item
        holder.setText(
            R.id.tv_time,
            item.time
        )

        holder.getView<RecyclerView>(R.id.recyclerView).apply {
            setItemViewCacheSize(200)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // A fresh pool is made on every bind, so each inner list keeps at most 10 recycled
            // views of type 0 and shares none with other rows.
            val viewPool = RecyclerView.RecycledViewPool().apply {
                setMaxRecycledViews(0, 10)
            }
            setRecycledViewPool(viewPool)
            layoutManager = this@TodayTimeAdapter.context.grid(30)
            // A new HourCountAdapter is attached on each bind, replacing the one a recycled row
            // held before.
            adapter = HourCountAdapter(item.hourMinute)
        }
    }

}
