/*
 * On each call, converts the held gift to a message, sends it as a custom message to the
 * recipient, and may queue it for a big animation.
 */
package com.eltaria.mi.module.mine

import android.text.TextUtils
import com.eltaria.mi.data.model.DirectGiveInfo
import com.eltaria.mi.data.model.GoodsInfo
import com.eltaria.mi.util.BigGiftAnimUtil
import com.eltaria.mi.util.SendMessageUtil
import com.eltaria.mi.util.TransitionUtil

class GiftSendCallback(
    private val giftInfo: GoodsInfo,
    private val toUserId: String
) : (DirectGiveInfo) -> Unit {

    override fun invoke(giveInfo: DirectGiveInfo) {
        // One converted message is used both for sending and for the animation queue.
        val giftMessage = TransitionUtil.toGift(giftInfo)
        SendMessageUtil.getInstance(0).sendCustomMessage(giftMessage, toUserId)
        // A null or empty effect URL skips the animation, and a null animation instance means
        // nothing is queued.
        if (!TextUtils.isEmpty(giftInfo.effectUrl)) {
            BigGiftAnimUtil.getInstance()?.addQueueGift(giftMessage)
        }
    }
}
