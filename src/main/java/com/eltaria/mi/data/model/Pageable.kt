/*
 * Holds paging state and its sort; @Parcelize generates the Parcelable code, so an instance can be
 * passed through a Bundle.
 */
package com.eltaria.mi.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Pageable(
    var offset: Int,
    var pageNumber: Int,
    var pageSize: Int,
    var paged: Boolean,
    var sort: Sort,
    var unpaged: Boolean
):Parcelable
