/*
 * Binds album entries to one of two layouts chosen by itemType. Type 1 shows the photo with 5dp
 * rounded corners, and type 0 shows a blurred copy in the locked layout. Both types also get the
 * real-auth badge and a play icon for video media. Both layouts must contain iv_photo,
 * tv_authenticate_self and img_play, because convert looks all three up for either type.
 */
package com.eltaria.mi.module.mine

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.eltaria.mi.R
import com.eltaria.mi.ext.setShowImgReal
import com.eltaria.mi.module.mine.model.SeePersonAlbumResInfo
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ImageHelper

class SeePersonPhotoAdapter(dataList: MutableList<SeePersonAlbumResInfo>?) :
    BaseMultiItemQuickAdapter<SeePersonAlbumResInfo, BaseViewHolder>(dataList) {

    init {
        //1: 可查看的照片, 0: 锁定的照片
        addItemType(1, R.layout.item_user_photo)
        addItemType(0, R.layout.item_locked_photo)
    }

    override fun convert(holder: BaseViewHolder, item: SeePersonAlbumResInfo) {
        val info = item.albumResourceInfo
        // The tag holds the resource info so that click handlers can read it back from the view.
        holder.itemView.tag = info
        if (item.itemType == 1) {
            //展示
            ImageHelper.loadRoundCircleImage(context, info.url, holder.getView<ImageView>(R.id.iv_photo), dp2px(5f))
        } else {
            //隐藏
            ImageHelper.loadBlurImage(context, info.url, holder.getView<ImageView>(R.id.iv_photo), 65)
        }
        // The badge gets true only when realAuthStatus is exactly "pass". A null status gives
        // false.
        setShowImgReal(
            TextUtils.equals(
                "pass",
                info.realAuthStatus
            ),
            holder.getView<TextView>(R.id.tv_authenticate_self)
        )
        if (PictureMimeType.isHasVideo(info.mediatype)) {
            // The play icon stays visible only when the media type counts as video.
            holder.setGone(R.id.img_play, false)
        } else {
            holder.setGone(R.id.img_play, true)
        }
    }
}
