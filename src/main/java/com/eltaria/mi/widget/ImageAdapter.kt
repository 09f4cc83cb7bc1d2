package com.eltaria.mi.widget

import com.eltaria.mi.module.mine.model.AlbumResourceInfo
import com.ixnonix.common.util.ImageHelper
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner pages of the profile header: one picture per album resource (its url, the thumbnail
 * when the url is empty).
 */
class ImageAdapter(data: MutableList<AlbumResourceInfo>) : BannerImageAdapter<AlbumResourceInfo>(data) {

    override fun onBindView(holder: BannerImageHolder, data: AlbumResourceInfo, position: Int, size: Int) {
        val url = data.url.ifEmpty { data.thumbnailUrl }
        ImageHelper.loadImage(holder.itemView.context, url, holder.imageView)
    }
}
