/*
 * Holds one page of AlbumInfo entries; hasNext tells whether another page follows.
 */
package com.eltaria.mi.module.mine.model

data class AlbumOutInfo(
    val content: List<AlbumInfo>,
    val hasNext: Boolean,
    val number: Int
)
