/*
 * Binds each BarInfo row of the lucky-bar list: both users' avatars and names, the gift's icon and
 * price, the blessing icon and count, a relative time, and a nested horizontal strip of blessing
 * users' avatars. Two layouts are registered and picked by the item type, and the top type also
 * gets its own unliked icon. Views whose clicks BarListFragment handles carry model objects in
 * their tags: praise_text holds the LuckBarInfo and accept_user_header holds a UserInfo. This lets
 * the fragment change the model and call notifyItemChanged to rebind the row.
 */
package com.eltaria.mi.module.find

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.BarInfo
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.TimeUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BarListAdapter(data: MutableList<BarInfo>?) : BaseMultiItemQuickAdapter<BarInfo, BaseViewHolder>(data) {
    init {
        // BarListFragment gives ITEM_TYPE_TOP only to the first entry of page 0; every other entry
        // uses the default layout.
        addItemType(BarInfo.ITEM_TYPE_TOP, R.layout.item_bar_top)
        addItemType(BarInfo.ITEM_TYPE_DEFAULT, R.layout.adapter_bar_list)
    }

    override fun convert(holder: BaseViewHolder, item: BarInfo) {
        // The row tag and the praise_text tag point to this same LuckBarInfo, so edits made by the
        // fragment show on the next bind.
        val luckBarInfo = item.luckBarInfo
        //设置tag
        holder.itemView.tag = luckBarInfo
        val giveUser = luckBarInfo.giveUser//赠送人
        val receiveUser = luckBarInfo.receiveUser//接受人
        if (receiveUser != null) {
            val headerImg = receiveUser.headerImg
            val giveUserHeader = holder.getView<ImageView>(R.id.send_user_header)
            ImageHelper.loadCircleImage(context, headerImg, giveUserHeader)
            holder.setText(R.id.send_user_name, receiveUser.nickname)
            val acceptHeader = holder.getView<ImageView>(R.id.accept_user_header)
            acceptHeader.tag = receiveUser
        }
        if (giveUser != null) {
            val headerImg = giveUser.headerImg
            val giveUserHeader = holder.getView<ImageView>(R.id.accept_user_header)
            ImageHelper.loadCircleImage(context, headerImg, giveUserHeader)
            holder.setText(R.id.accept_user_name, giveUser.nickname)
            // When both users are present, this overwrites the tag set above, so the header's tag
            // ends up as giveUser whenever giveUser is non-null.
            val acceptHeader = holder.getView<ImageView>(R.id.accept_user_header)
            acceptHeader.tag = giveUser
        }
        val goodsInfo = luckBarInfo.goodsInfo
        if (goodsInfo != null) {
            val iconUrl = goodsInfo.iconUrl
            ImageHelper.loadImage(context, iconUrl, holder.getView(R.id.gift_image))
            // A goodsType of exactly "gamecoin" shows gameCoinValue with the 金豆 suffix, e.g. 50
            // becomes "50金豆"; any other type, including null, shows coinPrice followed by 币.
            if (TextUtils.equals(goodsInfo.goodsType, "gamecoin")) {
                holder.setText(R.id.gift_coin, goodsInfo.gameCoinValue.toString() + "金豆")
            } else {
                holder.setText(R.id.gift_coin, goodsInfo.coinPrice.toString() + "币")
            }
        }
        val likeRecy = holder.getView<RecyclerView>(R.id.like_recycler_view)
        // A fresh layout manager and LotBarHeaderAdapter are built on every bind, so a rebind
        // after the fragment edits blessingUserList shows the current list of avatars.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        likeRecy.layoutManager = linearLayoutManager
        val headerAdapter = LotBarHeaderAdapter(luckBarInfo.blessingUserList)
        likeRecy.adapter = headerAdapter
        // A blessed entry always shows ic_lot_like; an unblessed one shows ic_lot_unlike on the
        // top row and ic_lot_adapter_unlike elsewhere.
        if (luckBarInfo.blessing) {
            holder.setImageResource(R.id.praise_text, R.drawable.ic_lot_like)
        } else if (item.iType == BarInfo.ITEM_TYPE_TOP) {
            holder.setImageResource(R.id.praise_text, R.drawable.ic_lot_unlike)
        } else {
            holder.setImageResource(R.id.praise_text, R.drawable.ic_lot_adapter_unlike)
        }
        val praiseText = holder.getView<ImageView>(R.id.praise_text)
        praiseText.tag = luckBarInfo
        // The count is shown as stored on the model, which the fragment moves by one per tap, e.g.
        // 4 becomes "5人祝福" after blessing.
        holder.setText(R.id.praise_num, luckBarInfo.blessingCount.toString() + "人祝福")
        holder.setText(R.id.tv_lot_time, TimeUtil.getFriendlyTimeSpanByNow(luckBarInfo.createtime))
        // When goodsInfo is null, null is passed as the gift name.
        holder.setText(R.id.tv_gift_name, goodsInfo?.name)
    }
}
