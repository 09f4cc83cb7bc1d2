/*
 * Renders a complaint's message exchange as a chat, with two row layouts. Each message shows its
 * time, text, an avatar and a horizontal strip of attachment images from ComplainImageAdapter.
 * Tapping an attachment opens PictureSelector's preview over all of that message's attachments,
 * starting at the tapped one.
 */
package com.eltaria.mi.module.mine

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.module.mine.model.FeedbackExchangeInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.widget.GlideEngine
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.horizontal
import com.ixnonix.common.util.ImageHelper

class ComplaintConversationAdapter(data: MutableList<FeedbackExchangeInfo>?) :
    BaseMultiItemQuickAdapter<FeedbackExchangeInfo, BaseViewHolder>(data) {
    /**
     * Type 1 uses the conversation layout and type 0 the right-side layout. The item's own type
     * value picks which layout a row uses.
     */
    init {
        addItemType(1, R.layout.adapter_complaint_conversation)
        addItemType(0, R.layout.adapter_complaint_con_right)
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackExchangeInfo) {
        holder.itemView.tag = item
        holder.setText(R.id.tv_time, item.createtime)
        holder.setText(R.id.tv_content, item.content)
        // Staff messages show the built-in customer-service icon. Other messages show the header
        // image of the locally cached user, and no image is loaded when no user is cached.
        if (item.staff) {
            ImageHelper.loadRoundCircleImage(
                context,
                R.drawable.ic_mine_contact_customer_service,
                holder.getView(R.id.iv_header),
                dp2px(5F)
            )
        } else {
            val userInfo = CacheUtil.getUserInfo()
            userInfo?.let {
                ImageHelper.loadRoundCircleImage(
                    context,
                    it.headerImg,
                    holder.getView(R.id.iv_header),
                    dp2px(5F)
                )
            }
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // A new image adapter and layout manager are set on every bind, so a recycled row shows
        // only this message's attachments.
        val adapter = ComplainImageAdapter(item.attachments)
        recyclerView.layoutManager = context.horizontal()
        recyclerView.adapter = adapter
        //===============图片预览
        val localMediaList: MutableList<LocalMedia> = ArrayList()
        adapter.setOnItemClickListener { ada, view, position ->
            localMediaList.clear()
            // The preview list is rebuilt from all attachments in order, so the clicked position
            // points to the same image.
            for (image in item.attachments!!) {
                val media = LocalMedia()
                media.path = image
                localMediaList.add(media)
            }
            // This cast requires the adapter's context to be an Activity.
            PictureSelector.create(context as Activity)
                .openPreview()
                .isHidePreviewDownload(false)
                .setImageEngine(GlideEngine.getInstance())
                .startActivityPreview(position, true, localMediaList as ArrayList<LocalMedia?>)
        }

    }
}
