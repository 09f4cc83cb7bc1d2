/*
 * Binds each RecordInfo to a list row that shows its remark, a signed amount and its insert time.
 * The row view's tag is set to the bound item.
 */
package com.eltaria.mi.module.mine

import com.eltaria.mi.R
import com.eltaria.mi.data.model.RecordInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AllKindRecordAdapter(data: MutableList<RecordInfo>?) : BaseQuickAdapter<RecordInfo,BaseViewHolder>(R.layout.adapter_all_kind_record,data){

    override fun convert(holder: BaseViewHolder, item: RecordInfo) {
        holder.itemView.tag = item
        holder.setText(R.id.tv_type,item.remark)
        // A positive outlay is shown with a minus sign. Otherwise the income is shown with a plus
        // sign, even when it is zero.
        if(item.outlay>0){
            holder.setText(R.id.tv_count,"-"+item.outlay)
        }else{
            holder.setText(R.id.tv_count,"+"+item.income)
        }
        holder.setText(R.id.tv_time,item.inserttime)
    }
}
