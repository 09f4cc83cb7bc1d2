/*
 * Mutable holder for an optional ThirdPlatformAccount, which defaults to null.
 */
package com.eltaria.mi.data.model

data class ThirdPlatformAccountInfo(
    var thirdPlatformAccount: ThirdPlatformAccount? = null
)
