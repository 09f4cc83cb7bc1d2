/*
 * Holds one album entry: author profile, audit state, counters and coin or diamond viewing prices.
 * Being Parcelable, a whole entry can travel between Android components inside a Bundle.
 */
package com.eltaria.mi.module.mine.model

import android.os.Parcelable
import com.eltaria.mi.data.model.FirstPageComment
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so any property added here
 * needs a type Parcelize can write, as FirstPageComment already must.
 */
@Parcelize
data class AlbumInfo(
    var accessMode: String,
    var alias: String? = null,//别名
    var assignUserids: List<String>? = null,
    var auditid: Int?,
    var auditreason: String?,//审核失败原因
    var auditstatus: String?,
    var audittime: String?,
    var coinPrice: Int,
    var commentMode: String,
    var content: String?,
    var createdDate: String,
    var favouritecount: Int,
    var firstPageComment: FirstPageComment,
    var follower: Boolean,
    var friend: Boolean,
    var headerImg: String,
    var id: Long,
    var likecount: Int,
    var name: String,
    var nickname: String,
    var realpersonauthok: Boolean,
    var resources: String? = null,
    var slogan: String? = null,
    var truefaceauthok: Boolean,
    var unlikecount: Int,
    var userid: Long,
    var coinSee: Boolean = false,//金币可看
    var coinSeePrice: Int = 0,
    var diamondSee: Boolean = false,//钻石可看
    var diamondSeePrice: Int = 0
) : Parcelable
