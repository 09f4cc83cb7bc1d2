/*
 * Shows the images chosen for a post. Type 0 items are picked local files with a visible delete
 * button, and type 1 items show an add-image placeholder. The item is stored in view tags so a
 * click handler can read it back from the view.
 */
package com.eltaria.mi.module.find

import android.widget.ImageView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.CommonImageInfo
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ImageHelper

class ReleaseAdapter(data: MutableList<CommonImageInfo>?) : BaseMultiItemQuickAdapter<CommonImageInfo, BaseViewHolder>(
    data) {

    init {
        // Both types inflate the same layout, and only convert tells them apart.
        addItemType(1, R.layout.item_list_release_two)
        addItemType(0, R.layout.item_list_release_two)
    }

    override fun convert(holder: BaseViewHolder, item: CommonImageInfo) {
        holder.itemView.tag = item
        if (item.itemType == 0) {
            ImageHelper.loadRoundCircleImage(context, "file://" + item.url, holder.getView(R.id.ivImage), dp2px(5f))
            holder.setGone(R.id.iv_delete, false)
            holder.getView<ImageView>(R.id.iv_delete).tag = item
        } else {
            holder.setImageResource(R.id.ivImage, R.drawable.ic_addimg)
            holder.setGone(R.id.iv_delete, true)
        }
    }
}
