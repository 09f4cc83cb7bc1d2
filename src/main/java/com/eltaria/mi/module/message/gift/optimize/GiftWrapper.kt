/*
 * One gift entry in the picker, with its selection flag, a count starting at 1 and an index.
 */
package com.eltaria.mi.module.message.gift.optimize

import com.eltaria.mi.data.model.KeyBoardInfo

class GiftWrapper {

	@JvmField
	var keyBoardInfo: KeyBoardInfo? = null

	@JvmField
	var is_selected: Boolean = false
	var count = 1
	var index = 0
}
