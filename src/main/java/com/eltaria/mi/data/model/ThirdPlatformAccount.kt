/*
 * Immutable record holding one required, non-null string for each of ten social or messaging
 * platforms.
 */
package com.eltaria.mi.data.model

data class ThirdPlatformAccount(
    val wechat: String,
    val qq: String,
    val weibo: String,
    val facebook: String,
    val instagram: String,
    val line: String,
    val onlyfans: String,
    val tiktok: String,
    val twitter: String,
    val whatapps: String
)
