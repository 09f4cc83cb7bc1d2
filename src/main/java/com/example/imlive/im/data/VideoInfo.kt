/*
 * Video metadata; url and imageUrl may be null, the numeric fields cannot.
 */
package com.example.imlive.im.data

data class VideoInfo(val duration: Long, val url: String?, val imageUrl: String?, val width: Int, val height: Int)
