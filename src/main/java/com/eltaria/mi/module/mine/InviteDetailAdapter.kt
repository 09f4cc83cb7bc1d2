/*
 * Binds each invite-detail record into an item_invite_detail row, showing the inviter's nickname,
 * insert time, inviter id and the income prefixed with a plus sign.
 */
package com.eltaria.mi.module.mine

import com.eltaria.mi.R
import com.eltaria.mi.module.mine.model.InviteDetailInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InviteDetailAdapter(data: MutableList<InviteDetailInfo>?) :
    BaseQuickAdapter<InviteDetailInfo, BaseViewHolder>(
        R.layout.item_invite_detail,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: InviteDetailInfo) {
        holder.setText(R.id.tv_nickname, item.inviterNickname)
        holder.setText(R.id.tv_time, item.inserttime)
        holder.setText(R.id.tv_userId, "${item.inviterid}")
        // The plus sign is put in front of whatever income holds, so an income of 50 shows as
        // "+50".
        holder.setText(R.id.tv_total_reward, "+${item.income}")
    }
}
