/*
 * Holds one page of UserInfo results, with paging flags, page number, size and total pages.
 */
package com.eltaria.mi.data.model

data class SearchAnchorInfo(
    val hasNext: Boolean,
    val empty: Boolean,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val size: Int,
    val totalPages: Int,
    val content: List<UserInfo>
)
