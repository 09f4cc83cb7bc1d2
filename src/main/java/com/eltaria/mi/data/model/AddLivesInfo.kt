/*
 * Mutable input for adding a live; access, comment and live type default to all, everyone and
 * local, link and password to null.
 */
package com.eltaria.mi.data.model

data class AddLivesInfo(
    var content: String? = "",
    var accessMode: String? = "all",
    var commentMode: String? = "everyone",
    var liveType: String? = "local",
    var coinPrice: Int = 0,
    var link: String? = null,
    var linkImage: String? = null,
    var linkTitle: String? = null,// and from link
    var password: String? = null, // only from private mode
)
