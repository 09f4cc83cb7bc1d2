/*
 * Binds string codes to colored cells. Codes "1" to "6" each set the view_bg background to their
 * own color resource. Any other value, including an empty string, gets color_E7E7E7.
 */
package com.eltaria.mi.module.mine

import android.text.TextUtils
import com.eltaria.mi.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.util.ResUtil

class HourCountAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_hour_count, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // The tag keeps the raw code, so a click listener can read it from the view without
        // looking up the position.
        holder.itemView.tag = item
        // TextUtils.equals compares content and accepts null, so codes match no matter which
        // String instance holds them.
        if (TextUtils.equals(item,"1")){
            holder.setBackgroundColor(R.id.view_bg,ResUtil.getColor(R.color.color_FF4650))
        }else if (TextUtils.equals(item,"2")){
            holder.setBackgroundColor(R.id.view_bg,ResUtil.getColor(R.color.color_60BB01))
        }else if (TextUtils.equals(item,"3")) {
            holder.setBackgroundColor(R.id.view_bg, ResUtil.getColor(R.color.color_E7C60E))
        }else if (TextUtils.equals(item,"4")){
            holder.setBackgroundColor(R.id.view_bg,ResUtil.getColor(R.color.color_95EC69))
        }else if (TextUtils.equals(item,"5")){
            holder.setBackgroundColor(R.id.view_bg,ResUtil.getColor(R.color.color_0091FF))
        }else if (TextUtils.equals(item,"6")){
            holder.setBackgroundColor(R.id.view_bg,ResUtil.getColor(R.color.color_BD4D99))
        }else {
            holder.setBackgroundColor(R.id.view_bg,ResUtil.getColor(R.color.color_E7E7E7))
        }
    }
}
