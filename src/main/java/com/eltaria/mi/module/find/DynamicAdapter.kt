/*
 * Binds the rows of a multi-type list of posts (dynamics) and opens full-screen previews for their
 * media. Each row is an item whose itemType selects a layout, and convert fills a type-1 row from
 * item.dynamicInfo and the cached current user. The user decides the controls: delete only on
 * one's own post, and no follow or like for anchor users. The first resource's mediatype picks the
 * media area: a nine-grid of thumbnails for images, or a single cover for video. The grid's tap
 * callback and the video click listener build LocalMedia lists and start the PictureSelector
 * preview, and the grid shares the previewMedia field across all rows.
 */
package com.eltaria.mi.module.find

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.eltaria.mi.R
import com.eltaria.mi.data.model.DynamicMulti
import com.eltaria.mi.data.model.Resource
import com.eltaria.mi.ext.showOnlineCircle
import com.eltaria.mi.module.find.view.NineGridImageView
import com.eltaria.mi.module.find.view.NineGridImageViewAdapter
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.widget.ExoPlayerEngine
import com.eltaria.mi.widget.GlideEngine
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.TimeUtil

/**
 * BaseMultiItemQuickAdapter inflates the layout registered for each item's itemType, so every
 * DynamicMulti must carry one of the types registered below.
 */
class DynamicAdapter(data: MutableList<DynamicMulti>?) : BaseMultiItemQuickAdapter<DynamicMulti, BaseViewHolder>(data) {

    /**
     * Registers layouts by type value: 1 uses item_dynamic and 2 uses adapter_dynamic.
     */
    init {
        addItemType(1, R.layout.item_dynamic)
        addItemType(2, R.layout.adapter_dynamic)
    }
    // 预览图片列表
    private val previewMedia: ArrayList<LocalMedia> = ArrayList()

    /**
     * 将媒体资源信息转换为LocalMedia列表
     */
    private fun toLocalMedia(commonImageInfo: Resource?): ArrayList<LocalMedia> {
        val mediaList = ArrayList<LocalMedia>()
        if (commonImageInfo != null) {
            LocalMedia().also {
                it.id = commonImageInfo.id.toLong()
                it.path = commonImageInfo.url
                mediaList.add(it)
            }
        }
        return mediaList
    }
    /**
     * Holders are recycled, so every view this branch touches is set on each bind, in both
     * directions, to clear state left by the row the holder showed before.
     */
    override fun convert(holder: BaseViewHolder, item: DynamicMulti) {
        when (item.itemType) {
            1 -> {
                val info = item.dynamicInfo
                holder.itemView.setTag(info)
                // With no cached user, the whole block is skipped: name, content, time, avatar,
                // media and like are not bound. Only the comment count and the view tags below are
                // set.
                val user = CacheUtil.getUserInfo()
                if (user != null) {
                    // On one's own post the delete icon shows and like and follow become
                    // invisible, which keeps their space. setVisible(false) makes a view
                    // INVISIBLE, while setGone(true) removes it from layout.
                    if (user.id == info.userid) {
                        holder.setVisible(R.id.iv_delect, true)
                        holder.setVisible(R.id.tv_like, false)
                        holder.setVisible(R.id.attention, false)
                        holder.getView<ImageView>(R.id.iv_delect).setTag(info)
                    } else {
                        // Anchor users always see the follow view. Other users see it removed
                        // (GONE) once info.follower is true.
                        if (user.anchor == true){
                            holder.setGone(R.id.attention,false)
                        }else{
                            holder.setGone(R.id.attention,info.follower)
                        }
                        holder.setVisible(R.id.iv_delect, false)
                    }
                    // The alias wins when set. TextUtils.isEmpty treats null and "" alike, so
                    // either falls back to the nickname.
                    holder.setText(
                        R.id.name,
                        if (TextUtils.isEmpty(info.alias)) info.nickname else info.alias
                    )
                    holder.setText(R.id.tv_content, info.content)
                    showOnlineCircle(info.online, holder.getView(R.id.tv_online),holder.layoutPosition)
                    // A missing date shows the "just" string instead of a relative time span.
                    if (TextUtils.isEmpty(info.createdDate)) {
                        holder.setText(R.id.time, context.getString(R.string.just))
                    } else {
                        holder.setText(R.id.time, TimeUtil.getFriendlyTimeSpanByNow(info.createdDate))
                    }
                    ImageHelper.loadRoundCircleImage(
                        context,
                        info.headerImg,
                        holder.getView<ImageView>(R.id.head),
                        dp2px(5f)
                    )
                    holder.getView<ImageView>(R.id.head).setTag(info)
                    // Only the first resource's mediatype picks the layout for the whole post. An
                    // empty or null list hides both media areas.
                    if (info.resources != null && info.resources!!.isNotEmpty()) {
                        val mediatype = info.resources!![0].mediatype
                        if (mediatype == "image") {
                            val nineGridView =
                                holder.getView<NineGridImageView<Resource>>(R.id.layout_nine_grid)
                            // A new adapter is set on each bind, so the tap callback always works
                            // with the list of the post now shown in this holder.
                            nineGridView.setAdapter(object : NineGridImageViewAdapter<Resource>() {
                                override fun prepareImages(
                                    context: Context,
                                    index: Int,
                                    list: List<Resource>?,
                                    imageBlur: Int
                                ) {
                                    super.prepareImages(context, index, list, imageBlur)
                                    // Clearing first matters because the list is shared. Without
                                    // it, a tap would also preview the images added by earlier
                                    // taps on any row.
                                    previewMedia.clear() // 清空预览图片列表

                                    list?.let {
                                        for (resource in list) {
                                            val media = LocalMedia()
                                            media.setPath(resource.url)
                                            previewMedia.add(media)
                                        }
                                        // index is the tapped cell, so the preview opens on that
                                        // image within the full list of the post.
                                        PictureSelector.create(context).openPreview()
                                            .setImageEngine(GlideEngine.getInstance())
                                            .isHidePreviewDownload(false)
                                            .startActivityPreview(index, true, previewMedia)
                                    }
                                }

                                override fun displayImage(
                                    context: Context,
                                    imageView: ImageView,
                                    t: Resource,
                                    imageType: Int
                                ) {
                                    // Grid cells load the thumbnail URL, while the preview at 113
                                    // uses each resource's full url.
                                    ImageHelper.loadImage(context, t.thumbnailUrl, imageView)
                                }
                            })
                            nineGridView.visibility = View.VISIBLE
                            holder.setGone(R.id.rl_video, true)
                            // Style 0 is used only for exactly three images. For example, 2, 4 or
                            // 9 images all get style 1.
                            if (info.resources!!.size == 3) {
                                nineGridView.showStyle = 0
                            } else {
                                nineGridView.showStyle = 1
                            }
                            nineGridView.setImages(info.resources, 0, 0)
                        } else if (mediatype == "video") {
                            // The video branch removes the grid and shows the video container.
                            holder.setGone(R.id.layout_nine_grid, true)
                            holder.setGone(R.id.rl_video, false)
                            getScreenWidth()
                            val params: ViewGroup.LayoutParams =
                                holder.getView<ImageView>(R.id.cover).getLayoutParams()
                            params.height = params.width
                            params.width = params.height
                            holder.getView<ImageView>(R.id.cover).setLayoutParams(params)
                            // The cover is loaded from the first resource's url.
                            ImageHelper.loadImage(
                                context,
                                info.resources!![0].url,
                                holder.getView<ImageView>(R.id.cover)
                            )
                            holder.getView<RelativeLayout>(R.id.rl_video).setTag(info)
                            // The listener is replaced on each bind. It shows one LocalMedia at
                            // index 0, with autoplay and looping, played through ExoPlayerEngine.
                            holder.getView<RelativeLayout>(R.id.rl_video)
                                .setOnClickListener {
                                PictureSelector.create(context)
                                    .openPreview()
                                    .isPreviewFullScreenMode(true)
                                    .setImageEngine(GlideEngine.getInstance())
                                    .setVideoPlayerEngine(ExoPlayerEngine())
                                    .isAutoVideoPlay(true)
                                    .isLoopAutoVideoPlay(true)
                                    .isVideoPauseResumePlay(true)
                                    .startActivityPreview(
                                        0,
                                        true,
                                        toLocalMedia(item.dynamicInfo.resources!![0])
                                    )
                            }
                            // The audit label follows the first resource: "waitaudit" shows "审核中"
                            // and "auditnopass" shows "审核失败". Any other value, null included,
                            // removes the label.
                            val auditstatus = info.resources!![0].auditstatus
                            if (auditstatus == "waitaudit") {
                                holder.setText(R.id.tv_auditstatus, "审核中")
                                holder.setGone(R.id.tv_auditstatus, false)
                            } else if (auditstatus == "auditnopass") {
                                holder.setText(R.id.tv_auditstatus, "审核失败")
                                holder.setGone(R.id.tv_auditstatus, false)
                            } else {
                                holder.setGone(R.id.tv_auditstatus, true)
                            }
                        } else {
                            // Posts whose first mediatype is neither "image" nor "video" show no
                            // media.
                            holder.setGone(R.id.layout_nine_grid, true)
                            holder.setGone(R.id.rl_video, true)
                        }
                    } else {
                        holder.setGone(R.id.layout_nine_grid, true)
                        holder.setGone(R.id.rl_video, true)
                    }
                    val tvLike: TextView = holder.getView<TextView>(R.id.tv_like)
                    // Anchor users never see the like view. For others it is shown again only on
                    // posts by someone else, so on one's own post it stays invisible from 63.
                    if (user.anchor == true){
                        holder.setGone(R.id.tv_like,true)
                    }else{
                        if (user.id != info.userid) holder.setGone(R.id.tv_like,false)
                        // liked == 1 selects the private_message icon, and any other value selects
                        // icon_dynamic_like. The text is cleared so only the icon shows.
                        if (info?.liked==1) {
                            tvLike.text = ""
                            val drawable: Drawable? = ContextCompat.getDrawable(
                                context,
                                R.drawable.private_message
                            )
                            // setCompoundDrawables draws nothing unless bounds are set, so the
                            // drawable's intrinsic size is applied first. setBounds is skipped,
                            // through the null check, when the resource is missing.
                            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            tvLike.setCompoundDrawables(drawable, null, null, null)
                        } else {
                            tvLike.text = ""
                            val drawable: Drawable? =
                                ContextCompat.getDrawable(context, R.drawable.icon_dynamic_like)
                            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            tvLike.setCompoundDrawables(drawable, null, null, null)
                        }
                    }
                }
                // This line and the tags below run even when no user is cached. Tagging stores
                // this position's post on the like, follow and share views, replacing the tags of
                // the holder's previous row.
                holder.setText(R.id.tv_comment,info.commentCount.toString())
                holder.getView<TextView>(R.id.tv_like).setTag(info)
                holder.getView<TextView>(R.id.attention).setTag(info)
                holder.getView<TextView>(R.id.iv_share).setTag(info)
            }
        }
    }

}
