/*
 * Binds each RechargeInfo to a pager page, showing its remark and tagging the item view with the
 * item so click handlers can read it back.
 */
package com.eltaria.mi.module.mine

import com.eltaria.mi.R
import com.eltaria.mi.module.mine.model.RechargeInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipTopAdapter(data: MutableList<RechargeInfo>) :BaseQuickAdapter<RechargeInfo, BaseViewHolder>(R.layout.adapter_vip_top,data){

    override fun convert(holder: BaseViewHolder, item: RechargeInfo) {
        holder.itemView.tag = item
        holder.setText(R.id.tv_describe,item.remark)
    }
}
