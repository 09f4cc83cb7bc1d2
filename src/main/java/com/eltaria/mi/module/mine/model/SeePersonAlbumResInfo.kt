/*
 * Wraps an album resource with a view type set by the caller, which a multi-type list adapter
 * reads to choose the item layout.
 */
package com.eltaria.mi.module.mine.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SeePersonAlbumResInfo(
    var albumResourceInfo: AlbumResourceInfo,
    var iType: Int

) : MultiItemEntity {
    override val itemType: Int
        get() {
            return iType
        }
}
