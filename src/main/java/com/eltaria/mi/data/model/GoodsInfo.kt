package com.eltaria.mi.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, including the selection and count fields, so they
 * survive a Bundle. Because equals and hashCode cover them too, two copies of one gift stop being
 * equal once is_selected or sendCount changes.
 */
@Parcelize
data class GoodsInfo(
    var id: String? = null,            //内部ID
    var name: String? = null,          //名称
    var catalogid: String? = null,     //分类Id
    var catalogname: String? = null,   //分类名称
    var goodsType: String? = null,     //礼物类型
    var giftBarTab: String? = null,    //礼物在礼物列表的标签
    var allowScene: String? = null,    //礼物使用场景
    var enableGive: Boolean = false,       //是否可以被赠送
    var iconUrl: String? = null,       //图标路径
    var effectUrl: String? = null,     //效果图路径
    var soundUrl: String? = null,      //声音路径
    var needVipLevel: Int = 0,    //VIP等级要求
    var needPoint: Int = 0,       //积分要求
    var orderModel: String? = null,    //接单场景标识
    var coinPrice: Int = 0,       //糖果的价格
    var gameCoinValue: Int = 0,    //游戏币的价格
    var diamondPrice: Int = 0,    //钻石价格
    var remark: String? = null,        //描述
    var feeType: String? = null,       //费用类型
    var feeRatio: Float = 0f,     //抽成率
    var fee: Int = 0, //抽成值
    var sortnum: Int = 0,         //排序
    var sendCount: Int = 0,              //赠送数量
    var repeatedlySum: Int = 0,         //用于统计礼物数量
    var is_selected: Boolean = false   //标记是否选中
) : KeyBoardInfo, Parcelable
