/*
 * Shows one post in full (author header, text, an image grid or a video cover, and a paged comment
 * list) and lets the viewer comment, delete comments, follow the author, share the post and open
 * its media. initView reads the post from the arguments and the cached user, then bindDynamicInfo
 * fills the views and requests comment page 0. createObserver routes the DynamicViewModel results
 * into handleCommentList, handleCommentInfo and handleShareUrl. The page field is shared by the
 * refresh listener, bindDynamicInfo and handleCommentList, which uses it to decide whether a
 * result replaces or extends the list. The comments list is the same object the CommentAdapter
 * holds, so each change to it is followed by notifyDataSetChanged.
 */
package com.eltaria.mi.module.find

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.CommentInfo
import com.eltaria.mi.data.model.DynamicInfo
import com.eltaria.mi.data.model.Resource
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentDynamicDetailBinding
import com.eltaria.mi.dialog.ShareDialog
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.ext.showOnlineCircle
import com.eltaria.mi.module.find.view.NineGridImageViewAdapter
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.setNumberFormat
import com.eltaria.mi.util.toOtherPersonPage
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.DynamicViewModel
import com.eltaria.mi.viewmodel.request.OtherPersonViewModel
import com.eltaria.mi.widget.ExoPlayerEngine
import com.eltaria.mi.widget.GlideEngine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.ResUtil
import com.ixnonix.common.util.TimeUtil
import com.ixnonix.common.util.toast
import com.noober.background.drawable.DrawableCreator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Acts as its own click listener: onClick dispatches on view id for the six views registered in
 * initView.
 */
class DynamicDetailFragment : BaseFragment<MainViewModel, FragmentDynamicDetailBinding>(),
    View.OnClickListener {

    /**
     * Scoped to this fragment; it loads, posts and deletes comments and fetches the invite URL
     * used for sharing.
     */
    private val dynamicViewModel by viewModels<DynamicViewModel>()
    /**
     * Used here only to send the follow request for the post's author.
     */
    private val otherPersonViewModel by viewModels<OtherPersonViewModel>()

    /**
     * The post on screen, set once from the arguments in initView and read later by the click
     * handlers and the comment callbacks.
     */
    private var dynamicInfo: DynamicInfo? = null
    /**
     * Backing list shared with commentAdapter; it is created in bindDynamicInfo, so the handlers'
     * !! assume a bind has already run.
     */
    private var comments: MutableList<CommentInfo>? = null
    private var commentAdapter: CommentAdapter? = null
    /**
     * Zero-based comment page last requested; 0 tells handleCommentList to replace the list rather
     * than append to it.
     */
    private var page: Int = 0
    /**
     * The viewer taken from CacheUtil, compared with the post author and the commenters to decide
     * visibility and navigation.
     */
    private var userInfo: UserInfo? = null

    /**
     * Built from the first share URL result and kept, so later share taps show it again without a
     * new request.
     */
    private var shareDialog: ShareDialog? = null

    override fun layoutId(): Int = R.layout.fragment_dynamic_detail

    /**
     * Page 0 replaces the list and resets the no-more flag so paging can resume after a refresh;
     * any other page appends. For example, a page 2 result with 40 comments is appended, ends the
     * load-more and then marks the list as having no more data.
     */
    private fun handleCommentList(state: ResultState<ApiPagerResponse<ArrayList<CommentInfo>>>) = parseState(state, {
        if (page == 0) {
            comments!!.clear()
            comments!!.addAll(it.content)
        } else {
            comments!!.addAll(it.content)
        }
        commentAdapter!!.notifyDataSetChanged()
        if (page == 0) {
            mDatabind.smartRefreshLayout.finishRefresh()
            mDatabind.smartRefreshLayout.resetNoMoreData()
        } else {
            mDatabind.smartRefreshLayout.finishLoadMore()
        }
        // A page shorter than 100 items triggers finishLoadMoreWithNoMoreData(); a full page of exactly 100 leaves paging
        // open, so one more load may come back empty.
        if (it.content.size < 100) {
            mDatabind.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }, {
        // A failed page is asked for again by the next load.
        if (page == 0) {
            mDatabind.smartRefreshLayout.finishRefresh(false)
        } else {
            page--
            mDatabind.smartRefreshLayout.finishLoadMore(false)
        }
    })

    /**
     * A newly posted comment is appended at the end of the list and the input is cleared. The
     * shown count goes up by one locally, without reloading the comments.
     */
    private fun handleCommentInfo(state: ResultState<CommentInfo>) = parseState(state, {
        comments!!.add(it)
        commentAdapter!!.notifyDataSetChanged()
        mDatabind.inputText.setText("")
        dynamicInfo?.apply { commentCount = commentCount!! + 1 }
        mDatabind.tvComment.text = setNumberFormat(dynamicInfo!!.commentCount!!.toDouble())

    })

    /**
     * The dialog is created from the returned URL and shown at once; keeping it in shareDialog
     * lets later share taps skip the request.
     */
    private fun handleShareUrl(state: ResultState<String>) = parseState(state, {
        shareDialog = ShareDialog(it)
        shareDialog?.show(childFragmentManager, "shareDialog")
    })

    /**
     * Avatar taps: an anchor viewer opens any commenter's page except their own, passing false.
     * Any other viewer can open only the post author's page, passing true. A delete tap sends the
     * request and then removes the item from the local list immediately.
     */
    private fun onCommentChildClick(
        dynamicInfo: DynamicInfo,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The adapter is expected to store each row's CommentInfo in the child view's tag; any
        // other tag makes this cast throw.
        val info = view.tag as CommentInfo
        when (view.id) {
            R.id.head -> {
                if (userInfo?.anchor == true) {
                    if (userInfo!!.id != info.userid) {
                        this@DynamicDetailFragment.toOtherPersonPage(info.userid, false)
                    }
                } else if (info.userid == dynamicInfo.userid) {
                    this@DynamicDetailFragment.toOtherPersonPage(info.userid, true)
                }
            }

            R.id.iv_delete -> {
                dynamicViewModel.deleteComment(
                    dynamicInfo.id.toString(),
                    info,
                    dynamicInfo.id
                )
                comments?.remove(info)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Reused buffer for grid previews; it is cleared and refilled on every grid tap.
     */
    private val previewMedia = mutableListOf<LocalMedia>()

    /**
     * Wraps one resource as a one-item preview list, using its id and its url as path; a null
     * resource yields an empty list.
     */
    fun buildPreviewMedia(commonImageInfo: Resource?): ArrayList<LocalMedia> {
        val list = ArrayList<LocalMedia>()
        commonImageInfo?.run {
            val item = LocalMedia()
            item.setId(id)
            item.path = url
            list.add(item)
        }
        return list
    }


    /**
     * Fills every view of the post and rebuilds the comment list and adapter. initView calls it
     * and then replaces the layout manager set here with a non-scrolling one.
     */
    private fun bindDynamicInfo(dynamicInfo: DynamicInfo) {
        // The comment request starts from page 0, since the comment list is rebuilt on every bind.
        page = 0
        dynamicViewModel.getComment(dynamicInfo.id, page)
        mDatabind.name.text = dynamicInfo.nickname
        mDatabind.time.text = TimeUtil.getFriendlyTimeSpanByNow(dynamicInfo.createdDate)
        ImageHelper.loadRoundCircleImage(context, dynamicInfo.headerImg, mDatabind.head, dp2px(5f))
        // The toolbar title is the who_dynamic string formatted with the author's nickname; its
        // close action navigates up.
        mDatabind.includeToolbar.toolbar.initClose(
            String.format(
                getString(R.string.who_dynamic),
                dynamicInfo.nickname
            ),
        ) {
            nav().navigateUp()
        }
        mDatabind.tvContent.text = dynamicInfo.content
        showOnlineCircle(dynamicInfo.online, mDatabind.tvOnline, 0)

        // If the viewer wrote the post, both follow and like are hidden. An anchor viewing someone
        // else's post loses only follow, and like keeps its current state. Otherwise follow shows
        // only when the post isn't already followed, and like is shown.
        if (TextUtils.equals(userInfo?.id, dynamicInfo.userid)) {
            mDatabind.attention.visibility = View.GONE
            mDatabind.tvLike.visibility = View.GONE
        } else if (userInfo?.anchor == true) {
            mDatabind.attention.visibility = View.GONE
        } else {
            if (dynamicInfo.follower) {
                mDatabind.attention.visibility = View.GONE
            } else {
                mDatabind.attention.visibility = View.VISIBLE
            }
            if (userInfo?.anchor == true) {
                mDatabind.tvLike.visibility = View.GONE
            } else {
                mDatabind.tvLike.visibility = View.VISIBLE
            }
        }


        // Each grid tap rebuilds previewMedia from the whole list, using url as path, and opens
        // the preview at the tapped index. The grid cells themselves show thumbnailUrl.
        mDatabind.layoutNineGrid.setAdapter(object : NineGridImageViewAdapter<Resource>() {
            override fun prepareImages(
                context: Context,
                index: Int,
                list: List<Resource>?,
                imageBlur: Int
            ) {
                super.prepareImages(context, index, list, imageBlur)
                previewMedia.clear()
                list?.forEach {
                    val item = LocalMedia()
                    item.path = it.url
                    previewMedia.add(item)
                }
                PictureSelector.create(this@DynamicDetailFragment)
                    .openPreview()
                    .setImageEngine(GlideEngine.getInstance())
                    .isHidePreviewDownload(false)
                    .startActivityPreview(index, false, previewMedia as ArrayList<LocalMedia>)
            }

            override fun displayImage(
                context: Context,
                imageView: ImageView,
                t: Resource,
                imageType: Int
            ) {
                ImageHelper.loadImage(context, t.thumbnailUrl, imageView)
            }
        })

        // Only the first resource's mediatype decides the layout, so a mixed list is shown as
        // whatever its first item is. A null list, an empty list or an unknown type hides both the
        // grid and the video.
        dynamicInfo.resources?.run {
            if (size > 0) {
                when (get(0).mediatype) {
                    "image" -> {
                        mDatabind.layoutNineGrid.visibility = View.VISIBLE
                        mDatabind.rlVideo.visibility = View.GONE
                        // Counts of 1 and 4 use show style 1 and every other count uses style 0;
                        // for example, 3 images get style 0.
                        when (size) {
                            4, 1 -> {
                                mDatabind.layoutNineGrid.setShowStyle(1)
                            }

                            else -> {
                                mDatabind.layoutNineGrid.setShowStyle(0)
                            }
                        }
                        mDatabind.layoutNineGrid.setImagesData(dynamicInfo.resources, 0, 0)
                    }

                    "video" -> {
                        mDatabind.layoutNineGrid.visibility = View.GONE
                        mDatabind.rlVideo.visibility = View.VISIBLE
                        var layoutParams = mDatabind.cover.layoutParams
                        layoutParams.height = layoutParams.width
                        layoutParams.width = layoutParams.height
                        mDatabind.cover.layoutParams = layoutParams

                        // The cover comes from the first resource's url. The audit label appears
                        // for the waitaudit and auditnopass states and is hidden for any other
                        // status.
                        ImageHelper.loadImage(context, get(0).url, mDatabind.cover)
                        if (get(0).auditstatus == "waitaudit") {
                            mDatabind.tvAuditstatus.text = getString(R.string.under_review)
                            mDatabind.tvAuditstatus.visibility = View.VISIBLE
                        } else if (get(0).auditstatus == "auditnopass") {
                            mDatabind.tvAuditstatus.text = getString(R.string.audit_failure)
                            mDatabind.tvAuditstatus.visibility = View.VISIBLE
                        } else {
                            mDatabind.tvAuditstatus.visibility = View.GONE
                        }
                    }

                    else -> {
                        mDatabind.layoutNineGrid.visibility = View.GONE
                        mDatabind.rlVideo.visibility = View.GONE
                    }
                }
            } else {
                mDatabind.layoutNineGrid.visibility = View.GONE
                mDatabind.rlVideo.visibility = View.GONE
            }
        } ?: let {
            mDatabind.layoutNineGrid.visibility = View.GONE
            mDatabind.rlVideo.visibility = View.GONE
        }

        // Only a liked value of exactly 1 changes the like button: its text is cleared and a left
        // drawable is set. setCompoundDrawables draws nothing without bounds, so they are set to
        // the drawable's intrinsic size first.
        if (dynamicInfo.liked == 1) {
            val drawable = context?.let { ContextCompat.getDrawable(it, R.drawable.private_message) }
            drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mDatabind.tvLike.setCompoundDrawables(drawable, null, null, null)
            mDatabind.tvLike.text = ""
        }
        // A fresh list on each bind, handed to the new adapter so the handlers and the adapter
        // share this one instance.
        comments = ArrayList()
        mDatabind.tvComment.text = setNumberFormat(dynamicInfo.commentCount.toDouble())
        mDatabind.recyclerView.layoutManager = context?.vertical()
        commentAdapter = CommentAdapter(dynamicInfo.userid, comments)
        mDatabind.recyclerView.adapter = commentAdapter
        // Only the avatar and delete views forward child clicks to onCommentChildClick.
        commentAdapter?.addChildClickViewIds(R.id.head, R.id.iv_delete)
        commentAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onCommentChildClick(dynamicInfo, adapter, view, position)
        }
        // The send button's look follows the input: text gives it the accent stroke and text
        // colour, and an empty input gives it grey ones. Sending still checks for empty input in
        // onClick.
        mDatabind.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s.toString())) {
                    val bg = DrawableCreator.Builder()
                        .setSolidColor(ResUtil.getColor(R.color.color_EDEDED))
                        .setStrokeColor(ResUtil.getColor(R.color.color_EF1263))
                        .setStrokeWidth(dp2px(1f)).setCornersRadius(dp2px(3f)).build()
                    mDatabind.sendMessage.background = bg
                    mDatabind.sendMessage.setTextColor(ResUtil.getColor(R.color.color_EF1263))
                } else {
                    val bg = DrawableCreator.Builder()
                        .setSolidColor(ResUtil.getColor(R.color.color_EDEDED))
                        .setStrokeColor(ResUtil.getColor(R.color.color_C1C7CF))
                        .setStrokeWidth(dp2px(1f)).setCornersRadius(dp2px(3f)).build()
                    mDatabind.sendMessage.background = bg
                    mDatabind.sendMessage.setTextColor(ResUtil.getColor(R.color.color_C1C7CF))
                }
            }
        })
    }

    /**
     * Observers use the fragment itself as lifecycle owner, so each result reaches the matching
     * handle method while the fragment is started.
     */
    override fun createObserver() {
        super.createObserver()
        dynamicViewModel.commentList.observe(this@DynamicDetailFragment) {
            handleCommentList(it)
        }
        dynamicViewModel.commentInfo.observe(this@DynamicDetailFragment) {
            handleCommentInfo(it)
        }
        dynamicViewModel.shareUrl.observe(this@DynamicDetailFragment) {
            handleShareUrl(it)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_share -> {
                // The first tap fetches the invite URL, and handleShareUrl shows the dialog when
                // it arrives; later taps reuse the stored dialog.
                if (shareDialog == null) {
                    dynamicViewModel.myInviteUrl()
                } else {
                    shareDialog?.show(childFragmentManager, "shareDialog")
                }
            }

            R.id.attention -> {
                // The button is hidden right after the follow request is sent, without waiting for
                // its result. INVISIBLE keeps its space in the layout.
                dynamicInfo?.userid?.let {
                    otherPersonViewModel.followed(it)
                }
                mDatabind.attention.visibility = View.INVISIBLE
            }

            R.id.tv_like -> {

            }

            // Plays the post's first resource full screen with auto play and looping. This
            // container is only made visible when that resource is a video.
            R.id.rl_video -> {
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.getInstance())
                    .setVideoPlayerEngine(ExoPlayerEngine())
                    .isAutoVideoPlay(true)
                    .isLoopAutoVideoPlay(true)
                    .isVideoPauseResumePlay(true)
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(
                        0,
                        false,
                        buildPreviewMedia(dynamicInfo!!.resources!![0])
                    )
            }

            R.id.rl_head -> {
                // Tapping the header opens the author's page unless the viewer is the author.
                if (!TextUtils.equals(userInfo?.id, dynamicInfo?.userid)) {
                    this@DynamicDetailFragment.toOtherPersonPage(dynamicInfo?.userid, true)
                }
            }

            // An empty input shows a toast and stops. Otherwise the comment is posted, and its
            // result arrives in handleCommentInfo, which clears the input.
            R.id.sendLayout -> {
                val content = mDatabind.inputText.text.toString()
                if (TextUtils.isEmpty(content)) {
                    toast(getString(R.string.please_enter_content))
                    return
                }
                dynamicInfo?.let { dynamicViewModel.comment(it.id, content) }
            }
        }
    }

    /**
     * The toolbar is treated as the title bar so ImmersionBar pads it below the status bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont()).init()
    }

    /**
     * Without arguments the fragment stays unbound. With arguments, the post is expected under the
     * dynamicInfo key, and if it is missing the !! on bind throws.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //参数
        val arguments = arguments ?: return
        dynamicInfo = arguments.getParcelable("dynamicInfo")

        userInfo = CacheUtil.getUserInfo()
        bindDynamicInfo(dynamicInfo!!)
        mDatabind.recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        } // 禁止纵向滚动
        mDatabind.recyclerView.isNestedScrollingEnabled = false // 禁止滚动
        mDatabind.recyclerView.setHasFixedSize(true) // 宽高确定
        // Each of these six views reports its clicks to onClick, which dispatches by id.
        mDatabind.ivShare.setOnClickListener(this)
        mDatabind.tvLike.setOnClickListener(this)
        mDatabind.rlVideo.setOnClickListener(this)
        mDatabind.rlHead.setOnClickListener(this)
        mDatabind.sendLayout.setOnClickListener(this)
        mDatabind.attention.setOnClickListener(this)
        setupRefresh()
    }

    /**
     * Load-more advances page before requesting, so a failed page rolled back in handleCommentList
     * is retried. Refresh resets page to 0 so the result replaces the list.
     */
    private fun setupRefresh() = mDatabind.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            page++
            dynamicInfo?.id?.let { dynamicViewModel.getComment(it, page) }
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            page = 0
            dynamicInfo?.id?.let { dynamicViewModel.getComment(it, 0) }
        }
    })
}
