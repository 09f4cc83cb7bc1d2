/*
 * Holds access and refresh tokens, scope, session data and expiry, all as strings.
 */
package com.eltaria.mi.data.model

data class BdTranslateTokenInfo(
    val refresh_token: String,
    val expires_in: String,
    val session_key: String,
    val access_token: String,
    val scope: String,
    val session_secret: String
)
