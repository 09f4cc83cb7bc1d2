/*
 * Binds one withdrawal record per row: a title with the cached user's nickname, an amount and
 * status text chosen from the record's payment status, and the application time. The status text
 * is shown in Chinese.
 */
package com.eltaria.mi.module.mine

import android.annotation.SuppressLint
import com.eltaria.mi.R
import com.eltaria.mi.module.mine.model.PayWithDrawInfo
import com.eltaria.mi.util.CacheUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WithdrawDetailAdapter(list: MutableList<PayWithDrawInfo>?) :
    BaseQuickAdapter<PayWithDrawInfo, BaseViewHolder>(R.layout.item_withdraw_detail, list) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PayWithDrawInfo) {
        // Reads the cached user on every bind, so a nickname change shows up as rows are rebound.
        // A null user renders as "null" inside the title.
        val user = CacheUtil.getUserInfo()
        holder.setText(R.id.tv_title, "提现(${user?.nickname})")
        // "waiting" (paying out) and "success" (paid) show the amount actually paid. "apply"
        // (under review) and "fail" (rejected) show the amount applied for. Any other status sets
        // neither text.
        when (item.paymentStatus) {
            "waiting" -> {
                holder.setText(R.id.tv_money, item.realPaymentMoney)
                holder.setText(R.id.tv_status, "打款中")
            }

            "apply" -> {
                holder.setText(R.id.tv_money, item.applyMoney.toString())
                holder.setText(R.id.tv_status, "审核中")
            }

            "fail" -> {
                holder.setText(R.id.tv_money, item.applyMoney.toString())
                holder.setText(R.id.tv_status, "审核驳回")
            }

            "success" -> {
                holder.setText(R.id.tv_money, item.realPaymentMoney)
                holder.setText(R.id.tv_status, "已支付")
            }
        }
        holder.setText(R.id.tv_time, "申请时间：${item.createDate}")
    }
}
