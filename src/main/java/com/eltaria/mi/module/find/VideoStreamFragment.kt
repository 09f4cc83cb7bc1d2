/*
 * Shows a vertical, one-item-per-page feed of videos with native ads mixed in, pages through
 * VideoStreamViewModel, and plays only the item that snaps into view. ViewPagerLayoutManager
 * callbacks drive playback: a selected page goes through checkVideoAccess, which asks the view
 * model whether the resource may be played before play() sets up its ListExoVideoView, and a
 * released page returns to its thumbnail in showThumbnailAt. Each loaded page passes through
 * handleVideoListState, which interleaves ads from NativeAdsPool before handing the list to the
 * base list fragment. The paused flag starts true and only lazyLoadData clears it, so lifecycle
 * pause and resume do nothing before the first lazy load. Child clicks open a profile, a chat or a
 * call, or send a like, which for non-anchor users first queries the bag and finishes in
 * handleGoodsListState.
 */
package com.eltaria.mi.module.find

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.constant.CommConstants
import com.eltaria.mi.data.enum_.MessageType
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.BagGiftInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.data.model.VideoStreamInfo
import com.eltaria.mi.data.model.VideoStreamParentInfo
import com.eltaria.mi.databinding.FragmentListCommonBinding
import com.eltaria.mi.module.ad.NativeAdsPool
import com.eltaria.mi.module.find.view.listvideo.ListExoVideoView
import com.eltaria.mi.module.find.view.pagerlayoutmanager.OnViewPagerListener
import com.eltaria.mi.module.find.view.pagerlayoutmanager.ViewPagerLayoutManager
import com.eltaria.mi.module.message.call.CallUtil
import com.eltaria.mi.room.model.PlayVideoInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.SendMessageUtil
import com.eltaria.mi.util.showRechargeToSee
import com.eltaria.mi.util.toOtherPersonPage
import com.eltaria.mi.viewmodel.request.CommonTagViewModel
import com.eltaria.mi.viewmodel.request.GoodsViewModel
import com.eltaria.mi.viewmodel.request.VideoStreamViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.imlive.im.enum_.CallType
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.LogUtils
import com.ixnonix.common.util.TimeUtil
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * 描述： 视频流
 */
class VideoStreamFragment : BaseListFragment<VideoStreamViewModel, FragmentListCommonBinding>() {

    /**
     * Set by createAdapter; holds VideoStreamParentInfo entries with ad entries interleaved, so
     * adapter positions do not match indices in the server's content list.
     */
    var videoAdapter: VideoStreamAdapter? = null
    /**
     * Created in createLayoutManager; initData registers the pager listener through a safe call,
     * so no listener is set if this is still null then.
     */
    var layoutManager: ViewPagerLayoutManager? = null
    /**
     * Last selected page; onPageSelected compares against it so that reselecting the same page
     * does not check access and play again.
     */
    private var currentPosition = 0
    /**
     * Set with listWidth and listHeight by onListLaidOut; onPageSelected loads the next page only
     * once measured is true and both sizes are above zero.
     */
    private var measured: Boolean = false
    private var listWidth = 0
    private var listHeight = 0
    private var bagGiftInfo: BagGiftInfo? = null
    /**
     * Anchor of the most recently liked item; handleGoodsListState reads it when the bag response
     * arrives later, so a second like before that response changes the message target.
     */
    private var anchorUser: UserInfo? = null
    /**
     * Shared by loadData and onPageSelected; both write "page", while "size" is set only in
     * loadData and stays in the map for later calls.
     */
    val requestParams: HashMap<String, Any> = HashMap()
    private val goodsModelLazy: GoodsViewModel by viewModels()
    private val commonTagModelLazy: CommonTagViewModel by viewModels()
    /**
     * Copied from each response's hasNext and forced to false on failure; once false,
     * onPageSelected stops requesting further pages.
     */
    private var hasNextPage = true

    companion object {
        /**
         * Stores the id under the "userId" argument key; nothing in this class reads it back.
         */
        fun newInstance(userId: String?): VideoStreamFragment {
            val fragment = VideoStreamFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        videoAdapter = VideoStreamAdapter(ArrayList())
        return videoAdapter!!
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        layoutManager = ViewPagerLayoutManager(context, OrientationHelper.VERTICAL)
        return layoutManager!!
    }

    override fun loadData(isRefresh: Boolean) {
        // Page counter comes from the base list fragment; each request asks for 20 items.
        requestParams["page"] = page
        requestParams["size"] = 20
        mViewModel.getVideoStreamList(requestParams)
    }

    override fun createObserver() {
        super.createObserver()
        // Both observers use the fragment itself as lifecycle owner, so results arrive only while
        // it is started.
        mViewModel.videoStreamList.observe(this, { handleVideoListState(it) })
        goodsModelLazy.goodsList.observe(this, { handleGoodsListState(it) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pager listener so scroll callbacks stop once the view is gone.
        layoutManager?.setOnViewPagerListener(null)
    }

    override fun onPause() {
        super.onPause()
        pausePlayingVideo()
    }

    override fun onResume() {
        super.onResume()
        resumeVisibleVideo()
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData() {
        super.initData()
        //在此初始化广告池
        val appSettingData = CacheUtil.getAppSettingData()
        // Ads are set up only when the setting flag equals 1 and more than 20 minutes (20 * 60 *
        // 1000 = 1,200,000 ms) have passed since the saved VIDEO_AD_TIME.
        if (appSettingData != null && appSettingData.client_nativead_enable == 1) {
            val nativeAdTime: Long = CacheUtil.getLong(CommConstants.VIDEO_AD_TIME)
            if ((TimeUtil.getCurrentTimeMillis() - nativeAdTime > 20 * 60 * 1000)) {
                NativeAdsPool
                    .initPool(requireContext(), object : NativeAdsPool.OnPoolRefreshedListener {
                        override fun onPoolRefreshed() {
                            // The timestamp is saved only when the pool reports a refresh, so if
                            // it never refreshes, every initData call tries again.
                            CacheUtil.saveLong(
                                CommConstants.VIDEO_AD_TIME,
                                TimeUtil.getCurrentTimeMillis()
                            )
                        }
                    })

                // Asks for 3 ads; handleVideoListState later takes them out with pollAd.
                NativeAdsPool.requestAds(3)
            }
        }
        //recyclerView滚动切换监听事件
        layoutManager?.setOnViewPagerListener(object : OnViewPagerListener {
            // Runs after the first layout; only while page is 0 does it check access for position
            // 0 and reset currentPosition.
            override fun onInitComplete() {
                if (page == 0) {
                    checkVideoAccess(0)
                    currentPosition = 0
                }
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                // An empty adapter means no holder to release.
                if (videoAdapter?.data?.size == 0) return
                //释放视频
                showThumbnailAt(position)
            }

            override fun onPageSelected(position: Int, bottom: Boolean) {
                //切换
                if (position != currentPosition) {
                    checkVideoAccess(position)
                }
                // Next page is requested when the bottom page is selected, the list has been
                // measured with non-zero size, and the server reported more data; page is
                // incremented before the call and is not rolled back if the request fails.
                if (bottom && measured && listWidth > 0 && listHeight > 0 && hasNextPage) {
                    page++
                    requestParams["page"] = page
                    mViewModel.getVideoStreamList(requestParams)
                }
                currentPosition = position
            }
        })
        // Each handler below casts the clicked view's tag: iv_like expects a
        // VideoStreamParentInfo, the other ids expect a UserInfo; a wrong or missing tag throws
        // and is caught by the try below.
        videoAdapter?.addChildClickViewIds(
            R.id.iv_head, R.id.iv_like, R.id.ll_video,
            R.id.tv_send_message
        )
        videoAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    when (view.getId()) {
                        R.id.iv_head -> {
                            val userInfo: UserInfo = view.getTag() as UserInfo
                            this@VideoStreamFragment.toOtherPersonPage(userInfo.id, true)
                            pausePlayingVideo()
                        }
                        R.id.iv_like ->                             //喜欢
                            run {
                                // 主播：直接发送卡片消息
                                // 用户：查询背包，有搭讪卡则发送卡片，没有则发送文本
                                val videoStreamInfo: VideoStreamInfo = (view.getTag() as VideoStreamParentInfo).videoStreamInfo
                                anchorUser = videoStreamInfo.anchor
                                val like = anchorUser!!.isLike
                                // A null or non-1 isLike counts as not yet liked and leads to the
                                // card or bag path; an already liked anchor gets a video call
                                // instead.
                                if (like == null || like != 1) {
                                    //发送卡
                                    val userInfo = CacheUtil.getUserInfo()
                                    // Anchors send the card message at once; other users start a
                                    // bag query whose result handleGoodsListState turns into a
                                    // message. Both paths set isLike to 1 right away, swap the
                                    // icon and store the like.
                                    if (userInfo?.anchor == true) {
                                        anchorUser?.isLike = 1
                                        SendMessageUtil.getInstance(0)
                                            .anchorSendCardMessage(anchorUser!!.id, getString(R.string.be_moved_you))
                                    } else {
                                        goodsModelLazy.getMyBag()
                                        anchorUser?.isLike = 1
                                    }
                                    if (view is ImageView) {
                                        view.setImageResource(R.drawable.icon_video_liked)
                                    }
                                    commonTagModelLazy.addLikedDb(anchorUser!!.id, userInfo?.id)
                                } else {
                                    //回拨
                                    val context = context
                                    if (context != null) {
                                        CallUtil.startCall(
                                            context, anchorUser?.id, CallType
                                                .VIDEO_CALL
                                                .value, null, 0, false, anchorUser!!
                                        )
                                    }
                                }
                            }
                        R.id.ll_video -> {
                            //视频回拨
                            val userInfo: UserInfo = view.getTag() as UserInfo
                            val context = context
                            if (context != null) {
                                CallUtil
                                    .startCall(context, userInfo.id, CallType.VIDEO_CALL.value, null, 0, false, userInfo)
                            }
                        }
                        R.id.tv_send_message -> {
                            val userInfo: UserInfo = view.getTag() as UserInfo
                            val bundle = Bundle()
                            bundle.putParcelable("userInfo", userInfo)
                            nav().navigateAction(R.id.action_to_ChatFragment, bundle)
                            pausePlayingVideo()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun handleVideoListState(state: ResultState<ApiPagerResponse<List<VideoStreamInfo>>>) {
        // Example: 7 videos with 2 ads pooled gives video0, ad, video1, video2, video3, ad,
        // video4, video5, video6, which is 9 entries; index 6 gets no ad because the pool is empty
        // by then. Each ad entry also carries the preceding video's info.
        parseState(state, {
            //在第0、3、6…个视频之后插入一个Native 广告（广告池中有广告时）
            hasNextPage = it.hasNext
            val tmpList: MutableList<VideoStreamParentInfo> = java.util.ArrayList()
            for (i in it.content.indices) {
                // 17：视频条目
                tmpList.add(VideoStreamParentInfo(it.content[i], VideoStreamParentInfo.ITEM_TYPE_VIDEO, null))
                if (i % 3 == 0) {
                    if (NativeAdsPool.getSize() > 0) {
                        val nativeAdParent = NativeAdsPool.pollAd()
                        // 18：Native 广告条目
                        tmpList.add(
                            VideoStreamParentInfo(
                                it.content[i], VideoStreamParentInfo.ITEM_TYPE_AD, nativeAdParent
                            )
                        )
                    }
                }
            }
            // Keeps the server's hasNext and page number but swaps in the interleaved list before
            // the base fragment's onDataLoaded.
            var tmpResult = ApiPagerResponse(tmpList, it.hasNext, it.number)
            onDataLoaded(tmpResult)
        }, {
            // A failed load stops paging until the next successful response sets hasNextPage
            // again.
            hasNextPage = false
        })
    }

    private fun handleGoodsListState(state: ResultState<ArrayList<BagGiftInfo>>) {
        // Takes the first bag item whose goods name equals the literal name and whose count is
        // above 0.
        parseState(state, {
            for (bagGiftInfo: BagGiftInfo in it) {
                val goodsInfo = bagGiftInfo.goodsInfo
                if (goodsInfo != null && TextUtils.equals(goodsInfo.name, "搭讪卡") && bagGiftInfo.count > 0) {
                    this.bagGiftInfo = bagGiftInfo
                    break
                }
            }
            // A matching item is sent as a TASK_CARD message with empty text and that item's id,
            // then startMon runs on the root layout and the field is cleared so the next like
            // searches again; without a match a TEXT message with the be_moved_you string is sent.
            if (bagGiftInfo != null) {
                commonTagModelLazy.inspectMessage(
                    anchorUser?.id, "", bagGiftInfo!!.id, MessageType.TASK_CARD.value
                )
                commonTagModelLazy.startMon(mDatabind.rootLayout, context)
                bagGiftInfo = null
            } else {
                commonTagModelLazy.inspectMessage(anchorUser?.id, getString(R.string.be_moved_you), "", MessageType.TEXT.value)
            }
        })
    }

    private fun onListLaidOut() {
        //此处有可能未获取到宽高值
        measured = true
        listWidth = mDatabind.recyclerInclude.recyclerView.measuredWidth
        listHeight = mDatabind.recyclerInclude.recyclerView.measuredHeight
        // Triggers the first refresh only after the list has had a layout pass.
        mDatabind.recyclerInclude.swipeRefresh.autoRefresh()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Enables pausePlayingVideo and resumeVisibleVideo; nothing in this class sets paused back
        // to true.
        paused = false
        // Posting delays the measurement until the RecyclerView has been laid out.
        mDatabind.recyclerInclude.recyclerView.post {
            onListLaidOut()
        }

    }

    /**
     * Targets the RecyclerView's first attached child, not currentPosition, and the first child of
     * its video_layout; it does nothing when there is no child, no video_layout, or that child is
     * not a ListExoVideoView.
     */
    fun pausePlayingVideo() {
        if (!paused) {
            LogUtils.debugInfo("暂停 切换到其他页面")
            val itemView: View = mDatabind.recyclerInclude.recyclerView.getChildAt(0)
                ?: return
            val videoLayout: FrameLayout? = itemView.findViewById(R.id.video_layout)
            val lastChild: View? = videoLayout?.getChildAt(0)
            if (lastChild is ListExoVideoView) {
                lastChild.pause()
            }
        }
    }

    /**
     * Mirrors pausePlayingVideo on the same first child, calling play2 instead of pause.
     */
    fun resumeVisibleVideo() {
        if (paused.not()) {
            val itemView: View = mDatabind.recyclerInclude.recyclerView.getChildAt(0)
                ?: return
            val videoLayout: FrameLayout? = itemView.findViewById(R.id.video_layout)
            val lastChild: View? = videoLayout?.getChildAt(0)
            if (lastChild is ListExoVideoView) {
                lastChild.play2()
            }
        }
    }

    private var paused: Boolean = true



    /**
     * Skips work while the activity is finishing and skips ad entries. For videos it asks the view
     * model with the current time and the resource id: true plays, false shows the recharge prompt
     * with argument 5, and the second callback plays regardless. Exceptions such as an
     * out-of-range position or a null resourceid are only printed.
     */
    private fun checkVideoAccess(position: Int) {
        try {
            if (!(activity == null || activity!!.isFinishing == null)) {
                if (activity!!.isFinishing) {
                    return
                }
            }
            if (videoAdapter!!.data.get(position).nativeAd != null) {
                return //是Native广告，不播放视频
            }
            //属于视频流，则判断是否该播放视频
            mViewModel.getPlayVideoInfoList(
                    TimeUtil.getTime(Date()), videoAdapter!!.data.get(position).videoStreamInfo.resourceid!!,
                    {
                        if (it) {
                            play(position)
                        } else {
                            this.showRechargeToSee(5)
                        }
                    },
                    {
                        play(position)
                    }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns if the holder at this layout position is not bound yet or is an ad. It sets the path
     * and records a play entry for the resource at the current time on every call, but wires
     * listeners and prepares only when the view is not already playing.
     */
    private fun play(position: Int) {
        var holder: BaseViewHolder = mDatabind.recyclerInclude.recyclerView.findViewHolderForLayoutPosition(
            position
        ) as? BaseViewHolder ?: return
        // 18：Native 广告条目
        if (holder.getItemViewType() == VideoStreamParentInfo.ITEM_TYPE_AD) return
        val videoView: ListExoVideoView = (holder.getView<View>(R.id.video_layout) as FrameLayout).getChildAt(
            0
        ) as ListExoVideoView
        val icPlay: ImageView = holder.getView<View>(R.id.img_play) as ImageView
        val viewBg: View = holder.getView<View>(R.id.view_bg) as View
        val imgThumb: ImageView = holder.getView<View>(R.id.img_thumb) as ImageView
        videoView.setVideoPath(videoAdapter?.data?.get(position)?.videoStreamInfo?.url)
        //当前时间对应的资源，插入或更新一条数据
        mViewModel.addOrUpdatePlayVideoInfo(
            PlayVideoInfo(
                videoAdapter!!.data.get(position).videoStreamInfo.resourceid!!,
                TimeUtil.getTime(Date())
            )
        )
        if (!videoView.isPlaying()) {
            LogUtils.debugInfo("------------视频开始播放-------")
            videoView.setOnVideoProgressUpdateListener(object : ListExoVideoView.OnVideoProgressListener {
                override fun onVideoProgress(progress: Float, currentTime: Long) {}
                override fun onPlayerEnd() {}
                override fun onPlayerReady() {
                    // Once the player is ready, the thumbnail and play icon fade out over 200 ms
                    // so the video shows through.
                    imgThumb.animate()
                        .alpha(0f)
                        .setDuration(200)
                        .start()
                    icPlay.animate()
                        .alpha(0f)
                        .setDuration(200)
                        .start()
                }
            })
            // Tapping the background toggles pause and play, showing the play icon while paused
            // and hiding it while playing.
            viewBg.setOnClickListener(object : View.OnClickListener {
                var playing: Boolean = true
                override fun onClick(v: View) {
                    if (videoView.isPlaying()) {
                        LogUtils.debugInfo("isPlaying:" + videoView.isPlaying())
                        icPlay.animate()
                            .alpha(1f)
                            .start()
                        videoView.pause()
                        playing = false
                    } else {
                        LogUtils.debugInfo("isPlaying:" + videoView.isPlaying())
                        icPlay.animate()
                            .alpha(0f)
                            .start()
                        videoView.play2()
                        playing = true
                    }
                }
            })
            // Looping plus prepare starts playback; onPlayerReady above then hides the overlays.
            videoView.setLooping(true)
            videoView.prepare()
        }
    }

    /**
     * Stops the released page's player and puts its thumbnail back at full opacity with the play
     * icon hidden, so the page shows a still image until play() prepares it again.
     */
    private fun showThumbnailAt(position: Int) {
        if (!(activity == null || activity!!.isFinishing == null)) {
            if (activity!!.isFinishing) {
                return
            }
        }
        val holder: BaseViewHolder = mDatabind.recyclerInclude.recyclerView.findViewHolderForLayoutPosition(
            position
        ) as? BaseViewHolder ?: return
        // 18：Native 广告条目
        if (holder.getItemViewType() == VideoStreamParentInfo.ITEM_TYPE_AD) return
        val videoLayout = holder.getView<View>(R.id.video_layout) as FrameLayout
        val lastChild = videoLayout.getChildAt(0)
        if (lastChild is ListExoVideoView) {
            val thumb = holder.getView<ImageView>(R.id.img_thumb)
            val icPlay = holder.getView<ImageView>(R.id.img_play)
            lastChild.stop()
            thumb.animate().alpha(1f).start()
            icPlay.animate().alpha(0f).start()
        }
    }
}
