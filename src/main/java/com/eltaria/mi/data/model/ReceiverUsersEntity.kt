/*
 * Pairs a mic position with a user id, both defaulting to empty strings.
 */
package com.eltaria.mi.data.model

data class ReceiverUsersEntity(
    var micpos: String = "",
    var userid: String = ""
)
