/*
 * Describes one audio clip by length and location.
 */
package com.example.imlive.im.data

/**
 * Both fields are val, so they can't be reassigned.
 */
data class AudioInfo(
    val time: Long,//毫秒
    val url: String
)
