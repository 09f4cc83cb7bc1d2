/*
 * Holds one media resource record with audit, counter and ownership fields; it implements
 * Parcelable so Android components can pass it between them.
 */
package com.eltaria.mi.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcelling code from the constructor properties, and auditreason is the
 * only nullable one.
 */
@Parcelize
data class Resource (
    var id: Long,
    var auditreason: String?,
    var auditstatus: String,
    var audittime: String,
    var createdDate: String,
    var favouritecount: Int,
    var firstPageComment: FirstPageComment,
    var groupid: Long,
    var likecount: Int,
    var mediatype: String,
    var realAuthStatus: String,
    var resourceType: String,
    var sortnum: Int,
    var thumbnailUrl: String,
    var unlikecount: Int,
    var url: String,
    var userid: String
): Parcelable
