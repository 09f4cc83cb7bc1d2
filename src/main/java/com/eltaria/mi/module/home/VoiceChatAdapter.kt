/*
 * Binds UserInfo items into square cells showing a circular avatar, tagging views with their item.
 */
package com.eltaria.mi.module.home

import android.widget.ImageView
import android.widget.LinearLayout
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.util.ImageHelper

class VoiceChatAdapter(data: MutableList<UserInfo>?) : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.adater_voice_chat, data) {
    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        // The item is stored on both the row and its call button so click handlers can recover it
        // from the view.
        holder.itemView.tag = item
        val iv_image = holder.getView<ImageView>(R.id.iv_image)
        val ll_call_voice = holder.getView<LinearLayout>(R.id.ll_call_voice)
        ll_call_voice.tag = item
        val layoutParams = iv_image.layoutParams.apply {
            // Two cells fill the width less 40dp, e.g. 1080px at 3x density gives (1080 - 120) / 2
            // = 480px.
            height = (getScreenWidth() - dp2px(40f)) / 2
            width = (getScreenWidth() - dp2px(40f)) / 2
        }
        iv_image.layoutParams = layoutParams
        ImageHelper.loadCircleImage(context, item.headerImg, iv_image)
    }
}
