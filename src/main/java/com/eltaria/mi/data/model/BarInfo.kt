/*
 * Wraps a LuckBarInfo with a view type so a multi-type list adapter can choose its row layout.
 */
package com.eltaria.mi.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BarInfo(
        var luckBarInfo: LuckBarInfo,//创建定义好的实体
        var iType: Int//再创建变量值
) :MultiItemEntity {
    companion object {
        var ITEM_TYPE_DEFAULT: Int = 0
        var ITEM_TYPE_TOP: Int = 1
    }

    /**
     * Mirrors iType, so changing iType changes the layout.
     */
    override val itemType: Int get() {
        return iType
    }

}
