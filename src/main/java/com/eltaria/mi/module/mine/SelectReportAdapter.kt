/*
 * Binds report reasons to rows that show the reason text and show the check mark only on selected
 * items. Selection lives in each item, so the data must change before a rebind.
 */
package com.eltaria.mi.module.mine

import com.eltaria.mi.R
import com.eltaria.mi.module.mine.model.ReasonCataLogInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectReportAdapter(dataList: MutableList<ReasonCataLogInfo>?) :
    BaseQuickAdapter<ReasonCataLogInfo, BaseViewHolder>(
        R.layout.item_select_report, dataList
    ) {
    override fun convert(holder: BaseViewHolder, item: ReasonCataLogInfo) {
        holder.itemView.tag = item
        holder.setText(R.id.tv_content, item.reason)
        // The check mark is hidden whenever select is false.
        holder.setGone(R.id.checkbox, !item.select)
    }
}
