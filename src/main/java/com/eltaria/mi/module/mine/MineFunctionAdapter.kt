/*
 * Binds cells of a four-column function grid. Each cell shows either a checkbox switch or an icon,
 * plus a text label, and hides its right and bottom divider lines based on where it sits in the
 * grid. Switch toggles are forwarded with the bound item to mOnCheckedChangeListener, which
 * callers set either directly or through setOnCheckedChangeListener.
 */
package com.eltaria.mi.module.mine

import android.widget.CheckBox
import android.widget.CompoundButton
import com.eltaria.mi.R
import com.eltaria.mi.data.model.MineFunctionInfo
import com.eltaria.mi.util.divUp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MineFunctionAdapter(data: MutableList<MineFunctionInfo>?) :
    BaseQuickAdapter<MineFunctionInfo, BaseViewHolder>(R.layout.item_mine_function, data) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean, item: MineFunctionInfo?)
    }

    var mOnCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * Does nothing when no listener is set.
     */
    private fun onItemCheckedChanged(item: MineFunctionInfo,button: CompoundButton?, isChecked: Boolean) {
        mOnCheckedChangeListener?.onCheckedChanged(button, isChecked,item)
    }

    override fun convert(holder: BaseViewHolder, item: MineFunctionInfo) {
        holder.itemView.tag = item
        // The switch and the icon are mutually exclusive, so each branch shows one view and hides
        // the other.
        if (item.isShowSwitch) {
            holder.setGone(R.id.switch_button,false)
            holder.setGone(R.id.iv_img,true)
            val switchButton = holder.getView<CheckBox>(R.id.switch_button)
            switchButton.isChecked = item.isSwitchType
            switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
                onItemCheckedChanged(item,buttonView, isChecked)
            }
        } else {
            holder.setGone(R.id.switch_button,true)
            holder.setGone(R.id.iv_img,false)
            holder.setImageResource(R.id.iv_img,item.imgRes)
        }

        holder.setText(R.id.tv_text,item.functionStr)
        val layoutPosition = holder.layoutPosition
        // Hides the right line on the fourth column. For example, position 7 gives 8 % 4 == 0, so
        // it is hidden, while position 5 gives 6 % 4 == 2, so the line is shown.
        if (layoutPosition > 0 && (layoutPosition + 1) % 4 == 0) {
            holder.setGone(R.id.view_right_line,true)
        } else {
            holder.setGone(R.id.view_right_line,false)
        }
        // Hide the bottom line for items in the last row of the 4-column grid
        val divUp = divUp(data.size.toDouble(), 4.0, 0)
        if (divUp((layoutPosition + 1).toDouble(), 4.0, 0) == divUp) {
            holder.setGone(R.id.view_buttom_line,true)
        } else {
            holder.setGone(R.id.view_buttom_line,false)
        }
    }

    /**
     * Same as assigning mOnCheckedChangeListener. Passing null stops forwarding.
     */
    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener?) {
        mOnCheckedChangeListener = onCheckedChangeListener
    }


}
