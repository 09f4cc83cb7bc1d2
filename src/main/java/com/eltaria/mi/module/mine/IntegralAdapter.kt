/*
 * Fills one row per integral grade with its description, its min-max range and a percentage
 * derived from gainratio.
 */
package com.eltaria.mi.module.mine

import com.eltaria.mi.R
import com.eltaria.mi.module.mine.model.IntegralGradeInfo
import com.eltaria.mi.util.mul
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IntegralAdapter(data: MutableList<IntegralGradeInfo>?) : BaseQuickAdapter<IntegralGradeInfo,
        BaseViewHolder>(R.layout.item_mine_integral, data) {

    override fun convert(holder: BaseViewHolder, item: IntegralGradeInfo) {
        holder.setText(R.id.anchor_level_tv, item.desc)
        // Printed with no spaces; for example, min 0 and max 100 give "0-100".
        holder.setText(R.id.cumulative_number_tv, "${item.min}-${item.max}")
        // Passes gainratio to mul with 100.0 and 2, then appends a percent sign.
        holder.setText(R.id.proportion_tv, mul(item.gainratio, 100.0, 2).toString() + "%")
    }
}
