/*
 * Shows another user's profile page, made up of a header with albums and videos, a gift footer and
 * a list of profile rows. lazyLoadData requests the user by the "userId" argument. The userInfo
 * observer stores the result and calls loadData, which asks for albums and gifts, wires up clicks
 * and builds the rows. Album loading is a chain of observers: the album list leads to the access
 * check and the public list, the public list requests videos, and the videos request the private
 * list. The canSeeAlbum flag links the access-check observer to the private-album click handler.
 * OtherPageClick carries the actions that the layout binding calls.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.enum_.GiftSceneEnum
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.BagGiftInfo
import com.eltaria.mi.data.model.EditInformationInfo
import com.eltaria.mi.data.model.GoodsInfo
import com.eltaria.mi.data.model.KeyBoardInfo
import com.eltaria.mi.data.model.ReceiverUsersEntity
import com.eltaria.mi.data.model.SendGiftInfoRequest
import com.eltaria.mi.data.model.SendUserInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentOtherPageNewBinding
import com.eltaria.mi.dialog.BugAlbumDialog
import com.eltaria.mi.dialog.CommonBottomDialog
import com.eltaria.mi.dialog.DialogOtherCall
import com.eltaria.mi.dialog.RechargeDialog
import com.eltaria.mi.module.message.gift.OnSendGiftListener
import com.eltaria.mi.module.message.gift.SendGiftDialog
import com.eltaria.mi.module.mine.model.AlbumInfo
import com.eltaria.mi.module.mine.model.AlbumResourceInfo
import com.eltaria.mi.module.mine.model.SeePersonAlbumResInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.lookContact
import com.eltaria.mi.util.SendMessageUtil
import com.eltaria.mi.util.TransitionUtil
import com.eltaria.mi.util.showHintDialog
import com.eltaria.mi.util.userInfoToUser
import com.eltaria.mi.viewmodel.request.OtherPersonViewModel
import com.eltaria.mi.widget.ExoPlayerEngine
import com.eltaria.mi.widget.GlideEngine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.imlive.im.data.DemandGiftInfo
import com.example.imlive.im.enum_.CallType
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.getScreenHeight
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.util.TimeUtil
import com.ixnonix.common.util.toast

/**
 * List fragment whose header and footer come from getHeaderView and getFooterView, and whose rows
 * reach the adapter only through onDataLoaded in buildEditInfoList.
 */
class OtherPersonPageCallNewFragment :
    BaseListFragment<OtherPersonViewModel, FragmentOtherPageNewBinding>() {

    /**
     * The profile being viewed, which stays null until the userInfo observer fills it. Many paths
     * dereference it with !!, so they must not run before it arrives.
     */
    private var userInfo: UserInfo? = null

    /**
     * The signed-in user, read from the cache in lazyLoadData; startChat uses it to decide whether
     * the two users may talk.
     */
    private var selfUserInfo: UserInfo? = null

    /**
     * Set by createAdapter so that loadData can attach the row click listener later.
     */
    private var dataInfoAdapter: OtherDataInfoAdapter? = null

    /**
     * Created in getHeaderView; the album observers push banner, video and private resources into
     * it.
     */
    private var headerView: OtherPersonHeaderView? = null

    /**
     * Rows for the list. buildEditInfoList appends to it and never clears it, so each run of
     * loadData adds another full set of rows.
     */
    private var editInfoList: MutableList<EditInformationInfo> = mutableListOf()

    /**
     * Receives the gift list from the giftGoodList observer.
     */
    private var footerView: NewDataInfoFooterView? = null

    /**
     * Every request and observer in this class goes through this property, except the share click,
     * which calls mViewModel from the base class.
     */
    private val viewModel by viewModels<OtherPersonViewModel>()

    //查看用户相册权限
    private var canSeeAlbum: Boolean = false
    /**
     * Album whose name is "private". Its coinPrice is set from the coin or diamond price, and its
     * id drives the access check, the purchase and the private resource list.
     */
    private var privateAlbum: AlbumInfo? = null
    /**
     * Album whose name is "video"; its id is used to request the public video list.
     */
    private var videoAlbum: AlbumInfo? = null
    /**
     * Album whose name is "public"; its id is used to request the banner resources.
     */
    private var publicAlbum: AlbumInfo? = null
    private var selectedAlbumTab: Int = 0
    private var albumResources: ArrayList<AlbumResourceInfo>? = null


    override fun layoutId(): Int = R.layout.fragment_other_page_new

    override fun initView(savedInstanceState: Bundle?) {
        if (TextUtils.equals("0", "1")){
            val params = mDatabind.centerLayout.layoutParams
            params.height = (getScreenHeight() * 0.7).toInt()
            mDatabind.centerLayout.layoutParams = params
        }
    }

    /**
     * Uses spacerView to stand in for the status bar height, so the page content starts below it.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarView(mDatabind.spacerView).init()
    }

    /**
     * The "anchor" flag picks the request: true calls getAnchorUserInfo, and false or a missing
     * flag calls getOtherUserInfo. With no "userId" no request is made, so the userInfo observer
     * never fires and the page stays empty.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        val bundle = arguments
        val userId = bundle?.getString("userId")
        val isAnchor = bundle?.getBoolean("anchor")
        if (isAnchor == true) {
            userId?.let {
                viewModel.getAnchorUserInfo(it)
            }
        } else {
            userId?.let {
                viewModel.getOtherUserInfo(it)
            }
        }
        selfUserInfo = CacheUtil.getUserInfo()
    }

    /**
     * Needs userInfo to be non-null because of the !! on the first album request; only the
     * userInfo observer calls it. The gift box is requested only when showGift is true.
     */
    private fun loadData() {
        refreshHeader()
        viewModel.getUserAlbums(userInfo!!.id, page, 3)
        if (userInfo?.showGift == true) {
            viewModel.getGiftBoxAll(userInfo?.id)
        }
        // Reads the row from the clicked view's tag, so the adapter must tag each item view with
        // its EditInformationInfo or the cast throws. onclickType 9 calls lookContact(2), 8 calls
        // lookContact(3), and every other type is ignored.
        dataInfoAdapter?.setOnItemClickListener { adapter, view, position ->
            val editInformationInfo = view.tag as EditInformationInfo
            when (editInformationInfo.onclickType) {
                9 -> {
                    lookContact(2)
                }

                8 -> {
                    lookContact(3)
                }
            }
        }
        // Gives the layout expressions the click handler and the user they bind to.
        mDatabind.pageClick = OtherPageClick()
        mDatabind.userInfo = userInfo
        // Runs last so the rows are built from the userInfo just stored.
        buildEditInfoList()
    }

    override fun loadData(getMore: Boolean) {
    }

    /**
     * Returns null while the fragment has no context.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.let { it.vertical() }
    }

    /**
     * Starts with an empty list; the rows arrive later through onDataLoaded.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        dataInfoAdapter = OtherDataInfoAdapter(arrayListOf())
        return dataInfoAdapter as OtherDataInfoAdapter
    }

    /**
     * A share click first asks extInfo about the user. lookContact(type) runs only if the success
     * callback gets a non-null value, and failures are ignored.
     */
    override fun getHeaderView(): View? {
        headerView = OtherPersonHeaderView(context)
        headerView?.setOnClickListener(object : OtherPersonHeaderView.OnClickListener {
            override fun onShareClick(type: Int) {
                if (userInfo != null) {
                    mViewModel.extInfo(userInfo!!.id, { resolveContactInfo ->
                        if (resolveContactInfo != null) {
                            lookContact(type)
                        }
                    }, {

                    })
                }

            }

            // If canSeeAlbum is true the resources open in a preview at the clicked position.
            // Otherwise a purchase dialog opens, showing the private album's coinPrice.
            override fun onPrivateAlbumItemClick(
                position: Int,
                albumResourceList: List<SeePersonAlbumResInfo>
            ) {

                if (canSeeAlbum) {
                    //查看相册
                    PictureSelector.create(context).openPreview()
                        .setImageEngine(GlideEngine.getInstance()).isHidePreviewDownload(false)
                        .startActivityPreview(
                            position,
                            false,
                            toLocalMediaList(albumResourceList)
                        )
                } else {
                    // The balance is read once, when the dialog opens, not at click time. With a
                    // price of 50 and canUserCoin of 30, the sure click goes to the recharge
                    // screen and the dialog stays open. With canUserCoin of 60, buyAlbums runs and
                    // the dialog closes; the bugSucceedsAlbum observer handles the result.
                    val balance = CacheUtil.getUserBalanceData()
                    val newInstance = BugAlbumDialog()
                    newInstance.showNow(childFragmentManager, "bugAlbumDialog")
                    // The text is set after showNow, which commits the dialog at once. The price
                    // is coinPrice, which the album observer may have filled from diamondSeePrice.
                    newInstance.setLeftText(privateAlbum!!.coinPrice.toString())
                    newInstance.setHintListener(object : BugAlbumDialog.HintListener {
                        override fun onClose() {}
                        override fun onSureClick() = onCoinBugClick(privateAlbum!!.coinPrice)
                        fun onCoinBugClick(price: Int) {
                            if (balance!!.canUserCoin >= price) {
                                viewModel.buyAlbums(privateAlbum!!.id)
                                newInstance.dismiss()
                            } else {
                                nav().navigateAction(R.id.action_to_rechargeFragment)
                            }

                        }

                        fun onDiamondBugClick(price: Int) {
                            if (balance!!.diamond >= price) {
                                viewModel.buyAlbums(privateAlbum!!.id)
                                newInstance.dismiss()
                            } else {
                                nav().navigateAction(R.id.action_to_exchangeFragment)
                            }

                        }

                    })
                }
            }

            // Public videos open without any access check, in full screen, using the ExoPlayer
            // engine with autoplay, looping and pause/resume, and without the system player.
            override fun onPublicVideoItemClick(
                position: Int,
                albumResourceList: List<SeePersonAlbumResInfo>
            ) {
                //查看相册
                PictureSelector.create(context).openPreview()
                    .isPreviewFullScreenMode(true)
                    .setImageEngine(GlideEngine.getInstance())
                    .setVideoPlayerEngine(ExoPlayerEngine())
                    .isAutoVideoPlay(true)
                    .isLoopAutoVideoPlay(true)
                    .isVideoPauseResumePlay(true)
                    .isUseSystemVideoPlayer(false)
                    .startActivityPreview(
                        position,
                        false,
                        toLocalMediaList(albumResourceList)
                    )
            }

            // Opens the same gift dialog as the binding's sendGift.
            override fun onGiftClick() {
                showGiftDialog()
            }

            override fun onChatClick() {
            }

        })
        return headerView
    }

    override fun getFooterView(): View? {
        footerView = NewDataInfoFooterView(context)
        return footerView
    }

    /**
     * Copies id, url into path, and mimetype for each resource, keeping the order, so the clicked
     * position points at the same item in the preview.
     */
    private fun toLocalMediaList(albumResourceList: List<SeePersonAlbumResInfo>): ArrayList<LocalMedia> {

        val mutableList: ArrayList<LocalMedia> = arrayListOf()
        albumResourceList.forEach {
            val albumInfo = it.albumResourceInfo
            val info = LocalMedia()
            info.id = albumInfo.id
            info.path = albumInfo.url
            info.mimeType = albumInfo.mimetype
            mutableList.add(info)
        }
        return mutableList
    }

    /**
     * Each observer ignores null data. Several feed the next request, so the album sections fill
     * in one after another.
     */
    override fun createObserver() {
        super.createObserver()
        // Each user that arrives is stored and triggers loadData again, which repeats the album
        // requests and adds another set of rows. Errors are ignored.
        viewModel.userInfo.observe(this) {
            parseState(it,
                { data ->
                    val info = data
                    if (info != null) {
                        userInfo = info
                        loadData()
                    }
                },
                {}
            )
        }
        // Continues only when all three named albums are present, as the early return below
        // enforces.
        viewModel.albumInfoList.observe(this) {
            parseState(it,
                { info ->
                    if (info != null) {
                        // Albums are matched by exact name, and the first match wins.
                        privateAlbum = info.content.find { it.name == "private" }
                        videoAlbum = info.content.find { it.name == "video" }
                        publicAlbum = info.content.find { it.name == "public" }
                        // A user without all three albums (e.g. not an anchor) has nothing to load here.
                        if (privateAlbum == null || videoAlbum == null || publicAlbum == null) return@parseState

                        // Sets coinPrice to the price that applies: coinSee wins over diamondSee,
                        // and if neither is set the received coinPrice is kept. Example: with
                        // coinSee false, diamondSee true and diamondSeePrice 20, coinPrice becomes
                        // 20.
                        if (privateAlbum!!.coinSee) {
                            privateAlbum!!.coinPrice = privateAlbum!!.coinSeePrice
                        } else if (privateAlbum!!.diamondSee) {
                            privateAlbum!!.coinPrice = privateAlbum!!.diamondSeePrice
                        }

                        if (videoAlbum!!.coinSee) {
                            videoAlbum!!.coinPrice = videoAlbum!!.coinSeePrice
                        } else if (videoAlbum!!.diamondSee) {
                            videoAlbum!!.coinPrice = videoAlbum!!.diamondSeePrice
                        }
                        if (publicAlbum!!.coinSee) {
                            publicAlbum!!.coinPrice = publicAlbum!!.coinSeePrice
                        } else if (publicAlbum!!.diamondSee) {
                            publicAlbum!!.coinPrice = publicAlbum!!.diamondSeePrice
                        }
                        // Starts the access check and the public resource chain side by side: page
                        // from the base class, size 20, and an empty label.
                        viewModel.checkBuyAlbums(privateAlbum!!.id)
                        viewModel.getPublicAlbumsList(publicAlbum!!.id, page, 20, "")

                    }
                }
            )
        }


        // Rebinds the header and appends the banner resources, then requests the videos. Example:
        // viplevel 2 gives "VIP" and viplevel 0 gives the other label. viplevel must be non-null
        // because of the !!.
        viewModel.albumResourcePublicList.observe(this) {
            parseState(it,
                { info ->
                    if (info != null) {
                        refreshHeader()
                        headerView?.appendBannerResources(info.content, true, info.totalElements)
                        val isVip = if (userInfo!!.viplevel!! > 0) {
                            "VIP"
                        } else "普通用户"
                        viewModel.getPublicVideoList(videoAlbum!!.id, page, 20, isVip)
                    }
                }
            )
        }

        // Appends the public videos and then requests the private album with the same VIP label
        // rule.
        viewModel.videoResourcePublicList.observe(this) {
            parseState(it,
                { info ->
                    if (info != null) {
                        refreshHeader()
                        headerView?.appendPublicVideo(info.content, true, info.totalElements)
                        val isVip = if (userInfo!!.viplevel!! > 0) {
                            "VIP"
                        } else "普通用户"
                        viewModel.getPrivateAlbumsList(
                            privateAlbum!!.id,
                            page,
                            20,
                            isVip
                        )
                    }
                }
            )
        }

        // Renders the private resources with canSeeAlbum as it stands at that moment. If the
        // access check succeeds after this, its observer reloads the list, so the header is
        // rendered again with the flag set.
        viewModel.albumResourcePrivateList.observe(this) {
            parseState(it,
                { info ->
                    if (info != null) {
                        refreshHeader()
                        headerView?.setPrivateAlbum(info.content, canSeeAlbum, info.totalElements)
                    }
                }
            )
        }
        // Success unlocks preview on private album clicks and reloads private resources from the
        // first page (0). Failure leaves clicks opening the purchase dialog.
        viewModel.canSeeAlbum.observe(this) {
            parseState(it,
                {
                    canSeeAlbum = true
                    // Always passes "VIP" as the label, whatever the viewer's own level.
                    viewModel.getPrivateAlbumsList(privateAlbum!!.id, 0, 20, "VIP")
                },
                {
                    canSeeAlbum = false
                }
            )
        }

        // Errors from the purchase are ignored, so a failed purchase leaves the dialog closed with
        // nothing shown.
        viewModel.bugSucceedsAlbum.observe(this) {
            parseState(it,
                {
                    // Once a purchase succeeds, private resources reload from the first page (0).
                    viewModel.getPrivateAlbumsList(privateAlbum!!.id, 0, 20, "VIP")
                },
                {

                }
            )
        }

        // Errors are ignored, so the footer keeps whatever it last showed.
        viewModel.giftGoodList.observe(this) {
            parseState(it,
                { list ->
                    footerView?.setGiftList(list)
                },
                {}
            )
        }
    }

    /**
     * Bound to the layout as pageClick, so its methods run from view events in the layout.
     */
    inner class OtherPageClick {
        /**
         * Opens the bottom menu as type 1, passing "black" only when the user's flag is known. The
         * top action opens the report screen with type 0, and the center action toggles the
         * blacklist.
         */
        fun showMoreMenu() {
            if (userInfo == null) return
            val dialog = CommonBottomDialog()
            val bundle = Bundle()
            bundle.putInt("type", 1)
            userInfo!!.black?.let { bundle.putBoolean("black", it) }
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "commonBottomDialog")
            dialog.setClickListener(object : CommonBottomDialog.OnClickListener {
                override fun onBottomClick() {}
                override fun onTopClick() {
                    if (userInfo != null) {
                        val bundle = Bundle()
                        bundle.putString("userId", userInfo!!.id)
                        bundle.putInt("type", 0)
                        nav().navigateAction(R.id.report_fragment, bundle)
                    }
                    dialog.dismiss()
                }

                override fun onCenterClick() {
                    // Without a login token it returns and leaves the dialog open. Unblocking
                    // flips the local flag only in the success callback, while blocking sets it to
                    // true straight away without waiting for the request.
                    val black = userInfo!!.black == true
                    var blackToken = CacheUtil.getLoginSussInfo()?.token
                    if (blackToken.isNullOrEmpty()) return
                    //解除黑名单
                    if (black) viewModel.unBlack(
                        userInfo!!.id,
                        { userInfo!!.black = !black },
                        {}
                    ) else {
                        //拉黑
                        viewModel.black(userInfo!!.id)
                        userInfo!!.black = true
                    }
                    dialog.dismiss()
                }
            })
        }


        //发送礼物
        fun sendGift() {
            showGiftDialog()
        }

        fun onAttentionChanged(attention: Boolean) {
        }

        /**
         * Pops the navigation back stack.
         */
        fun goBack() {
            nav().navigateUp()
        }

        /**
         * Runs only when both users are known. A non-kf anchor cannot chat with another anchor
         * whose kf is null or false. Two users whose anchor is exactly false cannot chat, so a
         * null anchor value does not block. Otherwise it navigates to chat with the user passed
         * in.
         */
        fun startChat(user: UserInfo) {
            if (userInfo != null && selfUserInfo != null) {
                if (selfUserInfo?.anchor == true && selfUserInfo?.kf != true) {
                    if (userInfo?.anchor == true && (userInfo?.kf == null || userInfo?.kf == false)) {
                        toast(R.string.anchor_not_communicate)
                        return
                    }
                }

                if (selfUserInfo?.anchor == false && userInfo?.anchor == false) {
                    toast(R.string.user_not_contact)
                    return
                }

                val bundle = Bundle()
                bundle.putParcelable("userInfo", user)
                nav().navigateAction(R.id.action_to_ChatFragment, bundle)
            }
        }

        /**
         * Checks the passed user's viplevel, but the hint dialog gets the fragment's userInfo. A
         * null viplevel throws inside the try and is only printed.
         */
        fun sayHi(userInfo: UserInfo) {
            try {
                if (userInfo.viplevel!! > 0) {
                    this@OtherPersonPageCallNewFragment.userInfo?.let {
                        this@OtherPersonPageCallNewFragment.showHintDialog(1, it)
                    }
                } else {
                    //打开VIP
                    val rechargeDialog = RechargeDialog()
                    rechargeDialog.showNow(childFragmentManager, "rechargeDialog")
                    rechargeDialog.setRightText(R.string.activate_vip)
                    rechargeDialog.setLeftVisibility(View.GONE)
                    rechargeDialog.setTipText(R.string.warm_reminder)
                    rechargeDialog.setContentText(R.string.activate_vip_see_what)

                    rechargeDialog.setHintListener(object : RechargeDialog.HintListener {
                        override fun onClose() {}
                        override fun onRightClick() {
                            nav().navigateAction(R.id.action_to_vip_Activity)
                            rechargeDialog.dismiss()
                        }

                        override fun onLeftClick() {

                        }

                    })

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Blacklisted users only get a toast. Confirm starts a voice call and cancel starts a
         * video call; both navigate, with the user stored under the class's simple name.
         */
        fun callUser(userInfo: UserInfo) {
            if (userInfo.black == true) {
                toast(R.string.black_detail)
                return
            }
            val dialog = DialogOtherCall()
            dialog.showNow(childFragmentManager, "dialogOtherCall")
            dialog.setHintListener(object : DialogOtherCall.HintListener {
                override fun onConfirm() = onCallClick(true, CallType.VOICE_CALL.value)
                override fun onCancel() = onCallClick(true, CallType.VIDEO_CALL.value)
                fun onCallClick(boo: Boolean, value: Int) {
                if (boo) {
                    //跳转到语音或视频通话界面
                    nav().navigateAction(R.id.action_to_callFragment, Bundle().apply {
                        putParcelable(UserInfo::class.java.simpleName, userInfo)
                        putInt("type", value)
                    })
                }
                }
            })
        }

    }

    /**
     * Needs a non-null userInfo and hands the fragment to the header as well.
     */
    fun refreshHeader() {
        headerView?.bindUserInfo(userInfo!!, this)
    }

    /**
     * Builds rows in a fixed order: slogan (type 10), basic information (11), labels (12), and
     * hobbies (13).
     */
    fun buildEditInfoList() {

        // An empty or null slogan adds a row with the not_set text and a different last color
        // argument.
        if (TextUtils.isEmpty(userInfo?.slogan)) {
            editInfoList.add(
                EditInformationInfo(
                    getString(R.string.inner_monologue),
                    getString(R.string.not_set),
                    10, false, "",
                    false, -13421773,
                    -6710887
                )
            )
        } else {
            userInfo?.slogan?.let { slogan ->
                editInfoList.add(
                    EditInformationInfo(
                        getString(R.string.inner_monologue),
                        slogan,
                        10, false, "",
                        false, -13421773,
                        -1
                    )
                )
            }

        }
        // 然后添加基本信息group
        var dataGroup = EditInformationInfo(
            getString(R.string.basic_information),
            "",
            11,
            false, "", true
        )
        // 性别
        var isFemale = userInfo?.sex == 2
        // 年龄
        dataGroup?.mLable = arrayListOf()
        (dataGroup?.mLable as ArrayList<String>).add(
            "" + (if (isFemale) getString(R.string.women) else getString(
                R.string.man
            )) + " " + TimeUtil.getAgeByBirth(userInfo!!.birthday) + getString(
                R.string.sui
            )
        )
        // 地区
        if (userInfo?.anchor != true)
            (dataGroup?.mLable as ArrayList<String>).add("${getString(R.string.location)}" + userInfo?.city)
        // 学历等信息
        userInfo!!.setting?.let { profiles ->
            if (!TextUtils.isEmpty(profiles.profession))
                (dataGroup?.mLable as ArrayList<String>).add(
                    getString(R.string.profession) + (profiles.profession)
                )
            // Each profile setting adds its label and value only when non-empty. Height gets "cm"
            // and weight gets "kg", so a height of 170 shows as the height label followed by
            // "170cm".
            if (!TextUtils.isEmpty(profiles.height))
                (dataGroup?.mLable as ArrayList<String>).add(
                    getString(R.string.height) + (profiles.height) + "cm"
                )
            if (!TextUtils.isEmpty(profiles.weight))
                (dataGroup?.mLable as ArrayList<String>).add("${getString(R.string.weight)}${profiles.weight}kg")
            if (!TextUtils.isEmpty(profiles.bodyType))
                (dataGroup?.mLable as ArrayList<String>).add("${getString(R.string.body_type)}${profiles.bodyType}")
            if (!TextUtils.isEmpty(profiles.charmPart))
                (dataGroup?.mLable as ArrayList<String>).add("${getString(R.string.attractive_part)}${profiles.charmPart}")
            if (!TextUtils.isEmpty(profiles.annualIncome))
                (dataGroup?.mLable as ArrayList<String>).add("${getString(R.string.annual_income)}${profiles.annualIncome}")
            if (!TextUtils.isEmpty(profiles.education))
                (dataGroup?.mLable as ArrayList<String>).add("${getString(R.string.education)}${profiles.education}")
            if (!TextUtils.isEmpty(profiles.affectiveState))
                (dataGroup?.mLable as ArrayList<String>).add("${getString(R.string.emotional_state)}${profiles.affectiveState}")
            if (!TextUtils.isEmpty(profiles.inhabitingInfo))
                (dataGroup?.mLable as ArrayList<String>).add("${getString(R.string.housing_situation)}${profiles.inhabitingInfo}")
            if (!TextUtils.isEmpty(profiles.cohabitation))
                (dataGroup?.mLable as ArrayList<String>).add(getString(R.string.cohabitation_marriage) + (profiles.cohabitation))
            if (!TextUtils.isEmpty(profiles.hascar))
                (dataGroup?.mLable as ArrayList<String>).add(getString(R.string.is_have_car) + (profiles.hascar))
            if (!TextUtils.isEmpty(profiles.engagement))
                (dataGroup?.mLable as ArrayList<String>).add(
                    getString(R.string.accept_appointment) + (profiles.engagement)
                )

            // The basic group is added in both branches, so it always appears with at least the
            // gender and age entry.
            editInfoList.add(dataGroup)
        } ?: run {
            editInfoList.add(dataGroup)
        }

        // 之后添加标签
        dataGroup = EditInformationInfo(
            getString(R.string.my_label), // 标签
            "", 12,
            false, "", true
        )
        // The label group is added even when mytag is null or empty, which leaves it with no
        // entries.
        dataGroup?.mLable = arrayListOf()
        userInfo?.let {
            if (userInfo?.tags != null && !userInfo?.tags?.mytag.isNullOrEmpty()) {
                (dataGroup?.mLable as ArrayList<String>).addAll(userInfo?.tags?.mytag!!)
            }
        }
        editInfoList.add(dataGroup)

        // 之后添加兴趣爱好
        dataGroup = EditInformationInfo(
            getString(R.string.hobby), // 兴趣爱好
            "", 13,
            false, "", true
        )
        // The hobby group follows the same rule, using liketag.
        dataGroup?.mLable = arrayListOf()
        userInfo?.let {
            if (userInfo?.tags != null && !userInfo?.tags?.liketag.isNullOrEmpty()) {
                (dataGroup?.mLable as ArrayList<String>).addAll(userInfo?.tags?.liketag!!)
            }
        }
        editInfoList.add(dataGroup)
        // Delivers all rows as one page with no more to load.
        onDataLoaded(ApiPagerResponse(editInfoList, false, 0))
    }

    /**
     * The dialog opens with the viewed user as its only, preselected receiver, in the
     * IM_AND_YUAN_BAR scene.
     */
    private fun showGiftDialog() {
        val giftDialog = SendGiftDialog()
        val giftBundle = Bundle()
        val sendUserInfoList = mutableListOf<SendUserInfo>()
        val sendUserInfo = SendUserInfo()
        sendUserInfo.userInfo = userInfo
        sendUserInfo.select = true
        sendUserInfoList.add(sendUserInfo)
        giftBundle.putParcelableArrayList("userInfo", sendUserInfoList as ArrayList<SendUserInfo>)
        giftBundle.putString("giftScene", GiftSceneEnum.IM_AND_YUAN_BAR.value)
        giftDialog.arguments = giftBundle
        giftDialog.show(childFragmentManager, "sendGiftDialog")
        giftDialog.setOnCommonSelectedListener(object : OnSendGiftListener {
            // For GoodsInfo it sends a gift message to the first receiver; any other type does
            // nothing.
            override fun onSendGift(keyBoardInfo: KeyBoardInfo?, sendUserList: List<SendUserInfo>?) {
                when (keyBoardInfo) {
                    is GoodsInfo -> {
                        //发送礼物
                        val sendGiftInfo = TransitionUtil.toGift(keyBoardInfo)
                        val sendUserInfo = sendUserList?.get(0)
                        SendMessageUtil.getInstance(0).sendCustomMessage(
                            DemandGiftInfo(sendGiftInfo, userInfoToUser(sendUserInfo!!.userInfo!!)),
                            sendUserInfo.userInfo!!.id
                        )
                    }
                }
            }

            override fun onSendSelected(
                keyBoardInfo: KeyBoardInfo?,
                sendUserList: List<SendUserInfo>?,
                checked: Boolean,
                isSend: Boolean
            ) {
                when (keyBoardInfo) {
                    is GoodsInfo -> {
                        val balance = CacheUtil.getUserBalanceData()
                        // Cost is the count times the coin price times the number of receivers.
                        // Example: 3 × 10 × 1 = 30; with canUserCoin at 25, or no cached balance,
                        // it returns without any message.
                        val totalPrice =
                            (keyBoardInfo.sendCount * keyBoardInfo.coinPrice) * sendUserList!!.size
                        if (balance == null || balance.canUserCoin < totalPrice) {
                            return
                        }
                        // Only the first receiver goes into the request.
                        val userId = sendUserList[0].userInfo!!.id
                        val param = SendGiftInfoRequest()
                        // The checked flag passed to this callback becomes enableYuanBar.
                        param.enableYuanBar = checked ///是否转至缘吧
                        param.giveCount =
                            keyBoardInfo.sendCount.toString() // 礼物数量
                        val mychoiceUser: MutableList<ReceiverUsersEntity> = mutableListOf()
                        val u = ReceiverUsersEntity()
                        u.userid = userId
                        mychoiceUser.add(u)
                        param.receiverUsers = mychoiceUser
                        // Only after the request succeeds is the gift message sent, carrying a
                        // user built from the id alone.
                        viewModel.sendGift(
                            keyBoardInfo,
                            param,
                            {
                                SendMessageUtil.getInstance(0).sendCustomMessage(
                                    DemandGiftInfo(
                                        TransitionUtil.toGift(keyBoardInfo),
                                        userInfoToUser(UserInfo().apply {
                                            id = userId
                                        })
                                    ),
                                    userId
                                )
                            })
                    }

                    is BagGiftInfo -> {
                        keyBoardInfo.goodsInfo
                    }
                }
            }
        })
    }

}
