package com.eltaria.mi.module.mine.model

import com.eltaria.mi.data.model.Pageable
import com.eltaria.mi.data.model.Sort

/**
 * 我的资源
 */
data class AlbumResourceListInfo(
        val content: List<AlbumResourceInfo>,
        val empty: Boolean,
        val first: Boolean,
        val last: Boolean,
        val number: Int,
        val numberOfElements: Int,
        val pageable: Pageable,
        val size: Int,
        val sort: Sort,
        val totalElements: Int,
        val totalPages: Int
)
