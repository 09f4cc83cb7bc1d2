/*
 * Binds complaint records to rows that show the reason, a localized status label and the creation
 * date. The status string is compared with the StatusEnum values in turn, and the first match
 * picks the string resource for tv_state.
 */
package com.eltaria.mi.module.mine

import android.text.TextUtils
import com.eltaria.mi.R
import com.eltaria.mi.data.enum_.StatusEnum
import com.eltaria.mi.module.mine.model.ComplaintInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ComplaintAdapter(data: MutableList<ComplaintInfo>?) :
    BaseQuickAdapter<ComplaintInfo, BaseViewHolder>(R.layout.item_complain_list, data) {
    override fun convert(holder: BaseViewHolder, item: ComplaintInfo) {
        // The whole ComplaintInfo is kept in the row's tag, so code that holds the row view can
        // read the item back.
        holder.itemView.tag = item
        holder.setText(R.id.tv_content, item.reason)
        // TextUtils.equals is null-safe. A null or unmatched status clears the label, so a
        // recycled row does not keep the label of the item it showed before.
        if (TextUtils.equals(item.status, StatusEnum.PENDING.value)) {
            holder.setText(R.id.tv_state, context.getString(R.string.pending))
        } else if (TextUtils.equals(item.status, StatusEnum.EXAMINE.value)) {
            holder.setText(R.id.tv_state, context.getString(R.string.approved))
        } else if (TextUtils.equals(item.status, StatusEnum.REJECT.value)) {
            holder.setText(R.id.tv_state, context.getString(R.string.turn_down))
        } else if (TextUtils.equals(item.status, StatusEnum.IGNORE.value)) {
            holder.setText(R.id.tv_state, context.getString(R.string.ignore))
        } else if (TextUtils.equals(item.status, StatusEnum.USER_CLOSE.value)) {
            holder.setText(R.id.tv_state, context.getString(R.string.user_closed))
        } else if (TextUtils.equals(item.status, StatusEnum.SYSTEM_CLOSE.value)) {
            holder.setText(R.id.tv_state, context.getString(R.string.system_shutdown))
        } else if (TextUtils.equals(item.status, StatusEnum.TIMEOUT_CLOSE.value)) {
            holder.setText(R.id.tv_state, context.getString(R.string.timeout_shutdown))
        } else {
            holder.setText(R.id.tv_state, "")
        }
        // createdDate is shown exactly as received, with no formatting.
        holder.setText(R.id.tv_time, item.createdDate)
    }

}
