/*
 * Binds a mixed feed of video entries and native ads, branching on each item's iType. Video rows
 * load a blurred thumbnail and the anchor's avatar and like state. They store the info in view
 * tags for click handlers and put a new ListExoVideoView into the row's container on every bind.
 * Ad rows fill a NativeAdView with the ad's headline, media, body, call to action and icon, then
 * register the ad with that view.
 */
package com.eltaria.mi.module.find

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.VideoStreamParentInfo
import com.eltaria.mi.module.find.view.listvideo.ListExoVideoView
import com.eltaria.mi.widget.DrawableVerticalButton
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixnonix.common.util.ImageHelper

/**
 * 发现-视频流
 */
class VideoStreamAdapter(dataList: MutableList<VideoStreamParentInfo>) : BaseMultiItemQuickAdapter<VideoStreamParentInfo, BaseViewHolder>(
    dataList) {

    init {
        addItemType(VideoStreamParentInfo.ITEM_TYPE_VIDEO, R.layout.adapter_video_stream)
        addItemType(VideoStreamParentInfo.ITEM_TYPE_AD, R.layout.ad_full_feed);
    }

    override fun convert(holder: BaseViewHolder, item: VideoStreamParentInfo) {
        when (item.iType) {
            VideoStreamParentInfo.ITEM_TYPE_VIDEO -> {
                val videoStreamInfo = item.videoStreamInfo
                // The row tag holds the video info, so code holding only the itemView can get it
                // back.
                holder.itemView.tag = videoStreamInfo
                ImageHelper.loadBlurImage(context,
                    videoStreamInfo.url,
                    holder.getView(R.id.img_thumb),
                    65)
                val anchorInfo = videoStreamInfo.anchor
                if (anchorInfo != null) {
                    ImageHelper.loadCircleImage(context,
                        anchorInfo.headerImg,
                        holder.getView(R.id.iv_head))
                    // A row counts as liked only when isLike is exactly 1. Null or any other value
                    // shows the unliked icon.
                    if (anchorInfo.isLike != null && anchorInfo.isLike == 1) {
                        holder.setImageResource(R.id.iv_like, R.drawable.icon_video_liked)
                    } else {
                        holder.setImageResource(R.id.iv_like, R.drawable.icon_video_like)
                    }
                    // The like button gets the whole parent item, while the avatar, message button
                    // and video area get the anchor.
                    holder.getView<ImageView>(R.id.iv_like).tag = item
                    holder.getView<ImageView>(R.id.iv_head).tag = anchorInfo
                    holder.getView<DrawableVerticalButton>(R.id.tv_send_message).tag = anchorInfo
                    holder.getView<LinearLayout>(R.id.ll_video).tag = anchorInfo
                } else {
                    // Rows are recycled, so with no anchor every image and tag is reset. Otherwise
                    // an earlier row's avatar or tag would remain and clicks would act on the
                    // wrong anchor.
                    holder.getView<ImageView>(R.id.iv_head).setImageDrawable(null)
                    holder.setImageResource(R.id.iv_like, R.drawable.icon_video_like)
                    holder.getView<ImageView>(R.id.iv_like).tag = null
                    holder.getView<ImageView>(R.id.iv_head).tag = null
                    holder.getView<DrawableVerticalButton>(R.id.tv_send_message).tag = null
                    holder.getView<LinearLayout>(R.id.ll_video).tag = null
                }
                holder.getView<FrameLayout>(R.id.video_layout).let {
                    // A fresh player view is made on every bind, and removeAllViews drops the
                    // previous player from the recycled container before adding it.
                    val view = createVideoView()
                    it.removeAllViews()
                    if (view.parent != null) {
                        (view.parent as ViewGroup).removeAllViews()
                    }
                    it.addView(view)
                }
            }
            VideoStreamParentInfo.ITEM_TYPE_AD -> {
                val nativeAd = item.nativeAd
                // The ad_full_feed root is cast to NativeAdView. The !! throws if itemView is
                // null.
                val adView = holder.itemView as NativeAdView?

                val mediaView = holder.getView<MediaView>(R.id.ad_media)
                adView!!.mediaView = mediaView

                // Set other ad assets.
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.bodyView = adView.findViewById(R.id.ad_body)
                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
                iconView.clipToOutline = true
                adView.iconView = iconView

                (adView.headlineView as TextView).text = nativeAd?.headline
                mediaView.setMediaContent(nativeAd?.mediaContent)

                // Optional assets are hidden when the ad does not provide them.
                if (nativeAd?.body == null) {
                    // INVISIBLE keeps the slot's space so the layout does not shift. A missing
                    // icon uses GONE instead and gives up its space.
                    adView.bodyView?.visibility = View.INVISIBLE
                } else {
                    adView.bodyView?.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = nativeAd.body
                }
                if (nativeAd?.callToAction == null) {
                    adView.callToActionView?.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView?.visibility = View.VISIBLE
                    (adView.callToActionView as Button).text = nativeAd.callToAction
                }
                if (nativeAd?.icon == null) {
                    (adView.iconView as ImageView).visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                    adView.iconView?.visibility = View.VISIBLE
                }

                // Register the populated view with the ad.
                if (nativeAd != null) {
                    // With a null ad, the assets are left empty and no ad is registered on the
                    // view.
                    adView.setNativeAd(nativeAd)
                }

                val vc = nativeAd?.mediaContent?.videoController

                // Callbacks are attached only when a controller exists and hasVideoContent() is true.
                if (vc != null && vc.hasVideoContent()) {
                    // Listen for video lifecycle events.
                    vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                    })
                }
            }
        }
    }

    /**
     * Builds a ListExoVideoView that fills its FrameLayout parent and is centred. It is called
     * once per video bind.
     */
    fun createVideoView(): View {
        var view: View = ListExoVideoView(context)
        view.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).let {
                it.gravity = Gravity.CENTER
                it
            }
        return view
    }
}
