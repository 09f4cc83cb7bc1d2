/*
 * Immutable login payload made of eight required, non-null string fields.
 */
package com.eltaria.mi.data.model

data class WxLoginVM(
val accessToken:String,
val wxappid:String,
val wxopenid:String,
val promotionCode:String,
val uid:String,
val name:String,
val gender:String,
val iconurl:String)
