/*
 * Binds the photo grid on the dynamic-photo screen. There are two item types: 0 is the add button
 * and 1 is an uploaded photo. Only type 1 is filled in `convert`. It loads the image with rounded
 * corners and shows a review label that depends on the audit status.
 */
package com.eltaria.mi.module.mine

import com.eltaria.mi.R
import com.eltaria.mi.module.mine.model.DynamicPhotoInfo
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ImageHelper

class DynamicPhotoAdapter(data : MutableList<DynamicPhotoInfo>?) : BaseMultiItemQuickAdapter<DynamicPhotoInfo,BaseViewHolder>(data) {
    override fun convert(holder: BaseViewHolder, item: DynamicPhotoInfo) {
        // Type 0 is not listed, so the add-button layout is left as it was inflated.
        when(item.itemTy){
            1->{
                ImageHelper.loadRoundCircleImage(context,item.photoStr,holder.getView(R.id.iv_photo),dp2px(3f))
                // Only "waitaudit" and "auditnopass" show a label. Any other status, including
                // null, hides it.
                when(item.auditstatus){
                    "waitaudit"->{
                        holder.setText(R.id.tv_auditstatus,context.getString(R.string.under_review))
                        holder.setGone(R.id.tv_auditstatus,false)
                    }
                    "auditnopass"->{
                        holder.setText(R.id.tv_auditstatus,context.getString(R.string.audit_failure))
                        holder.setGone(R.id.tv_auditstatus,false)
                    }
                    else->{
                        holder.setGone(R.id.tv_auditstatus,true)
                    }
                }
            }
        }
    }
    /**
     * The type numbers must match the `itemTy` values on `DynamicPhotoInfo`, or the item gets no
     * matching layout.
     */
    init {
        // 0: add button, 1: photo
        addItemType(0,R.layout.item_add_dynamic_photo)
        addItemType(1,R.layout.item_dynamic_photo)

    }
}
