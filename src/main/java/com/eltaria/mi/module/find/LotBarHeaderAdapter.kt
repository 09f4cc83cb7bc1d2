/*
 * Binds user avatars into a header list capped at seven entries. Tapping an avatar opens that
 * user's page, but only when they are not the cached current user and their anchor value differs.
 */
package com.eltaria.mi.module.find

import android.view.View
import android.widget.ImageView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.toOtherPersonPage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.util.ImageHelper

class LotBarHeaderAdapter(data: MutableList<UserInfo>?) : BaseQuickAdapter<UserInfo, BaseViewHolder>(
    R.layout.item_lot_bar_header, data) {
    override fun getItemCount(): Int {
        // This caps the count at seven, so 12 users show 7 and 3 users show 3. Entries past the
        // seventh stay in data but are never bound.
        return if (data.size <= 7) data.size else 7
    }

    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        // This is read once per bind, so the click check uses the user cached at bind time, not at
        // click time.
        val mine = CacheUtil.getUserInfo()
        ImageHelper.loadCircleImage(context, item.headerImg, holder.getView(R.id.iv_head_img))
        holder.getView<ImageView>(R.id.iv_head_img).setOnClickListener { v: View ->
            if (mine?.id != item.id) {
                // Navigation needs differing ids, differing anchor values and a non-null
                // item.anchor. With no cached user, both comparisons are made against null.
                if (mine?.anchor != item.anchor) {
                    item.anchor?.let { v.toOtherPersonPage(item.id.toString(), it) }
                }
            }
        }
    }
}
