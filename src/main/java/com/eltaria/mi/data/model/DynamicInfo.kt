/*
 * Holds one record's text, count, flag and list fields as a mutable data class that Android can
 * parcel, so instances can travel through an Intent or Bundle.
 */
package com.eltaria.mi.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code from the primary constructor's properties, so
 * FirstPageComment and Resource must be parcelable too; nullable properties come back as null when
 * written as null.
 */
@Parcelize
data class DynamicInfo(
    var accessMode: String,
    var alias: String?,
    var assignUserids: List<String>?,
    var auditid: Int,
    var auditreason: String,
    var auditstatus: String,
    var audittime: String,
    var coinPrice: Int,
    var commentCount: Int,
    var commentMode: String,
    var content: String,
    var createdDate: String,
    var favouritecount: Int,
    var firstPageComment: FirstPageComment,
    var follower: Boolean,
    var friend: Boolean,
    var headerImg: String,
    var id: Long,
    var likecount: Int,
    var link: String?,
    var linkImage: String?,
    var linkTitle: String?,
    var liveType: String,
    var nickname: String,
    var online: String,
    var realpersonauthok: Boolean,
    var resources: List<Resource>?,
    var slogan: String?,
    var truefaceauthok: Boolean,
    var unlikecount: Int,
    var userid: String,
    var liked: Int
) : Parcelable
