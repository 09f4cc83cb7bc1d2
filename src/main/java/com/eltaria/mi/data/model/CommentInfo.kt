/*
 * A comment record with optional author details; @Parcelize generates its Parcelable code, so it
 * can be passed between components.
 */
package com.eltaria.mi.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentInfo(
    val id: Long,
    var content: String?,
    var user:UserInfo?,
    val userid: String,
    var createtime: String?,
    var nickname: String?,
    var headerImg: String?,
    var online: String?
) : Parcelable
