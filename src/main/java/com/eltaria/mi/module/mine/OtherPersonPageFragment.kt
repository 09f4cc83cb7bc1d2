/*
 * Shows another user's profile page. initView reads the "userId" and "anchor" arguments, starts a
 * request for that user through the view model and loads the viewer's own info from CacheUtil.
 * Each successful result observed in createObserver stores the user and binds it, then rebuilds
 * the single-page pager and the header (grade, online state, prices, and distance or city). The
 * inner click handler needs both otherUserInfo and myUserInfo, so its chat and follow actions
 * return early until both are set. Follow and black-list actions change the local flags in the
 * same step as they call the view model.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.UiTagInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentOtherPageBinding
import com.eltaria.mi.dialog.CommonBottomDialog
import com.eltaria.mi.dialog.DialogOtherCall
import com.eltaria.mi.ext.bindViewPager2
import com.eltaria.mi.ext.init
import com.eltaria.mi.ext.setGrade
import com.eltaria.mi.ext.setGradeStr
import com.eltaria.mi.ext.setShowImgReal
import com.eltaria.mi.ext.setShowUserAddress
import com.eltaria.mi.ext.showOnlineCircle
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.getTwo
import com.eltaria.mi.viewmodel.request.OtherPersonViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.ResUtil
import com.ixnonix.common.util.toast
import com.noober.background.drawable.DrawableCreator

/**
 * 其他人的信息界面
 */
class OtherPersonPageFragment : BaseFragment<OtherPersonViewModel, FragmentOtherPageBinding>() {
    override fun layoutId(): Int = R.layout.fragment_other_page
    /**
     * All requests and the observed userInfo go through this instance.
     */
    private val viewModel: OtherPersonViewModel by viewModels()

    /**
     * Set only by a successful result in handleUserResult, so it stays null until the first
     * request succeeds.
     */
    private var otherUserInfo: UserInfo? = null
    /**
     * Loaded from the cache in initView; when nothing is cached it stays null, the header then
     * shows the city, and the chat and follow handlers return early.
     */
    private var myUserInfo: UserInfo? = null

    /**
     * Handed to the pager's init, so pages change by clearing and refilling this list and then
     * notifying the adapter.
     */
    private val fragments = arrayListOf<Fragment>()
    private val tabTitles = arrayListOf<String>()

    override fun createObserver() {
        super.createObserver()
        viewModel.userInfo.observe(this) {
            handleUserResult(it)
        }
    }

    /**
     * The error lambda is empty, so a failed request leaves the page as it was.
     */
    private fun handleUserResult(value: ResultState<UserInfo>) {
        parseState(value, {
            mDatabind.userInfo = it
            otherUserInfo = it
            // Each successful result runs initViews again, and each run rebuilds the list
            // with a single DataInfoFragment.
            initViews()
        }, {
        })
    }

    /**
     * The pager and indicator are bound to the shared lists first, and the list is filled
     * afterwards; the two notify calls below are what make them pick up the new content.
     */
    private fun initViews() {
        // Fragment列表、标题列表初始化
        mDatabind.viewPager.apply {
            init(this@OtherPersonPageFragment, fragments)
        }
        mDatabind.magicIndicator.bindViewPager2(mDatabind.viewPager, tabTitles)

        fragments.clear()
        fragments.add(DataInfoFragment.newInstance(otherUserInfo))

        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        mDatabind.viewPager.apply {
            // Equals the page count, here 1, so every page stays alive off screen.
            offscreenPageLimit = fragments.size
        }
        // Each run of initViews creates a new handler and binds it to both the page and the
        // header.
        mDatabind.pageClick = OtherPageClick()
        mDatabind.headViewBinding.pageClick = OtherPageClick()

        // 刷新头部信息
        refreshHeadInfo()
    }

    /**
     * Uses !! on anchor, star or viplevel, online, headerImgReal and the prices, so these fields
     * must be non-null; a null one throws NullPointerException.
     */
    private fun refreshHeadInfo() {
        // 更新等级星级
        if (otherUserInfo?.anchor == true) { // 主播
            // Anchors are graded by star, everyone else by viplevel.
            setGrade(otherUserInfo?.anchor!!, otherUserInfo?.star, mDatabind.headViewBinding.llGradeBg)
            setGradeStr(otherUserInfo?.anchor!!, otherUserInfo?.star!!, mDatabind.headViewBinding.tvGradeStr)
        } else {
            setGrade(otherUserInfo?.anchor!!, otherUserInfo?.viplevel, mDatabind.headViewBinding.llGradeBg)
            setGradeStr(otherUserInfo?.anchor!!, otherUserInfo?.viplevel!!, mDatabind.headViewBinding.tvGradeStr)
        }

        // 更新在线信息
        showOnlineCircle(otherUserInfo?.online!!, mDatabind.headViewBinding.tvOnline, 0)
        // 更新是否认证信息
        setShowImgReal(otherUserInfo?.headerImgReal!!, mDatabind.headViewBinding.tvAuthenticateSelf)
        // 更新价格信息
        if (otherUserInfo?.anchor==true){
            // A row is hidden when its price is 0 or below, and the outer block shows when at
            // least one price is positive; for example, voiceprice 0 with videoprice 30 hides the
            // voice row but keeps the block visible.
            if (otherUserInfo?.voiceprice!!>0){
                mDatabind.headViewBinding.tvVoicePrice.setText(String.format(getString(R.string.spray_minutes),otherUserInfo?.voiceprice.toString()))
            }else{
                mDatabind.headViewBinding.llVoicePrice.setVisibility(View.GONE)
            }
            if (otherUserInfo?.videoprice!!>0){
                mDatabind.headViewBinding.tvVideoPrice.setText(String.format(getString(R.string.spray_minutes),otherUserInfo?.videoprice.toString()))
            }else{
                mDatabind.headViewBinding.llVideoPrice.setVisibility(View.GONE)
            }
            if (otherUserInfo?.voiceprice!!>0||otherUserInfo?.videoprice!!>0){
                mDatabind.headViewBinding.llPrice.setVisibility(View.VISIBLE)
            }else{
                mDatabind.headViewBinding.llPrice.setVisibility(View.GONE)

            }

            // When the app setting exists and isShow is anything other than 1, the price block is
            // hidden even with positive prices; a missing setting leaves it as set above.
            val showData = CacheUtil.getAppSettingData()
            if (showData!=null &&showData!!.isShow!=1){
                mDatabind.headViewBinding.llPrice.setVisibility(View.GONE)
            }
        }else{
            mDatabind.headViewBinding.llPrice.setVisibility(View.GONE)
        }
        // 更新地址
        if (myUserInfo != null && !myUserInfo?.anchor!!) {// 自己不是主播：显示对方距离
            // 显示距离
            val distanceStr = getTwo(otherUserInfo?.distance?.toDouble()!!).let {
                // Values strictly between 0 and 1000 are shown in metres and -1.0 shows nothing;
                // everything else, including 0, is divided by 1000, so 2500 becomes getTwo(2.5, 1,
                // 1) followed by "km".
                if (it < 1000 && it > 0) {
                    "${it}m"
                } else if(it == -1.0){
                    ""
                }else {
                    "${getTwo(it / 1000, 1, 1)}km"
                }
            }

            // The address is set only when cached UI tabs exist and are non-empty; otherwise
            // tvAddress keeps its current text.
            CacheUtil.getUiSettingData()?.tabs?.let {
                if (it.isNotEmpty()) {
                    var allData : UiTagInfo? = null
                    // The loop does not break, so the last tab with the key "tuijian" wins.
                    for (value in it) {
                        if (TextUtils.equals(value.key,"tuijian")){
                            allData = value
                        }
                    }
                    var showDistance = ""
                    // showDistance为0时不显示距离
                    if (allData?.params?.showDistance != 0){
                        showDistance  = distanceStr
                    }
                    setShowUserAddress(showDistance, mDatabind.headViewBinding.tvAddress)
                }
            }
        } else {// 自己是主播或未获取到自己的信息：显示对方城市
            setShowUserAddress(otherUserInfo?.city, mDatabind.headViewBinding.tvAddress)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val userID = arguments?.getString("userId")
        // 为true时按主播身份请求用户信息
        val anchor = arguments?.getBoolean("anchor")
        // A missing "anchor" argument counts as false, and a missing userId starts no request at
        // all.
        if (anchor == true) {
            userID?.let { viewModel.getAnchorUserInfo(it) }
        } else {
            userID?.let { viewModel.getOtherUserInfo(it) }
        }

        myUserInfo = CacheUtil.getUserInfo()
    }

    /**
     * Sizes the spacer view to the status bar so the header sits below it.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarView(mDatabind.spacerView).init()
    }

    inner class OtherPageClick {
        /**
         * A user on the black list only gets a toast; otherwise the dialog is shown with showNow
         * before its listener is attached, and both choices only show a toast.
         */
        fun onCallClick(userInfo: UserInfo) {
            if (userInfo.black == true) {
                toast(R.string.black_detail)
            } else {
                val dialogOtherCall = DialogOtherCall()
                dialogOtherCall.showNow(childFragmentManager, "dialogOtherCall")
                dialogOtherCall.setHintListener(object : DialogOtherCall.HintListener {
                    override fun onConfirm() {
                        toast("语音")
                    }

                    override fun onCancel() {
                        toast("视频")
                    }

                })
            }
        }

        /**
         * Two anchors who both lack kf cannot chat, and neither can two ordinary users. An anchor
         * with kf can chat with another anchor, and a null anchor flag on either side passes both
         * checks.
         */
        fun onChatClick(userInfo: UserInfo) {
            if (otherUserInfo == null || myUserInfo == null) {
                return
            }
            if ((myUserInfo?.anchor == true && !myUserInfo?.kf!!) && (otherUserInfo?.anchor == true
                        && !otherUserInfo?.kf!!)
            ) {
                toast(R.string.anchor_not_communicate)
                return
            }
            if (myUserInfo?.anchor == false && otherUserInfo?.anchor == false) {
                toast(R.string.user_not_contact)
                return
            }
            setBundle(userInfo)
        }

        /**
         * The clicked user goes to the chat screen as the Parcelable "userInfo".
         */
        private fun setBundle(userInfo: UserInfo) {
            val bundle = Bundle()
            bundle.putParcelable("userInfo", userInfo)
            this@OtherPersonPageFragment.nav().navigateAction(R.id.action_to_ChatFragment, bundle)
        }

        /**
         * attention is the current state: true unfollows and sets the gradient background, false
         * follows and sets the white one. Unlike chat, an anchor without kf cannot follow any
         * anchor, even one with kf.
         */
        fun toggleFollow(attention: Boolean) {
            if (otherUserInfo == null || myUserInfo == null) {
                return
            } else if (myUserInfo?.anchor == true && !myUserInfo?.kf!! && otherUserInfo?.anchor == true) {
                toast(R.string.anchor_not_follow)
                return
            } else if (myUserInfo?.anchor == false && otherUserInfo?.anchor == false) {
                toast(R.string.users_not_follow)
                return
            }
            if (attention) {
                viewModel.unFollow(otherUserInfo!!.id)
                otherUserInfo!!.followed = false
                val drawable = DrawableCreator.Builder()
                    .setGradientColor(ResUtil.getColor(R.color.color_F8299C), ResUtil.getColor(R.color.color_EF1263))
                    .setCornersRadius(dp2px(27f))
                    .build()

                mDatabind.headViewBinding.followButton.background = drawable
            } else {
                viewModel.followed(otherUserInfo!!.id)
                otherUserInfo!!.followed = true

                val drawable = DrawableCreator.Builder()
                    .setSolidColor(ResUtil.getColor(R.color.white))
                    .setCornersRadius(dp2px(27f))
                    .build()

                mDatabind.headViewBinding.followButton.background = drawable
            }
            // Assigning the user again makes the data-bound views show the changed followed flag.
            mDatabind.userInfo = otherUserInfo
        }

        /**
         * The dialog gets type 1, and "black" is put only when the flag is non-null.
         */
        fun onMoreClick() {
            if (otherUserInfo == null) return
            val dialogBottomCenter = CommonBottomDialog()
            val bundle = Bundle()
            bundle.putInt("type", 1)
            val bHasBlack = otherUserInfo!!.black
            bHasBlack?.let {
                bundle.putBoolean("black", it)
            }
            dialogBottomCenter.arguments = bundle
            dialogBottomCenter.show(childFragmentManager, "commonBottomDialog")
            dialogBottomCenter.setClickListener(object : CommonBottomDialog.OnClickListener {

                // Switches the black-list state both in the view model and locally, then closes
                // the dialog.
                override fun onCenterClick() {
                    // 处理黑名单按钮点击事件
                    if (otherUserInfo?.black == true) {
                        viewModel.unBlack(otherUserInfo!!.id)
                        otherUserInfo?.black = false
                    } else {
                        viewModel.black(otherUserInfo!!.id)
                        otherUserInfo?.black = true
                    }
                    dialogBottomCenter.dismissAllowingStateLoss()
                }

                override fun onBottomClick() {
                    // 取消按钮点击事件
                }

                // Opens the complaint screen for this user's id and closes the dialog.
                override fun onTopClick() {
                    // 举报按钮点击事件
                    val bundle = Bundle()
                    bundle.putString("userId", otherUserInfo!!.id)
                    this@OtherPersonPageFragment.nav().navigateAction(R.id.action_to_MyComplaintFragment, bundle)
                    dialogBottomCenter.dismissAllowingStateLoss()
                }

            });


        }
    }
}
