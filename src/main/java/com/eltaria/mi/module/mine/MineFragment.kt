/*
 * Shows the signed-in user's profile page: avatar, name, ID, grade badge, city, coin and gold-bean
 * balances, and a grid of entry points to other screens, dialogs and web pages. User data comes
 * from CacheUtil on first lazy load and on resume, and from BalanceViewModel on pull-to-refresh,
 * where the fresh user is written back to the cache. Balances are requested through
 * BalanceViewModel.getCurrencyBalance and arrive asynchronously through the currencyBalanceMap
 * observer set up in createObserver. Click handling is split between fixed views, which branch on
 * view id, and the function grid, which branches on the item's label text.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.AppSettingInfo
import com.eltaria.mi.data.model.MineFunctionInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentMineBinding
import com.eltaria.mi.ext.setGrade
import com.eltaria.mi.ext.setGradeStr
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.SYS_USER_CUSTOMER_SERVICE
import com.eltaria.mi.util.setNumberFormat
import com.eltaria.mi.util.toWebFragment
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.BalanceViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.grid
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.toast

class MineFragment : BaseFragment<MainViewModel, FragmentMineBinding>() {

    /**
     * Fragment-scoped view model used both for balance queries and for reloading the user on
     * refresh; its currencyBalanceMap is what createObserver listens to.
     */
    private val balanceViewModel by viewModels<BalanceViewModel>()
    /**
     * Current user shown on screen; null until lazyLoadData or onResume reads the cache, and
     * replaced whenever a refresh succeeds.
     */
    private var userInfo: UserInfo? = null
    private var functionAdapter: MineFunctionAdapter? = null
    private var appSettingInfo: AppSettingInfo? = null


    /**
     * Backing items for the function grid, passed to MineFunctionAdapter when it is created in
     * initView.
     */
    private val functionList: MutableList<MineFunctionInfo> = mutableListOf()
    /**
     * Usable gold-bean amount, overwritten by the "gamecoin" entry of each balance result; it
     * becomes null when that entry is missing, and it decides where the gold-bean row leads.
     */
    private var balance: Double? = 0.0

    override fun onResume() {
        super.onResume()
        // Only reads the cache when no user is held yet, so a user set by a refresh is kept; the
        // avatar is still reloaded on every resume.
        if (userInfo==null){
            userInfo = CacheUtil.getUserInfo()
        }
        ImageHelper.loadCircleImage(context, userInfo?.headerImg, mDatabind.ivHeadImg)

    }

    override fun initView(savedInstanceState: Bundle?) {
        initClickListeners()
        // Four-column grid; if the fragment has no context the layout manager is set to null.
        mDatabind.rvMineFun.layoutManager = context?.let { it.grid(4) }
        functionAdapter = MineFunctionAdapter(functionList)
        mDatabind.rvMineFun.adapter = functionAdapter
        // The grid starts hidden, and nothing in this class makes it visible again.
        mDatabind.rvMineFun.visibility = View.GONE
        functionAdapter?.setOnItemClickListener { adapter, view, position ->
            onFunctionItemClick(adapter, view, position)
        }
        // The currency names requested here must match the keys read back in createObserver
        // ("coin" and "gamecoin").
        balanceViewModel.getCurrencyBalance(
            "coin",
            "gamecoin"
        )
        // A refresh runs two independent requests: the user reload finishes the refresh indicator
        // on both success and failure, while the balance request reports only through the
        // currencyBalanceMap observer.
        mDatabind.smartRefreshLayout.setOnRefreshListener {
            balanceViewModel.getUserInfo({
                // The fresh user is cached before the views are redrawn, so a later onResume or
                // lazyLoadData sees the same data.
                CacheUtil.setUserInfo(it)
                userInfo = it
                refreshUserInfoViews()
                mDatabind.smartRefreshLayout.finishRefresh()
            }, {
                mDatabind.smartRefreshLayout.finishRefresh()
            })
            balanceViewModel.getCurrencyBalance(
                "coin",
                "gamecoin"
            )
        }
    }

    private fun onFunctionItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The routing depends on the clicked item view carrying its MineFunctionInfo as a tag; any
        // other tag makes this cast throw.
        val functionInfo = view.tag as MineFunctionInfo
        val functionStr = functionInfo.functionStr

        // Items are matched by comparing their label with localized strings, so a label that
        // equals none of these strings does nothing when tapped.
        if (functionStr == getString(R.string.backpack)) {
            // 背包
            nav().navigateAction(R.id.action_to_MineBackPackFragment)
        } else if (functionStr == getString(R.string.system_setting)) {
            // 系统设置
            nav().navigateAction(R.id.action_to_setting_fragment)
        }else if (functionStr == getString(R.string.suggestions)) {
            // 投诉建议
            val bundle = Bundle()
            nav().navigateAction(R.id.action_to_MyComplaintFragment,bundle)
        }else if (functionStr == getString(R.string.my_scores)) {
            // 我的积分
            val bundle = Bundle()
            // The record screen receives type "point" and state 3 as arguments.
            bundle.putString("type", "point")
            bundle.putInt("state",3)
            nav().navigateAction(R.id.action_to_AllKindRecordFragment,bundle)
        }else if (functionStr == getString(R.string.gift_box)) {
            // 礼物盒子
            nav().navigateAction(R.id.action_to_GiftBoxFragment)
        }else if (functionStr == getString(R.string.share_make_money)) {
            // 邀请用户
            nav().navigateAction(R.id.action_to_InvitationFragment)
        }else if (functionStr == getString(R.string.join_union)){
            // 加入公会
            nav().navigateAction(R.id.action_to_JoinInUnionFragment)
        }else if (functionStr == getString(R.string.watch_ads_waves)) {
            // 看广告赚波币
        }else if (functionStr == getString(R.string.frequently_questions)) {
            // 常见问题
            val appSettingData = CacheUtil.getAppSettingData()
            // The FAQ page only opens when app settings are already cached; with no cached
            // settings the tap is ignored.
            appSettingData?.let {
                toWebFragment(getString(R.string.frequently_questions),it.faq)
            }
        }else if (functionStr == getString(R.string.online_time)){
            //在线时长
            nav().navigateAction(R.id.action_to_AnchorOnlineStatisticsFragment)
        }
    }

    private fun loadFunctionList() {
        functionList.add(
            MineFunctionInfo(
                R.drawable.icon_mine_integral,
                getString(R.string.my_scores)
            )
        )
        if (userInfo?.anchor == true){//主播显示礼物盒子
            functionList.add(
                MineFunctionInfo(
                    R.drawable.icon_mine_giftbox,
                    getString(R.string.gift_box)
                )
            )
        }

        functionList.add(
            MineFunctionInfo(
                R.drawable.icon_backpack,
                getString(R.string.backpack)
            )
        )
        appSettingInfo = CacheUtil.getAppSettingData()
        if (appSettingInfo!=null && appSettingInfo?.enableShareForMoney == true){
            functionList.add(
                MineFunctionInfo(
                    R.drawable.icon_mine_share,
                    getString(R.string.invite_users)
                )
            )
        }else{
            functionList.add(
                MineFunctionInfo(
                    R.drawable.icon_mine_share,
                    getString(R.string.share_make_money)
                )
            )
        }

        if (userInfo?.anchor == true){//主播显示聊天室
            functionList.add(
                MineFunctionInfo(
                    R.drawable.icon_mine_chatroom,
                    getString(R.string.my_chat_room)
                )
            )
        }

        if (userInfo?.anchor == true) {
            val anchorInfoVO = userInfo?.anchorInfoVO
            if (anchorInfoVO != null && anchorInfoVO.guildid.isNotEmpty()) {
                if (TextUtils.equals("0", anchorInfoVO.guildid)) {
                    functionList.add(
                        MineFunctionInfo(
                            R.drawable.ic_mine_union,
                            getString(R.string.join_union)
                        )
                    )
                } else {
                    functionList.add(
                        MineFunctionInfo(
                            R.drawable.ic_mine_union,
                            anchorInfoVO.guildid
                        )
                    )
                }
            }else{
                functionList.add(
                    MineFunctionInfo(
                        R.drawable.ic_mine_union,
                        getString(R.string.join_union)
                    )
                )
            }
        }
        functionList.add(
            MineFunctionInfo(
                R.drawable.ic_mine_help_feed_back,
                getString(R.string.frequently_questions)
            )
        )
        //在线时长
        if (userInfo?.anchor == true) {
            functionList.add(
                MineFunctionInfo(
                    R.drawable.icon_time_count,
                    getString(R.string.online_time)
                )
            )
        }
        functionList.add(
            MineFunctionInfo(
                R.drawable.icon_complaint_adv,
                getString(R.string.suggestions)
            )
        )
        if (userInfo?.kf == false){
            if (userInfo?.anchor == true){//主播显示联系客服
                functionList.add(
                    MineFunctionInfo(
                        R.drawable.ic_mine_contact_customer_service,
                        getString(R.string.contact_customer_service)
                    )
                )
            }
        }
        functionList.add(
            MineFunctionInfo(
                R.drawable.icon_mine_setup,
                getString(R.string.system_settings)
            )
        )
        functionAdapter?.notifyDataSetChanged()
    }

    private fun initClickListeners() {
        setOnclickNoRepeat(
            mDatabind.modifyData,
            mDatabind.llMineMember,
            mDatabind.llAttention,
            mDatabind.llFriend,
            mDatabind.llSystemInformation,
            mDatabind.rlUserBalanceGroup,
            mDatabind.rlGoldBeansGroup,
            mDatabind.llRecharge,
            mDatabind.llMineAuthentication,
            mDatabind.llMineWallet,
            mDatabind.llMineTask,
            mDatabind.llGold,
            mDatabind.llCallVip,
            mDatabind.tvSetting,
            mDatabind.tvOnlineService,
            mDatabind.tvCoinHistory,
            mDatabind.tvBalance,
            mDatabind.rlHead,
        ) { view: View ->

            when (view.id) {
                // Edit-profile can be reached from both the modify button and the head area.
                R.id.modify_data,R.id.rl_head -> { //个人资料
                    nav().navigateAction(R.id.action_to_EditProfileFragment)
                }
                R.id.ll_mine_member -> { //会员中心
                    // Reads app settings from the cache at click time; if none are cached, the VIP
                    // page does not open.
                    val appSettingInfo = CacheUtil.getAppSettingData()
                    appSettingInfo?.let {
                        toWebFragment(getString(R.string.vip_center),it.url_buyvip)
                    }

                }
                R.id.ll_attention -> { //关注
                    nav().navigateAction(R.id.action_to_AttentionFragment)

                }
                R.id.ll_friend -> { //朋友
                    nav().navigateAction(R.id.action_to_FriendFragment)
                }
                R.id.ll_system_information,-> { //粉丝
                    nav().navigateAction(R.id.action_to_FansFragment)
                }
                R.id.ll_mine_task -> { // 任务
                    nav().navigateAction(R.id.action_to_TaskFragment)
                }
                R.id.ll_mine_wallet -> { //钱包
                    // Wallet opened with type 1; the same screen and argument are also used for
                    // the balance row, the balance text and the coin history link.
                    val bundle = Bundle()
                    bundle.putInt("type",1)
                    nav().navigateAction(R.id.action_to_WalletFragment,bundle)
                }
                R.id.ll_recharge -> { //充值
                    val appSettingInfo = CacheUtil.getAppSettingData()
                    appSettingInfo?.let {
                        toWebFragment(getString(R.string.top_up_center),it.url_recharge)
                    }
                }
                R.id.ll_mine_authentication -> { //真人认证
                    // The verification entry is open when settings have identification equal to 1
                    // or the user's sex is 2; otherwise a "not activated" toast is shown. Example:
                    // identification 0 and sex 1 gives the toast, while identification 0 and sex 2
                    // continues to the checks below.
                    if (CacheUtil.getAppSettingData()?.identification == 1 || userInfo?.sex == 2) {
                        if (userInfo?.truefaceauthok==true){
                            toast(R.string.you_are_authenticated)
                        }else{
                            // sex 为 1 且还不是主播时需先申请成为主播
                            if (userInfo?.sex==1){
                                // Only an explicit false blocks here; if anchor is null the user
                                // is sent straight to the verification screen.
                                if (userInfo?.anchor ==false){
                                    toast(R.string.please_apply_anchor_first)
                                }else{
                                    nav().navigateAction(R.id.real_people_authenticated_fragment)
                                }
                            }else{
                                nav().navigateAction(R.id.real_people_authenticated_fragment)
                            }
                        }
                    }else{
                        toast(R.string.permission_not_activated)
                    }
                }
                R.id.rl_user_balance_group,R.id.tv_balance -> {     //余额
                    val bundle = Bundle()
                    bundle.putInt("type",1)
                    nav().navigateAction(R.id.action_to_WalletFragment,bundle)

                }
                R.id.rl_gold_beans_group -> {//金豆余额
                    // Example: a balance of 12.5 opens the wallet with type 2, while 0.0, a
                    // negative value or null (no "gamecoin" result yet) opens the backpack
                    // instead.
                    if (balance!=null && balance!! > 0){
                        val bundle = Bundle()
                        bundle.putInt("type",2)
                        nav().navigateAction(R.id.action_to_WalletFragment,bundle)
                    }else{
                        //没有金豆去背包
                        nav().navigateAction(R.id.action_to_MineBackPackFragment)
                    }

                }
                R.id.ll_gold -> {   //点击金币
                    val dialog = GoldCoinDialogFragment()
                    // Both dialogs are shown on the child fragment manager under fixed tags.
                    dialog.show(childFragmentManager,"goldFragmentDialog")
                }
                R.id.ll_call_vip -> {   //点击VIP
                    val dialog = VipFragmentDialog()
                    dialog.show(childFragmentManager,"vipFragmentDialog")
                }
                R.id.tv_setting -> {    //点击设置
                    nav().navigateAction(R.id.action_to_setting_fragment)
                }
                R.id.tv_online_service -> {     //客服
                    //客服ID
                    if (userInfo?.customerServiceid.isNullOrEmpty()||TextUtils.equals("0",userInfo?.customerServiceid)
                        ||TextUtils.equals("2",userInfo?.customerServiceid)){
                        val userInfo = UserInfo(
                            SYS_USER_CUSTOMER_SERVICE
                        )
                        userInfo.nickname = getString(R.string.complaint_suggestions)
                        val bundle = Bundle().apply {
                            putParcelable("userInfo", userInfo)
                        }
                        nav().navigateAction(R.id.action_to_ChatFragment, bundle)
                    }else{
                        // The non-null assertion holds here because the branch above has already
                        // caught a null or empty id.
                        val serviceUser = UserInfo(
                            userInfo?.customerServiceid!!
                        )
                        serviceUser.nickname = getString(R.string.complaint_suggestions)
                        val bundle = Bundle().apply {
                            putParcelable("userInfo", serviceUser)
                        }
                        nav().navigateAction(R.id.action_to_ChatFragment, bundle)
                    }
                }

                R.id.tv_coin_history -> {   //金币明细
                    val bundle = Bundle()
                    bundle.putInt("type",1)
                    nav().navigateAction(R.id.action_to_WalletFragment,bundle)
                }
            }
        }

    }

    override fun createObserver() {
        super.createObserver()
        // Observes with the fragment as lifecycle owner; only the success branch is handled, so
        // failed results leave the old balance texts in place.
        balanceViewModel.currencyBalanceMap.observe(this) { resultState ->
            parseState(
                resultState,
                {
                    val gameCoin = it["gamecoin"]
                    val coin = it["coin"]
                    // The same "coin" amount fills both the balance text and the gold text; if the
                    // "coin" key is missing, both texts are set to null and become empty.
                    mDatabind.tvUserBalance.text = coin?.let { setNumberFormat(it.canUse) } //可用金币
                    mDatabind.tvGold.text = coin?.let { setNumberFormat(it.canUse) }
                    // Storing the raw value here is what the gold-bean click handler later checks.
                    balance = gameCoin?.canUse
                    mDatabind.tvGoldBeans.text = balance?.let { setNumberFormat(it) }
                }
            )
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    private fun refreshUserInfoViews() {
        if (TextUtils.equals("0", "1")) {
            ImageHelper.loadCircleImage(context, userInfo?.headerImg, mDatabind.ivHeadImg)
        } else if (TextUtils.equals("1", "1")) {
            ImageHelper.loadRoundCircleImage(context, userInfo?.headerImg, mDatabind.ivHeadImg, dp2px(5f))
        } else if (TextUtils.equals("4", "1")) {
            ImageHelper.loadCircleImage(context, userInfo?.headerImg, mDatabind.ivHeadImg)
        } else {
            ImageHelper.loadCircleImage(context, userInfo?.headerImg, mDatabind.ivHeadImg)
            ImageHelper.loadBlurImage(
                context,
                userInfo?.headerImg,
                mDatabind.ivMineBg,
                65
            )
        }
        // Name, ID and city are read through safe calls, so with no user the ID text reads
        // "ID:null".
        mDatabind.tvMineUsername.text = userInfo?.nickname  //名称
        mDatabind.tvId.text = "ID:${userInfo?.yuanfenhao}"    //id
        //等级
        if (userInfo?.anchor == true) {
            if (userInfo?.anchorInfoVO != null) {
                userInfo!!.anchor?.let {
                    setGrade(
                        it,
                        userInfo?.star,
                        mDatabind.llGradeBg
                    )
                }
                userInfo!!.anchor?.let {
                    setGradeStr(
                        it,
                        userInfo!!.star!!,
                        mDatabind.tvGradeStr
                    )
                }
                mDatabind.llAnchorBalanceGroup.visibility = View.VISIBLE
                mDatabind.llCallUser.visibility = View.GONE
                mDatabind.mineAddressTv.text = userInfo?.city //地址
                return
            }
        }
        // Stops before touching the grade views when no user is loaded; the name and ID texts
        // above have already been set by then.
        if (userInfo == null) {
            return
        }
        // The viewer path bases the grade on viplevel instead of star; when the anchor flag is
        // null, neither grade view is updated.
        userInfo!!.anchor?.let {
            setGrade(
                it,
                userInfo?.viplevel,
                mDatabind.llGradeBg
            )
        }
        userInfo!!.anchor?.let {
            setGradeStr(
                it,
                userInfo!!.viplevel!!,
                mDatabind.tvGradeStr
            )
        }
        // These visibilities are the reverse of the anchor path, so switching user type on refresh
        // flips which group shows.
        mDatabind.llAnchorBalanceGroup.visibility = View.GONE
        mDatabind.llCallUser.visibility = View.VISIBLE
        mDatabind.mineAddressTv.text = userInfo?.city //地址
    }

    override fun layoutId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Unlike onResume, this always replaces userInfo with the cached one before redrawing all the
     * user views.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        userInfo = CacheUtil.getUserInfo()
        refreshUserInfoViews()
    }

}
