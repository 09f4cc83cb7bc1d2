/*
 * Shows each attachment string as an image in ivImage through ImageHelper, and stores that string
 * in the row's tag.
 */
package com.eltaria.mi.module.mine

import com.eltaria.mi.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.util.ImageHelper

class ComplainImageAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_adapter, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.tag = item
        ImageHelper.loadImage(
            context,
            item,
            holder.getView(R.id.ivImage)
        )
    }
}
