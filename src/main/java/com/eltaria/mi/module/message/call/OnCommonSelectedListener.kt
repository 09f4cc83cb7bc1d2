package com.eltaria.mi.module.message.call

import com.eltaria.mi.data.model.GoodsInfo

/**
 * The demand-gift panel of the call screen reports the gift the user asks for.
 */
interface OnCommonSelectedListener {
    fun onSelected(gift: GoodsInfo?, position: Int)
}
