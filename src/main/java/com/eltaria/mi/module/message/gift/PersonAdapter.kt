/*
 * Binds the recipient list in the gift panel. An entry with a null userInfo is drawn as the
 * "select all" item, with a label string and an icon that swaps with its select flag. Any other
 * entry shows the user's nickname, a circular avatar and a check mark when selected. Both kinds
 * share the name-label styling at the end of convert.
 */
package com.eltaria.mi.module.message.gift

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.eltaria.mi.R
import com.eltaria.mi.data.model.SendUserInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ImageHelper
import com.noober.background.drawable.DrawableCreator

class PersonAdapter(data: MutableList<SendUserInfo>?) : BaseQuickAdapter<SendUserInfo, BaseViewHolder>(R.layout.item_person_list, data) {
    override fun convert(holder: BaseViewHolder, item: SendUserInfo) {
        // Tags the row view with its item, so code that holds only the view can get the item back.
        holder.itemView.tag = item
        if (item.userInfo != null){
            var userInfo = item.userInfo
            holder.setText(R.id.rtv_name,userInfo?.nickname)
            ImageHelper.loadCircleImage(
                context,
                userInfo?.headerImg,
                holder.getView(R.id.iv_head)
            )
            // Each branch sets every view's visibility, because recycled holders would otherwise
            // keep the previous row's state.
            if (item.select){
                holder.setVisible(R.id.iv_select,true)
            }else{
                holder.setVisible(R.id.iv_select,false)
            }
            holder.setVisible(R.id.tv_center,false)
            holder.setVisible(R.id.rtv_name,true)
        }else{
            holder.setText(R.id.rtv_name,R.string.select_all)
            if (item.select){
                holder.setImageResource(R.id.iv_head, R.drawable.icon_all_link_select)
            }else{
                holder.setImageResource(R.id.iv_head, R.drawable.icon_all_link)
            }

            holder.setVisible(R.id.iv_select,false)
            holder.setVisible(R.id.tv_center,true)
            holder.setVisible(R.id.rtv_name,false)
        }
        // The select-all row hides this label, yet it is still styled. Selected gives white text
        // on a color_EF1263 background, otherwise color_222222 text on white, both with 5 dp
        // corners.
        val rtvName = holder.getView<TextView>(R.id.rtv_name)
        if (item.select){
            holder.setTextColor(R.id.rtv_name, ContextCompat.getColor(context, R.color.white))
            rtvName.background = DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(context, R.color.color_EF1263))
                .setCornersRadius(dp2px(5F)).build()
        }else{
            holder.setTextColor(R.id.rtv_name, ContextCompat.getColor(context, R.color.color_222222))
            rtvName.background = DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(context, R.color.white))
                .setCornersRadius(dp2px(5F)).build()
        }
    }

}
