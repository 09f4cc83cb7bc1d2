/*
 * Binds CharmInfo rows with adapter_charm_detail. convert only stores the item in the row view's
 * tag, so no field of the item is written into the layout here.
 */
package com.eltaria.mi.module.message

import com.eltaria.mi.R
import com.eltaria.mi.data.model.CharmInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CharmDetailsAdapter constructor(data: MutableList<CharmInfo>) :
    BaseQuickAdapter<CharmInfo, BaseViewHolder>(R.layout.adapter_charm_detail, data) {

    override fun convert(holder: BaseViewHolder, item: CharmInfo) {
        holder.itemView.tag = item
    }
}
