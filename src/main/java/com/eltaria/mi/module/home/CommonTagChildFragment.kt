/*
 * Shows one tag's list of users in a paged RecyclerView whose layout and item types depend on the
 * UiTagInfo passed in the arguments. loadData sends the shared queryParams, which the sex and
 * online handlers also fill, through CommonTagViewModel. Results come back on searchAnchorInfo,
 * where each user becomes a typed CommonTagInfo, with native ads from NativeAdManager placed
 * between them, before onDataLoaded. Taps on an item open a profile, a call or a chat, or mark the
 * user liked. A like sends a greeting, either a translated text straight away or, via the bag
 * check in goodsViewModel, a card or text message.
 */
package com.eltaria.mi.module.home

import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.constant.CommConstants
import com.eltaria.mi.data.enum_.MessageType
import com.eltaria.mi.data.enum_.ViewModeType
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.BagGiftInfo
import com.eltaria.mi.data.model.UiTagInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentListCommonBinding
import com.eltaria.mi.module.message.call.CallUtil
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.SendMessageUtil
import com.eltaria.mi.util.showRechargeToSee
import com.eltaria.mi.util.toOtherPersonPage
import com.eltaria.mi.viewmodel.request.ChatMessageViewModel
import com.eltaria.mi.viewmodel.request.CommonTagViewModel
import com.eltaria.mi.viewmodel.request.GoodsViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.imlive.im.enum_.CallType
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.grid
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.util.ConvertLanguageUtil
import com.ixnonix.common.util.decoration.GridSpacingItemDecoration
import com.eltaria.mi.module.ad.NativeAdManager
import com.eltaria.mi.data.model.CommonTagInfo

class CommonTagChildFragment : BaseListFragment<CommonTagViewModel, FragmentListCommonBinding>() {
    /**
     * Read from the arguments in initView and used by the layout manager, the adapter, the request
     * URL and every item-type choice.
     */
    private var uiTagInfo: UiTagInfo? = null
    /**
     * Holds the usable bag entry only inside one goodsList callback and is reset to null after
     * use, so the next check starts empty.
     */
    private var luckyBagGift: BagGiftInfo? = null
    private lateinit var mCommonTagAdapter: CommonTagAdapter
    /**
     * The user tapped last, set before any action runs. The goods observer and sendBeMovedMessage
     * read it later, so it must be set before getMyBag or the greeting is sent.
     */
    private var currentUser: UserInfo? = null
    private var loginUser: UserInfo? = null

    companion object {
        /**
         * Passes the tag through the arguments bundle under the key "uiTagInfo", which initView
         * reads back.
         */
        fun newInstance(uiTagInfo: UiTagInfo): CommonTagChildFragment {
            val fragment = CommonTagChildFragment()
            val bundle = Bundle()
            bundle.putParcelable("uiTagInfo", uiTagInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId() = R.layout.fragment_list_common

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        // The adapter gets whatever uiTagInfo holds at the moment this runs.
        mCommonTagAdapter = CommonTagAdapter(arrayListOf(), this.uiTagInfo)
        return mCommonTagAdapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.let {
            if (TextUtils.equals(uiTagInfo?.viewmode, ViewModeType.USER_IMAGE.value)) {
                // In image mode params.column must be non-null or the !! throws. A column of 2 or
                // more gives a two-column grid, and 1 or less a single vertical list.
                if ((uiTagInfo?.params?.column!!) > 1) {
                    it.grid(2)
                } else {
                    it.vertical()
                }
            } else {
                it.vertical()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        uiTagInfo = arguments?.getParcelable<UiTagInfo>("uiTagInfo")
    }

    /**
     * Kept across loads, so keys set elsewhere ("sex" in initData, "online" from the bus) go with
     * every later request next to page and size.
     */
    private val queryParams: MutableMap<String, Any?> = ArrayMap()
    private val viewModel: CommonTagViewModel by viewModels()
    private val goodsViewModel: GoodsViewModel by viewModels()
    private val chatViewModel: ChatMessageViewModel by viewModels()
    override fun loadData(getMore: Boolean) {
        queryParams["page"] = page
        queryParams["size"] = "20"
        // If the tag has no URL, nothing is requested and the list stays as it is.
        viewModel.commonHostSearchUser(uiTagInfo?.url ?: return, queryParams, uiTagInfo!!)
    }

    override fun createObserver() {
        super.createObserver()
        //列表
        viewModel.searchAnchorInfo.observe(viewLifecycleOwner, Observer {
            // Wraps each user in a CommonTagInfo whose second argument is picked from the view
            // mode and params, then passes the page on with its original hasNext and number.
            parseState(it, { response ->
                val ads = arrayListOf<CommonTagInfo>()
                var queueNativeAds = NativeAdManager.ads
                for (i in response.content.indices) {
                    if (TextUtils.equals(uiTagInfo?.viewmode, ViewModeType.USER_LIST.value)) {
                        //用户列表
                        when (uiTagInfo?.params?.newToday) {
                            1 -> {
                                ads.add(
                                    CommonTagInfo(
                                        response.content[i],
                                        6,
                                        null
                                    )
                                )
                            }

                            2 -> {
                                ads.add(
                                    CommonTagInfo(
                                        response.content[i],
                                        7,
                                        null
                                    )
                                )
                            }

                            else -> {
                                ads.add(
                                    CommonTagInfo(
                                        response.content[i],
                                        1,
                                        null
                                    )
                                )
                            }
                        }
                    } else if (TextUtils.equals(uiTagInfo?.viewmode, ViewModeType.USER_IMAGE.value)) {
                        //用户图片
                        if (uiTagInfo?.params?.column!! <= 1) {
                            // Column 1 or less gives type 5 and larger columns type 4, which
                            // matches the single or two-column layout chosen in
                            // createLayoutManager.
                            ads.add(
                                CommonTagInfo(
                                    response.content[i],
                                    5,
                                    null
                                )
                            )
                        } else {
                            ads.add(
                                CommonTagInfo(
                                    response.content[i],
                                    4,
                                    null
                                )
                            )
                        }
                    }

                    // a native ad item after every sixth user while ads are queued
                    if (i % 6 == 0 && queueNativeAds.isNotEmpty()) {
                        // The check runs on indices 0, 6, 12, 18, so a 20-user page gets up to
                        // four ad items, each right after the user at that index. Each ad item
                        // carries the same user and takes the next ad from the shared queue until
                        // it is empty.
                        ads.add(
                            CommonTagInfo(
                                response.content[i],
                                8,
                                queueNativeAds.poll()
                            )
                        )
                    }
                }
                // The page holds users plus ads, so it can have more than the 20 items requested.
                onDataLoaded(
                    ApiPagerResponse(
                        ads,
                        response.hasNext,
                        response.number
                    )
                )
            })
        })
        // A second source of pages that are already built, passed on unchanged.
        viewModel.commonTagList.observe(viewLifecycleOwner, Observer<ApiPagerResponse<List<CommonTagInfo>>> {
            onDataLoaded(it)
        })
        //背包中是否有搭讪卡
        goodsViewModel.goodsList.observe(viewLifecycleOwner) { state ->
            parseState(state, { bag ->
                for (info in bag) {
                    // Takes the first entry with this goods name whose count is above zero, and
                    // stops looking there.
                    if (info.goodsInfo != null && TextUtils.equals(info.goodsInfo?.name, "搭讪卡")) {
                        if (info.count > 0) {
                            luckyBagGift = info
                            break
                        }
                    }
                }
                // With a card, a TASK_CARD message carries the card id and no text. Without one, a
                // TEXT message carries the greeting string. Both go to the user tapped last.
                if (luckyBagGift != null) {
                    viewModel.inspectMessage(
                        currentUser?.id,
                        "",
                        luckyBagGift!!.id,
                        MessageType.TASK_CARD.value
                    )

                    // Started only on the card path and tied to the root layout of this fragment.
                    viewModel.startMon(mDatabind.rootLayout, this.context)
                    luckyBagGift = null
                } else {
                    viewModel.inspectMessage(
                        currentUser?.id,
                        getString(R.string.be_moved_you),
                        "",
                        MessageType.TEXT.value
                    )
                }
            })
        }
        LiveDataBus.get()
            .with(CommConstants.IS_ONLINE, Boolean::class.java)
            .observe(viewLifecycleOwner) { isOnline: Boolean ->
                queryParams["online"] = isOnline
                // Each change of the online flag stores it in queryParams and reloads the list
                // with the same call initData uses.
                requestData(false)
            }
    }

    private fun initView() {
        if (TextUtils.equals(uiTagInfo?.viewmode, ViewModeType.USER_IMAGE.value)) {
            if (uiTagInfo?.params?.column!! > 1) {
                // Spacing for two columns with 10dp gaps is added only when the grid layout from
                // createLayoutManager is in use.
                mDatabind.recyclerInclude.recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        dp2px(10f),
                        true
                    )
                )
            }
        }
        //添加 子view的点击事件
        mCommonTagAdapter.addChildClickViewIds(
            R.id.head_image,
            R.id.rll_right,
            R.id.ll_call_video,
            R.id.rll_call_up
        )
        // Items whose view tag is not a UserInfo show the recharge prompt. Tagged users open their
        // profile only when their anchor value is non-null.
        mCommonTagAdapter.setOnItemClickListener { _, view, _ ->
            if (view.tag is UserInfo) {
                val other: UserInfo? = view.tag as UserInfo
                other?.anchor?.let { it1 -> toOtherPersonPage(other.id, it1) }
            } else {
                showRechargeToSee(6)
            }
        }
        //添加 子项的点击事件
        mCommonTagAdapter.setOnItemChildClickListener { adapter, view, _ ->
            if (view.tag is UserInfo) {
                // Stored in the field, not a local, because the like path finishes in other
                // callbacks that read currentUser.
                currentUser = view.tag as UserInfo
                when (view.id) {
                    R.id.head_image ->
                        currentUser?.anchor?.let { anchor -> toOtherPersonPage(currentUser?.id, anchor) }

                    // With showCallUp 1, a tap starts a video call if the user allows video, or
                    // else a voice call. Otherwise the newToday and like rules below decide.
                    R.id.rll_right ->
                        if (uiTagInfo?.params?.showCallUp == 1) {
                            if (currentUser?.enableVideo == true) {
                                context?.let {
                                    CallUtil.startCall(
                                        it,
                                        currentUser?.id,
                                        CallType.VIDEO_CALL.value,
                                        null,
                                        0,
                                        false,
                                        currentUser!!
                                    )
                                }
                            } else {
                                context?.let {
                                    CallUtil.startCall(
                                        it,
                                        currentUser?.id,
                                        CallType.VOICE_CALL.value,
                                        null,
                                        0,
                                        false,
                                        currentUser!!
                                    )
                                }
                            }
                        } else {
                            // With newToday 2, a tap always opens the chat with this user and does
                            // nothing else.
                            if (uiTagInfo?.params?.newToday == 2) {
                                val bundle = Bundle()
                                bundle.putParcelable("userInfo", currentUser)
                                nav().navigateAction(
                                    R.id.action_to_ChatFragment,
                                    bundle
                                )
                                return@setOnItemChildClickListener
                            }
                            // The first tap on a user not yet liked marks them liked locally and
                            // records the like, which the adapter shows on redraw.
                            if (currentUser?.isLike != 1) {
                                val instance = CacheUtil.getUserInfo()
                                // A logged-in anchor sends the greeting right away. Other users go
                                // through the bag check in the goodsList observer, which picks a
                                // card or a text message.
                                if (instance?.anchor == true) {
                                    currentUser?.isLike = 1
                                    sendBeMovedMessage()
                                } else {
                                    goodsViewModel.getMyBag()
                                    currentUser?.isLike = 1
                                }
                                // Stored with the logged-in user's id, which is null if nobody is
                                // cached.
                                viewModel.addLikedDb(currentUser!!.id, instance?.id)
                                // Redraws every row so the changed isLike shows.
                                adapter.notifyDataSetChanged()
                            } else {
                                if (TextUtils.equals(
                                        uiTagInfo?.viewmode,
                                        ViewModeType.USER_IMAGE.value
                                    ) && TextUtils.equals("0", "1")
                                ) {
                                    val bundle = Bundle()
                                    bundle.putParcelable("userInfo", currentUser)
                                    nav().navigateAction(
                                        R.id.action_to_ChatFragment,
                                        bundle
                                    )
                                    return@setOnItemChildClickListener
                                } else {
                                    context?.let {
                                        CallUtil.startCall(
                                            it,
                                            currentUser?.id,
                                            CallType.VIDEO_CALL.value,
                                            null,
                                            0,
                                            false,
                                            currentUser!!
                                        )
                                    }
                                }
                            }
                        }

                    // Both call buttons start a video call regardless of the user's enableVideo
                    // value.
                    R.id.ll_call_video ->
                        context?.let {
                            CallUtil.startCall(
                                it,
                                currentUser?.id,
                                CallType.VIDEO_CALL.value,
                                null,
                                0,
                                false,
                                currentUser!!
                            )
                        }

                    R.id.rll_call_up ->
                        context?.let {
                            CallUtil.startCall(
                                it,
                                currentUser?.id,
                                CallType.VIDEO_CALL.value,
                                null,
                                0,
                                false,
                                currentUser!!
                            )
                        }
                }
            } else {
                showRechargeToSee(6)
            }
        }
    }

    override fun initData() {
        super.initData()
        initView()
        loginUser = CacheUtil.getUserInfo()
        // A logged-in sex of 1 or 0 asks for sex 2. Any other value, or no logged-in user, asks
        // for sex 1.
        if (loginUser != null) {
            if (loginUser?.sex == 1) {
                queryParams["sex"] = 2
            } else if (loginUser?.sex == 0) {
                queryParams["sex"] = 2
            } else {
                queryParams["sex"] = 1
            }
        } else {
            queryParams["sex"] = 1
        }

        requestData(false)
    }

    private fun sendBeMovedMessage() {
        val str = getString(R.string.be_moved_you)
        // Taken before the async calls so the message goes to this user even if another tap
        // changes currentUser first.
        val userId = currentUser!!.id
        // Users whose language is "zh" get the string untranslated, with no token or translation
        // request.
        if (TextUtils.equals("zh", currentUser?.selectedLanguage)) {
            SendMessageUtil.getInstance(0).anchorSendCardMessage(currentUser!!.id, str)
        } else {
            val language = ConvertLanguageUtil.instance
                ?.getTranslateLanguage(currentUser?.selectedLanguage + "")

            //先获取token
            chatViewModel.getToken({ tokenResult ->
                //文本翻译
                val query: MutableMap<String, Any> = HashMap()
                // The source language is detected and the target comes from the user's selected
                // language through ConvertLanguageUtil.
                query["from"] = "auto"
                query["to"] = "$language"
                query["q"] = str
                chatViewModel.textTrans(
                    tokenResult.access_token,
                    query,
                    { response ->
                        //使用翻译内容
                        if (response.result != null) {
                            // A result with an empty trans_result, like a null result, falls
                            // back to the original.
                            if (response.result?.trans_result?.isNotEmpty() == true) {
                                // Only the first translation segment is sent. A failed token or
                                // translation call, a null result or an empty list sends the
                                // original string instead.
                                val result = response.result?.trans_result?.get(0)?.dst
                                SendMessageUtil.getInstance(0)
                                    .anchorSendCardMessage(userId, result!!)
                            } else {
                                SendMessageUtil.getInstance(0)
                                    .anchorSendCardMessage(userId, str)
                            }
                        } else {
                            SendMessageUtil.getInstance(0)
                                .anchorSendCardMessage(userId, str)
                        }
                    }, { error ->
                        SendMessageUtil.getInstance(0)
                            .anchorSendCardMessage(userId, str)
                    })
            }, { error ->
                SendMessageUtil.getInstance(0)
                    .anchorSendCardMessage(userId, str)
            })
        }
    }
}
