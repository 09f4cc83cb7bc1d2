/*
 * Plain immutable record of a title, url and createtime string.
 */
package com.eltaria.mi.data.model

data class ScrollCommonInfo(
    val title: String,
    val url: String,
    val createtime: String
)
