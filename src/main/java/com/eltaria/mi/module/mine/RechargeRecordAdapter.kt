/*
 * Binds each income record to one list row, showing its remark, its amount with a leading plus
 * sign, and its last modified date.
 */
package com.eltaria.mi.module.mine

import com.eltaria.mi.R
import com.eltaria.mi.data.model.IncomeInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RechargeRecordAdapter(data: MutableList<IncomeInfo>?) :
    BaseQuickAdapter<IncomeInfo, BaseViewHolder>(R.layout.adapter_all_kind_record, data) {
    override fun convert(holder: BaseViewHolder, item: IncomeInfo) {
        val itemView = holder.itemView
        // The row view carries its current record as its tag, overwritten on every bind.
        itemView.tag = item
        holder.setText(R.id.tv_type, item.remark)
        holder.setText(R.id.tv_count, "+" + item.amount.toString())
        holder.setText(R.id.tv_time, item.lastModifiedDate)
    }
}
