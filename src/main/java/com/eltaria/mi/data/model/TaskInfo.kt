/*
 * Describes one task with its timing, required count, coin, diamond and point rewards, link and
 * gifts, and can sit in a sectioned adapter list as either a header or an item.
 */
package com.eltaria.mi.data.model

import com.chad.library.adapter.base.entity.SectionEntity

data class TaskInfo(
    var catalog: String? = "",
    var chroneUnit: String = "",//时间单位
    var desc: String = "",//任务描述
    var endTime: String = "",//结束时间
    var executeCount: Int = 0,
    var group: String = "",
    var id: Int = 0,
    var name: String = "",//任务类型
    var numberoftimes: Int = 0,//任务次数
    var rewardCoin: Int = 0,//奖励金币
    var rewardDiamond: Int = 0,//奖励钻石数
    var rewardPoint: Int = 0,//奖励魅力值
    var sortnum: Int = 0,//排序
    var startTime: String = "",//开始时间
    var status: String = "",//任务状态
    var gotoUrl: String = "",//任务链接
    var rewardDesc: String = "",
    var gifts: List<AccostGiftInfo>? = null,
    var isHead: Boolean = false
) : SectionEntity, Comparable<TaskInfo> {

    /**
     * Orders by sortnum in descending order: a task with sortnum 5 compared with one of sortnum 2
     * returns -1, so sorting puts the larger sortnum first.
     */
    override fun compareTo(other: TaskInfo): Int {
        if (this.sortnum < other.sortnum) {
            return 1
        } else if (this.sortnum == other.sortnum) {
            return 0
        }
        return -1
    }

    /**
     * The sectioned adapter reads this to decide whether to show the entry as a section header,
     * and it mirrors isHead.
     */
    override val isHeader: Boolean
        get() {
            return isHead
        }

}
