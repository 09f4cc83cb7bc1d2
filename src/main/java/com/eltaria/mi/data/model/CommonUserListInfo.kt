/*
 * Pairs an optional UserInfo with a Double, defaulting to null and 0.0.
 */
package com.eltaria.mi.data.model

data class CommonUserListInfo(var first: UserInfo? = null, var second: Double = 0.0)
