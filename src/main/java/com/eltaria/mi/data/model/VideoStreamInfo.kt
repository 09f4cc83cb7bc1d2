/*
 * All fields are nullable, but anchor, albumid and firstPageComment have no defaults, so every
 * caller must pass them.
 */
package com.eltaria.mi.data.model

data class VideoStreamInfo(
    var resourceid:String? = null,
    var url:String?=null,
    var imageUrl:String? =null,
    var anchor:com.eltaria.mi.data.model.UserInfo?,
    var albumid:Long?,
    var firstPageComment:com.eltaria.mi.data.model.FirstPageComment?
)
