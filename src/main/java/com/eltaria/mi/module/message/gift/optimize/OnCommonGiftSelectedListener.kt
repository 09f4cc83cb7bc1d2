/*
 * Callback that reports a picked gift together with its position.
 */
package com.eltaria.mi.module.message.gift.optimize

interface OnCommonGiftSelectedListener {
    fun onGiftSelected(gift: GiftWrapper?, position: Int)
}
