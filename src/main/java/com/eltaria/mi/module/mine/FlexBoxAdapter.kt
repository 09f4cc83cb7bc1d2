/*
 * Binds each string to the label in item_flex_box, giving every label the same background resource
 * and text colour that were passed to the constructor.
 */
package com.eltaria.mi.module.mine

import android.widget.TextView
import com.eltaria.mi.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FlexBoxAdapter(val bgRes: Int,val textColor:Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_flex_box, data
    ) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_name).apply {
            setBackgroundResource(bgRes)
            text = item
            setTextColor(textColor)
        }
    }

}
