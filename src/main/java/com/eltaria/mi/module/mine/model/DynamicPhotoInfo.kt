/*
 * Photo list entry whose adapter view type comes straight from its itemTy constructor argument.
 */
package com.eltaria.mi.module.mine.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DynamicPhotoInfo(
    val itemTy: Int,
    val photoStr: String,
    val auditstatus: String
) : MultiItemEntity {
    override val itemType: Int get() {
        return itemTy
    }
}
