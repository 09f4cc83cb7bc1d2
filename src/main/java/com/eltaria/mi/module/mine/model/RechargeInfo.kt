/*
 * Describes one recharge option with its price, rewards and display fields, and orders options by
 * sortnum.
 */
package com.eltaria.mi.module.mine.model

data class RechargeInfo(
    var id: Long = 0,
    var name: String? = null,
    var remark: String? = null,
    var price: Double = 0.0,
    var priceFormat: String = "",
    var coin: Int = 0,
    var diamond: Int = 0,
    var point: Int = 0,
    var sortnum: Int = 0,
    var type: String? = null,
    var mark: String? = null,
    var vipDayCount: Int = 0,
    var label: String = "",
    var isSelect: Boolean = false
    ) : Comparable<RechargeInfo> {

    /**
     * Reverses natural order so a higher sortnum sorts first; for example, sortnum 5 against 3
     * returns -1.
     */
    override fun compareTo(other: RechargeInfo): Int {
        if (this.sortnum < other.sortnum) return 1
        if (this.sortnum == other.sortnum) return 0
        return -1
    }

}
