/*
 * Binds CommonInfoModel rows for a selectable list and draws each row's background from its select
 * flag. The model is stored as the row view's tag, which is how SelectDialog's click handler reads
 * back the tapped item.
 */
package com.eltaria.mi.dialog

import android.widget.TextView
import com.eltaria.mi.R
import com.eltaria.mi.module.start.model.CommonInfoModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ResUtil
import com.noober.background.drawable.DrawableCreator

class SelectAdapter(data: MutableList<CommonInfoModel>) :
    BaseQuickAdapter<CommonInfoModel, BaseViewHolder>(R.layout.adapter_select_common, data) {

    override fun convert(holder: BaseViewHolder, item: CommonInfoModel) {
        // Click handlers cast this tag back to CommonInfoModel, so it must be set on every bind.
        holder.itemView.tag = item
        holder.setText(R.id.tv_content, item.name)

        val contentText = holder.getView<TextView>(R.id.tv_content)
        // The background is rebuilt on each bind, so a recycled row never keeps another item's
        // style. Selected rows get 8dp corners, a color_310767 fill and a 1dp color_5D1DE9 stroke.
        // Other rows get the same corners and a color_121720 fill with no stroke.
        if (item.select) {
            contentText.background =
                DrawableCreator.Builder().setCornersRadius(dp2px(8f).toFloat())
                    .setSolidColor(ResUtil.getColor(R.color.color_310767))
                    .setStrokeColor(ResUtil.getColor(R.color.color_5D1DE9))
                    .setStrokeWidth(dp2px(1f).toFloat()).build()
        } else {
            contentText.background =
                DrawableCreator.Builder().setCornersRadius(dp2px(8f).toFloat())
                    .setSolidColor(ResUtil.getColor(R.color.color_121720)).build()
        }
    }
}
