/*
 * Binds each CommonUserListInfo row to an avatar, a display name and three badge views, taking the
 * user from the item's first field.
 */
package com.eltaria.mi.dialog

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.eltaria.mi.R
import com.eltaria.mi.data.model.CommonUserListInfo
import com.eltaria.mi.ext.setShowImgReal
import com.eltaria.mi.ext.setShowLock
import com.eltaria.mi.ext.setShowRealPersonAuth
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.util.ImageHelper

class OneKeyLikeAdapter (data: MutableList<CommonUserListInfo>?) :
    BaseQuickAdapter<CommonUserListInfo, BaseViewHolder>(R.layout.adapter_one_key_like, data) {


    override fun convert(holder: BaseViewHolder, item: CommonUserListInfo) {
        val user = item.first
        // Stores the user on the row view so click handlers can read it back.
        holder.itemView.tag = user
        ImageHelper.loadImage(context, user?.headerImg, holder.getView<ImageView>(R.id.auth_head))
        // Shows the alias when it is non-empty, and the nickname otherwise.
        holder.setText(R.id.nick_name, if (TextUtils.isEmpty(user?.alias)) user?.nickname else user?.alias)
        // The user and its three badge flags must be non-null here, because the !! assertions
        // throw otherwise.
        setShowRealPersonAuth(user?.realpersonauthok!!, holder.getView<TextView>(R.id.tv_real_name))
        setShowLock(user!!.unlock!!, holder.getView<ImageView>(R.id.iv_luck))
        setShowImgReal(user.headerImgReal!!, holder.getView<TextView>(R.id.tv_authenticate_self))
    }

}
