/*
 * Gift id, image URL and count; all defaults allow no-argument construction.
 */
package com.eltaria.mi.data.model

data class AccostGiftInfo(var id : Long = 0,
                          var url : String? = "",
                          var count : Int = 0)
