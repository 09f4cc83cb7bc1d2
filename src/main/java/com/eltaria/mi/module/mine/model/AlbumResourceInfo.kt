/*
 * Holds one album resource record in a data class whose properties are all mutable and all
 * defaulted except id, so an instance can be built from an id alone and filled in later.
 */
package com.eltaria.mi.module.mine.model

/**
 * Generated equals and hashCode cover every property, including select and the counts, so changing
 * any of them while the object sits in a HashSet or serves as a HashMap key breaks lookups. To
 * toggle one field without touching the original, use copy(select = true).
 */
data class AlbumResourceInfo(
    var id: Long,
    var assign: Boolean = false,
    var attachmentid: String = "",
    var auditid: String = "",
    var auditreason: String = "",
    var auditstatus: String = "",
    var audittime: String = "",
    var catalog: String = "",
    var createdBy: String = "",
    var createdDate: String = "",
    var dur: Int = 0,
    var extname: String = "",
    var favouritecount: Int = 0,
    var groupid: Long = 0L,
    var height: Int = 0,
    var lastModifiedBy: String = "",
    var lastModifiedDate: String = "",
    var likecount: Int = 0,
    var md5: String = "",
    var mediatype: String = "",
    var mimetype: String = "",
    var originname: String = "",
    var realAuthStatus: String = "",
    var resourceType: String = "",
    var savepath: String = "",
    var size: Int = 0,
    var sortnum: Int = 0,
    var syncaliyunossstatus: Int = 0,
    var thumbnailUrl: String = "",
    var unlikecount: Int = 0,
    var url: String = "",
    var userid: Long = 0L,
    var width: Int = 0,
    var select: Boolean = false
)
