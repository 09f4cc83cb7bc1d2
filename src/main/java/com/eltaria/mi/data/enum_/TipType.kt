package com.eltaria.mi.data.enum_

/**
 * Most values are lowercase, but FORCEHANGUP and INCOMEANDOUTLAY use mixed case, so an exact
 * string match needs these spellings.
 */
enum class TipType(val value: String) {
    RECHARGE("recharge"),//充值提醒
    FORCEEXIT("forceexit"),//强制退群
    FORCEHANGUP("forceHangup"),//强制挂断
    WAIN("wain"),//预警
    TASKCOMPLETE("taskcomplete"),//任务完成
    AUDITCOMPLETE("auditcomplete"),//审核完成
    INCOMEANDOUTLAY("IncomeAndOutlay"),//收益支出
    INFO("info"),//普通通知
    WITHDRAW("withdraw"),//提现成功
    VOICECALL("voicecall"),//语音
    VIDEOCALL("videocall"),//视频
    TASKCARD("taskcard"),//任务卡片
    GIVEGIFT("givegift"),//赠送礼物档的水果
    PROMOTION_SAMECITY("promotion_samecity"),//同城流量推广
    PROMOTION_ONLINE("promotion_online"),//在线流量推广
    OPEN_APP("openapp")
}
