/*
 * Binds report images, where item type 1 is an add-image tile and type 0 is a chosen local picture
 * with a delete icon.
 */
package com.eltaria.mi.module.mine

import android.widget.ImageView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.CommonImageInfo
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ImageHelper

class ReportAdapter(data: MutableList<CommonImageInfo>?) :
	BaseMultiItemQuickAdapter<CommonImageInfo, BaseViewHolder>(data) {

	init {
		addItemType(1, R.layout.item_report_image_add)
		addItemType(0, R.layout.item_report_image)
	}

	override fun convert(holder: BaseViewHolder, item: CommonImageInfo) {

		// The item is tagged on the row and on the delete icon so a handler on either view can
		// read back its entry.
		holder.itemView.tag = item
		if (item.itemType == 0) {
			ImageHelper.loadRoundCircleImage(
				context,
				"file://${item.url}",
				holder.getView(R.id.ivImage),
				dp2px(5f)
			)
			holder.setGone(
				R.id.iv_delete, false
			)
			holder.getView<ImageView>(
				R.id.iv_delete
			).tag = item

		} else {
			holder.setImageResource(R.id.ivImage, R.drawable.icon_add_image)
		}
	}
}
