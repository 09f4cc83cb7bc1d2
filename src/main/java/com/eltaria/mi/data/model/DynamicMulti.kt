/*
 * Wraps a DynamicInfo as one row of a multi-type list; itemType reads the mutable iType live, so
 * changing iType changes the view type.
 */
package com.eltaria.mi.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DynamicMulti(
    val dynamicInfo: DynamicInfo,
    var iType: Int
) : MultiItemEntity {


    companion object {
        const val ITEM_TYPE_DYNAMIC = 1
        const val ITEM_TYPE_AD = 2
    }

    override val itemType: Int get() {
        return iType
    }

}
