/*
 * Pairs a GoodsInfo with an Int, and both fields stay reassignable.
 */
package com.eltaria.mi.data.model

data class GiftGoodsBoxInfo(var first:GoodsInfo, var second:Int)
