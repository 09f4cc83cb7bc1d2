/*
 * Callbacks that carry a gift and its recipient list: one for sending, one for a checked-state
 * change, where isSend defaults to true.
 */
package com.eltaria.mi.module.message.gift

import com.eltaria.mi.data.model.KeyBoardInfo
import com.eltaria.mi.data.model.SendUserInfo

interface OnSendGiftListener {

    fun onSendGift(keyBoardInfo: KeyBoardInfo?, sendUserList: List<SendUserInfo>?)

    fun onSendSelected(
        keyBoardInfo: KeyBoardInfo?,
        sendUserList: List<SendUserInfo>?,isChecked: Boolean,isSend: Boolean = true
    )
}
