/*
 * Holds an image's url, local path and pixel size; either location may be null.
 */
package com.example.imlive.im.data

data class ImageInfo(
    val url: String?,
    val width: Int,
    val height: Int,
    val path: String?
)
