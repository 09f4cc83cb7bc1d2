/*
 * Lists dictionary labels with single selection, tinting the selected row. A SparseBooleanArray
 * keyed by adapter position records which rows are selected. selectPosition updates that array and
 * the selectedPosition field, and convert reads the array to choose each row's background.
 */
package com.eltaria.mi.module.mine

import android.util.SparseBooleanArray
import androidx.core.content.ContextCompat
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserDictionaryInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class JobSelectAdapter(data: MutableList<UserDictionaryInfo>?) :
    BaseQuickAdapter<UserDictionaryInfo, BaseViewHolder>(
        R.layout.item_job_label,
        data
    ) {
    /**
     * A value of -1 means no row has been selected yet.
     */
    var selectedPosition = -1
    var selectedMap: SparseBooleanArray? = null

    /**
     * The array is sized only from the constructor data. If that data is null, selectedMap stays
     * null.
     */
    init {
        data?.let { it ->
            selectedMap = SparseBooleanArray(it.size)

        }
    }


    override fun convert(holder: BaseViewHolder, item: UserDictionaryInfo) {
        holder.itemView.tag = item
        holder.setText(R.id.tv_content, item.label)
        val position = holder.layoutPosition;
        // SparseBooleanArray.get returns false for a position that has no entry, so an unselected
        // row gets the transparent background.
        if (!selectedMap?.get(position)!!) {
            holder.itemView
                .setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        } else {
            holder.itemView
                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_ccf5f5f5))
        }
    }

    /**
     * For example, with 2 selected, calling selectPosition(5) sets 5 to true, sets 2 to false,
     * refreshes item 2 and then the whole list. Calling it again for the selected position leaves
     * that position true.
     */
    fun selectPosition(position: Int) {
        selectedMap?.put(position, true)
        if (position != selectedPosition && selectedPosition > -1) {

            selectedMap?.put(selectedPosition, false)
            notifyItemChanged(selectedPosition)
        }
        notifyDataSetChanged()
        selectedPosition = position
    }


}
