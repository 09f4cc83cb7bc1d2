/*
 * Binds each profile information row: a VIP icon, either a wrapping tag list or a plain content
 * text, an optional right-side text, and the title. The tag list's background and text color are
 * chosen by matching the row title against three string resources, so the match depends on the
 * current locale's strings. A new flexbox layout manager and tag adapter are created on every
 * bind.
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

class OtherDataInfoAdapter(data: MutableList<EditInformationInfo>?) :
    BaseQuickAdapter<EditInformationInfo, BaseViewHolder>(
        R.layout.item_other_user_info, data
    ) {
    override fun convert(holder: BaseViewHolder, item: EditInformationInfo) {
        // Stores the bound item on the row view so code holding the view can read it back.
        holder.itemView.setTag(item)
        // Calling setGone with false shows the view, and calling it with true hides it.
        if(item.isVipShow){
            holder.setGone(R.id.iv_vip,false)
        }else{
            holder.setGone(R.id.iv_vip,true)
        }
        if(item.isFlexboxShow){
            holder.setGone(R.id.rv_flexbox,false)
            val rv : RecyclerView = holder.getView(R.id.rv_flexbox)
            // The tag list never scrolls vertically on its own
            val typeManager = object : FlexboxLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // Tags run left to right and wrap onto new lines, and each tag is stretched to its
            // line's height.
            typeManager.flexWrap = FlexWrap.WRAP
            typeManager.flexDirection = FlexDirection.ROW
            typeManager.alignItems = AlignItems.STRETCH
            rv.layoutManager = typeManager
            var flexBoxAdapter : FlexBoxAdapter? = null
            // A title that matches none of the three strings sets no adapter, so the list keeps
            // whatever adapter it had before.
            when(item.title){
                context.getString(R.string.basic_information)->{
                    // The color literal exceeds Int's range, so it is a Long; toInt keeps its low
                    // 32 bits as ARGB with full alpha, and 0xff333333 becomes a negative Int with
                    // the same bits.
                    flexBoxAdapter = FlexBoxAdapter(R.drawable.shape_10_f5f5f5,0xff333333.toInt(),item.mLable)
                }
                context.getString(R.string.my_label)->{
                    flexBoxAdapter = FlexBoxAdapter(R.drawable.shape_10_fff0c8,0xffD1AA3F.toInt(),item.mLable)
                }
                context.getString(R.string.hobby)->{
                    flexBoxAdapter = FlexBoxAdapter(R.drawable.shape_10_daffb4,0xff89AC65.toInt(),item.mLable)
                }
            }
            flexBoxAdapter?.let {
                rv.adapter = it
            }
            // Touches on the tag list are handled by the item row
            rv.setOnTouchListener { view, motionEvent ->
                holder.itemView.onTouchEvent(motionEvent)
            }
            // Only one of the tag list and the content text is shown at a time.
            holder.setGone(R.id.tv_content,true)
        }else{
            holder.setGone(R.id.rv_flexbox,true)
            holder.setGone(R.id.tv_content,false)
        }
        if(TextUtils.isEmpty(item.rightText)){
            holder.setGone(R.id.tv_right_text,true)
        }else{
            holder.setGone(R.id.tv_right_text,false)
            holder.setText(R.id.tv_right_text,item.rightText)
        }
        // The content text is set even when the tag branch has hidden it.
        holder.setText(R.id.tv_content,item.content)
        holder.setText(R.id.tv_title,item.title)
    }

}
