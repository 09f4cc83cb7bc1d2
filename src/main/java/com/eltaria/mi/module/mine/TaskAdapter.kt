/*
 * Renders task rows in a sectioned list. Items marked as section headers show only their name as a
 * title. Every other item shows its name, description, reward text, completion state and an icon.
 * Each bind writes the row's full state, so a recycled view never keeps the previous task's text
 * or visibility. The bound TaskInfo is stored as the row view's tag, which is how click handling
 * gets the task back. Icons are picked by an exact match on the task name, with a fallback for any
 * name not listed.
 */
package com.eltaria.mi.module.mine

import android.text.TextUtils
import com.eltaria.mi.R
import com.eltaria.mi.data.model.TaskInfo
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Header rows inflate adapter_task_header and task rows inflate adapter_task_child, chosen by
 * whether the item is a section header.
 */
class TaskAdapter(data: MutableList<TaskInfo>?): BaseSectionQuickAdapter<TaskInfo,BaseViewHolder>(R.layout.adapter_task_header,R.layout.adapter_task_child,data) {

    init {
        // Registers the child layout again as the normal item layout, so non-header items inflate
        // it.
        setNormalLayout(R.layout.adapter_task_child)
    }

    override fun convertHeader(helper: BaseViewHolder, item: TaskInfo) {
        helper.setText(R.id.tv_title, item.name)
    }

    override fun convert(holder: BaseViewHolder, item: TaskInfo) {
        // Only task rows get this tag. Header rows are bound in convertHeader without one, so
        // click handling that reads the tag ignores headers.
        holder.itemView.tag = (item)
        holder.setText(R.id.tv_name,item.name)
        holder.setText(R.id.tv_desc, item.desc)

        if (!TextUtils.isEmpty(item.rewardDesc)){
            holder.setText(R.id.tv_coin,item.rewardDesc)
        }else{
            // Cleared explicitly because a recycled holder would otherwise still show the previous
            // task's reward.
            holder.setText(R.id.tv_coin,"")
        }

        // A completed task shows the success mark and keeps the reward text. The arrow is hidden
        // but still takes space, because setVisible false means INVISIBLE. Any other status
        // removes the success mark entirely and shows both reward and arrow.
        if (TextUtils.equals(item.status, "completed")) {
            holder.setVisible(R.id.tv_success, true)
            holder.setGone(R.id.tv_coin, false)
            holder.setVisible(R.id.iv_more, false)
        } else {
            holder.setGone(R.id.tv_success, true)
            holder.setVisible(R.id.tv_coin, true)
            holder.setVisible(R.id.iv_more, true)
        }

        // Names must match exactly, character for character. A task whose name differs at all
        // falls to the else branch and gets the generic currency icon.
        when(item.name){
            "每日首充"->{
                holder.setImageResource(R.id.task_icon,R.drawable.ic_task_recharge)
            }
            "首次上传相册"->{
                holder.setImageResource(R.id.task_icon,R.drawable.ic_task_album)
            }
            "视频通话"->{
                holder.setImageResource(R.id.task_icon,R.drawable.ic_task_video)
            }
            "语音通话"->{
                holder.setImageResource(R.id.task_icon,R.drawable.ic_task_voice)
            }
            "每日首次发布动态"->{
                holder.setImageResource(R.id.task_icon,R.drawable.ic_task_dynamic)
            }
            "私信背景图"->{
                holder.setImageResource(R.id.task_icon,R.drawable.ic_task_private_bg)
            }
            "每日签到"->{
                holder.setImageResource(R.id.task_icon,R.drawable.ic_task_user_sign)
            }
            "语音签名"->{
                holder.setImageResource(R.id.task_icon,R.drawable.ic_task_user_voice)
            }
            "真人认证"->{
                holder.setImageResource(R.id.task_icon,R.drawable.ic_task_user_truefaceauthok)
            }
            "本人头像"->{
                holder.setImageResource(R.id.task_icon,R.drawable.ic_task_user_header)
            }
            "完善资料"->{
                holder.setImageResource(R.id.task_icon,R.drawable.ic_task_user_details)
            }
            "邀请好友"->{
                holder.setImageResource(R.id.task_icon,R.drawable.ic_task_share)
            }
            "领现金红包"->{
                holder.setImageResource(R.id.task_icon,R.drawable.ic_task_service)
            }
            "每日领金币"->{
                holder.setImageResource(R.id.task_icon,R.drawable.ic_task_user_sign)
            }

            "上传短视频"->{
                holder.setImageResource(R.id.task_icon,R.drawable.ic_task_short_video)
            }
            else->{
                holder.setImageResource(R.id.task_icon,R.drawable.icon_vcurrency)
            }
        }

    }

}
