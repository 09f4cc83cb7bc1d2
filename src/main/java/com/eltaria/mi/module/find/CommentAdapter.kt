/*
 * Binds one comment row: the author's name, text, relative time, rounded avatar and an online
 * indicator. It also shows or hides a delete icon depending on whether the cached logged-in user
 * matches the userId the adapter was built with. The comment object is put into the row, avatar
 * and delete-icon tags, so click code can read it back from the tapped view.
 */
package com.eltaria.mi.module.find

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.CommentInfo
import com.eltaria.mi.ext.showOnlineCircle
import com.eltaria.mi.util.CacheUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.TimeUtil

/**
 * userId is the same for every row, so the delete icon is either shown on all comments or hidden
 * on all of them.
 */
class CommentAdapter(val userId: String, data: MutableList<CommentInfo>?) : BaseQuickAdapter<CommentInfo, BaseViewHolder>(layoutResId = R.layout.item_comment, data) {
    override fun convert(holder: BaseViewHolder, item: CommentInfo) {
        //设置tag
        holder.itemView.tag = item
        // The cached user is read on each bind, so a change of login shows on the next rebind.
        val userInfo = CacheUtil.getUserInfo()
        holder.setText(R.id.name, item.nickname)
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_time, TimeUtil.getFriendlyTimeSpanByNow(item.createtime))
        ImageHelper.loadRoundCircleImage(context, item.headerImg, holder.getView(R.id.head), dp2px(5f))
        val textView = holder.getView<TextView>(R.id.tv_online)
        val layoutPosition = holder.layoutPosition
        // A null online value hides the status indicator.
        holder.setGone(R.id.tv_online, item.online == null)
        item.online?.let {
            // The row's layout position is passed along with the online value to showOnlineCircle.
            showOnlineCircle(it, textView, layoutPosition)
        }
        holder.getView<ImageView>(R.id.iv_delete).tag = item
        holder.getView<ImageView>(R.id.head).tag = item
        // A missing cached user gives a null id, which never equals the non-null userId, so the
        // icon is hidden; setVisible(false) keeps its space, unlike the setGone used for the
        // online view.
        if (TextUtils.equals(userInfo?.id, userId)) {
            holder.setVisible(R.id.iv_delete, true)
        } else {
            holder.setVisible(R.id.iv_delete, false)
        }
    }
}
