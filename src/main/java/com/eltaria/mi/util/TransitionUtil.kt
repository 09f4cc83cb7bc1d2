/*
 * Converts between two parallel model families: bag entries (BagGiftInfo and BaseGoodInfo) and the
 * gift detail each one holds (GoodsInfo and GiftInfo). The bag-entry converters copy id, count and
 * userid, then hand the nested detail to toGoods or toGift. Each call builds a new target object
 * and copies fields one at a time, so none of the methods keeps any state.
 */
package com.eltaria.mi.util

import com.eltaria.mi.data.model.BagGiftInfo
import com.eltaria.mi.data.model.GoodsInfo
import com.example.imlive.im.data.BaseGoodInfo
import com.example.imlive.im.data.GiftInfo

object TransitionUtil {
    /**
     * Builds a BagGiftInfo from a BaseGoodInfo, turning its nested GiftInfo into a GoodsInfo
     * through toGoods.
     */
    fun baseGoodInfoToBagGiftInfo(baseGoodInfo: BaseGoodInfo): BagGiftInfo {
        return BagGiftInfo().apply {
            this.id = baseGoodInfo.id
            this.count = baseGoodInfo.count
            this.userid = baseGoodInfo.userid
            // The non-null assertion throws a NullPointerException when the source has no
            // goodsInfo, so no half-filled BagGiftInfo is returned.
            this.goodsInfo = toGoods(baseGoodInfo.goodsInfo!!)
        }
    }

    /**
     * Does the reverse of baseGoodInfoToBagGiftInfo and fails in the same way when goodsInfo is
     * null.
     */
    fun bagGoodInfoToBaseGiftInfo(baseGoodInfo: BagGiftInfo): BaseGoodInfo {
        return BaseGoodInfo().apply {
            this.id = baseGoodInfo.id
            this.count = baseGoodInfo.count
            this.userid = baseGoodInfo.userid
            this.goodsInfo = toGift(baseGoodInfo.goodsInfo!!)
        }
    }

    /**
     * Copies the same 22 properties that toGoods copies back, so a round trip keeps those values.
     * Any other property of GiftInfo keeps the value set by its constructor, and a new field must
     * be added to both methods.
     */
    fun toGift(goodsInfo: GoodsInfo): GiftInfo = GiftInfo().apply {
        this.name = goodsInfo.name
        this.allowScene = goodsInfo.allowScene
        this.id = goodsInfo.id
        this.giftBarTab = goodsInfo.giftBarTab
        this.fee = goodsInfo.fee
        this.catalogid = goodsInfo.catalogid
        this.catalogname = goodsInfo.catalogname
        this.coinPrice = goodsInfo.coinPrice
        this.diamondPrice = goodsInfo.diamondPrice
        this.effectUrl = goodsInfo.effectUrl
        this.iconUrl = goodsInfo.iconUrl
        this.sendCount = goodsInfo.sendCount
        this.soundUrl = goodsInfo.soundUrl
        this.enableGive = goodsInfo.enableGive
        this.feeType = goodsInfo.feeType
        this.needPoint = goodsInfo.needPoint
        this.gameCoinValue = goodsInfo.gameCoinValue
        this.needVipLevel = goodsInfo.needVipLevel
        this.orderModel = goodsInfo.orderModel
        this.remark = goodsInfo.remark
        this.goodsType = goodsInfo.goodsType
        this.repeatedlySum = goodsInfo.repeatedlySum
    }


    fun toGoods(goodsInfo: GiftInfo): GoodsInfo = GoodsInfo().apply {
        this.name = goodsInfo.name
        this.allowScene = goodsInfo.allowScene
        this.id = goodsInfo.id
        this.giftBarTab = goodsInfo.giftBarTab
        this.fee = goodsInfo.fee
        this.catalogid = goodsInfo.catalogid
        this.catalogname = goodsInfo.catalogname
        this.coinPrice = goodsInfo.coinPrice
        this.diamondPrice = goodsInfo.diamondPrice
        this.effectUrl = goodsInfo.effectUrl
        this.iconUrl = goodsInfo.iconUrl
        this.sendCount = goodsInfo.sendCount
        this.soundUrl = goodsInfo.soundUrl
        this.enableGive = goodsInfo.enableGive
        this.feeType = goodsInfo.feeType
        this.needPoint = goodsInfo.needPoint
        this.gameCoinValue = goodsInfo.gameCoinValue
        this.needVipLevel = goodsInfo.needVipLevel
        this.orderModel = goodsInfo.orderModel
        this.remark = goodsInfo.remark
        this.goodsType = goodsInfo.goodsType
        this.repeatedlySum = goodsInfo.repeatedlySum
    }

}
