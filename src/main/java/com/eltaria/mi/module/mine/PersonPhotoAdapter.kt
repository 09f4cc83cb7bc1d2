/*
 * Binds each album item to a list cell, loading its thumbnail with rounded corners and showing a
 * background view only when the item is selected.
 */
package com.eltaria.mi.module.mine

import android.widget.ImageView
import com.eltaria.mi.R
import com.eltaria.mi.module.mine.model.AlbumResourceInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ImageHelper

class PersonPhotoAdapter(data: MutableList<AlbumResourceInfo>?) :
    BaseQuickAdapter<AlbumResourceInfo, BaseViewHolder>(R.layout.adapter_person_photo, data) {

    override fun convert(holder: BaseViewHolder, item: AlbumResourceInfo) {
        // Stores the bound item as the cell root's tag, replaced on every rebind.
        holder.itemView.tag = item
        // Corner radius is 4 dp converted to pixels.
        ImageHelper.loadRoundCircleImage(
            context,
            item.thumbnailUrl,
            holder.getView<ImageView>(R.id.iv_album),
            dp2px(4f)
        )
        // setGone with false shows view_bg for selected items, and true hides it for the rest.
        if (item.select) {
            holder.setGone(R.id.view_bg, false)
        } else {
            holder.setGone(R.id.view_bg, true)
        }
    }
}
