/*
 * Binds one row of the profile information list. Each row shows a title, an optional right-hand
 * text, an optional crown icon, and either plain content or a wrapping grid of labels. The grid is
 * a nested RecyclerView whose label colours are chosen by matching the row title against three
 * string resources. Touches on the grid are passed back to the row view.
 */
package com.eltaria.mi.module.mine

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.EditInformationInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class DataInfoAdapter(data : MutableList<EditInformationInfo>?) : BaseQuickAdapter<EditInformationInfo,BaseViewHolder>(
    R.layout.item_user_info,data) {


    /**
     * The whole row object is stored in the view tag so click handlers outside this adapter can
     * read it back. Every visibility is set in both branches because holders are reused across
     * rows.
     */
    override fun convert(holder: BaseViewHolder, item: EditInformationInfo) {
        holder.itemView.tag = item
        //铂金会员皇冠
        if(item.isVipShow==true){
            holder.setGone(R.id.iv_vip,false)
        }else{
            holder.setGone(R.id.iv_vip,true)
        }
        if(item.isFlexboxShow==true){
            holder.setGone(R.id.rv_flexbox,false)
            val flexbox :RecyclerView = holder.getView(R.id.rv_flexbox)
            // Vertical scrolling is turned off, so the label grid does not scroll inside the row.
            val layoutManager =object :FlexboxLayoutManager(context){
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            //是否允许换行
            layoutManager.flexWrap = FlexWrap.WRAP
            //item排列方向
            layoutManager.flexDirection = FlexDirection.ROW
            //定义items如何变化
            layoutManager.alignItems = AlignItems.STRETCH
            flexbox.layoutManager = layoutManager
            var adapter: FlexBoxAdapter? =null
            // Each label style is picked by comparing the title with the localised resource text.
            // For a title matching none of the three, no adapter is assigned here.
            when (item.title) {
                context.getString(R.string.basic_information) -> {
                    //背景颜色，字体颜色
                    adapter = FlexBoxAdapter(R.drawable.shape_10_f5f5f5,0xff333333.toInt(),item.mLable)
                }
                context.getString(R.string.my_label) -> {
                    //背景颜色，字体颜色
                    adapter = FlexBoxAdapter(R.drawable.shape_10_fff0c8,0xffd1aa3f.toInt(),item.mLable)
                }
                context.getString(R.string.hobby) -> {
                    //背景颜色，字体颜色
                    adapter = FlexBoxAdapter(R.drawable.shape_10_daffb4,0xff89ac65.toInt(),item.mLable)
                }
            }
            if(adapter!=null){
                flexbox.adapter = adapter
            }
            // A touch inside the label grid is handed to the row view's own touch handling, so the
            // row stays tappable where the labels cover it.
            flexbox.setOnTouchListener { v, event ->
                return@setOnTouchListener holder.itemView.onTouchEvent(event)
            }
            // The label grid and the plain content text are never shown together.
            holder.setGone(R.id.tv_content,true)
        }else{
            holder.setGone(R.id.rv_flexbox,true)
            holder.setGone(R.id.tv_content,false)
        }

        // Empty or null right-hand text hides that view instead of leaving an empty gap.
        if(TextUtils.isEmpty(item.rightText)){
            holder.setGone(R.id.tv_right_text,true)
        }else{
            holder.setGone(R.id.tv_right_text,false)
            holder.setText(R.id.tv_right_text,item.rightText)
        }
        holder.setText(R.id.tv_content,item.content)
        holder.setText(R.id.tv_title,item.title)
    }
}
