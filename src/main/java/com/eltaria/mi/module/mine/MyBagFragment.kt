/*
 * Shows a three-column grid of bag items that are handed in through the fragment arguments, with
 * no paging of its own. initView reads the arguments and the cached user info first, because
 * loadData, the balance header and the click handler all depend on type and userInfo. loadData
 * gives the argument list to the list base class and, for the "gamecoin" type, also asks for the
 * user balance, which createObserver shows in the header and caches. Tapping an item opens either
 * a gold-beans exchange dialog (anchors on the gamecoin tab) or a BagDialog whose texts depend on
 * the item's catalog name, name or goods type.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.BagGiftInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentMyBagBinding
import com.eltaria.mi.dialog.BagDialog
import com.eltaria.mi.dialog.ChangeGoldBeansDialog
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.setNumberFormat
import com.eltaria.mi.viewmodel.request.BalanceViewModel
import com.eltaria.mi.viewmodel.request.GoodsViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.grid
import com.ixnonix.common.util.decoration.GridSpacingItemDecoration
import com.ixnonix.common.util.toast

/**
 * 我的背包
 */
class MyBagFragment : BaseListFragment<BalanceViewModel, FragmentMyBagBinding>() {

    companion object {
        /**
         * The keys "type" and "bagGiftList" must match the ones read in initView; a null list is
         * stored as null and later reported as null by loadData.
         */
        fun newInstance(goodsType: String, bagGiftList: ArrayList<BagGiftInfo>?): MyBagFragment {
            val args = Bundle().apply {
                putString("type", goodsType)
                putParcelableArrayList("bagGiftList", bagGiftList)
            }
            return MyBagFragment().apply {
                arguments = args
            }
        }

    }

    // 余额
    private val balanceViewModel by viewModels<BalanceViewModel>()

    // 背包
    private val goodsViewModel by viewModels<GoodsViewModel>()
    /**
     * Kept with its concrete type so initData can attach the item click listener; it is set only
     * when the base class calls createAdapter.
     */
    private var adapter: MineBagAdapter? = null
    /**
     * Becomes whatever getString returns, possibly null; TextUtils.equals treats null as unequal
     * to "gamecoin".
     */
    private var type: String? = ""

    private var bagGiftList: ArrayList<BagGiftInfo>? = null
    /**
     * Read from CacheUtil in initView; a null value makes every tap take the non-anchor branch.
     */
    private var userInfo: UserInfo? = null
    /**
     * Created once on first anchor tap and reused for later taps.
     */
    private var goldBeansDialog: ChangeGoldBeansDialog? = null

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        adapter = MineBagAdapter(ArrayList())
        return adapter as MineBagAdapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? = context?.grid(3)

    /**
     * getMore is ignored, so every call reports the same argument list wrapped in one
     * ApiPagerResponse.
     */
    override fun loadData(getMore: Boolean) {
        if (TextUtils.equals(type, "gamecoin")) {
            balanceViewModel.userBalance()
        }
        onDataLoaded(
            ApiPagerResponse(
                bagGiftList, false, 0
            )
        )
    }

    override fun createObserver() {
        super.createObserver()
        // Uses the fragment itself as lifecycle owner; on success the header reads the formatted
        // gameCoin followed by the gold-beans label, and the balance is also written to CacheUtil.
        balanceViewModel.userBalanceInfo.observe(this) { resultState ->
            parseState(resultState, { userBalance ->
                mDatabind.tvGoldBeans.text = "" + setNumberFormat(userBalance.gameCoin) +
                        getString(R.string.glod_beans)
                CacheUtil.setUserBalanceData(userBalance)
            })
        }
        // Success toasts the returned value, failure toasts its errorMsg.
        goodsViewModel.exchangeResult.observe(this) { state ->
            parseState(state, {
                toast(it)
            }, {
                toast(it.errorMsg)
            })
        }
    }


    override fun initData() {
        super.initData()
        requestData(false)
        // Three spans to match grid(3) in createLayoutManager, with 5dp spacing.
        mDatabind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3, dp2px(5f), true
            )
        )
        adapter?.setOnItemClickListener {adapter,view,position->
            val giftInfo = view.tag as BagGiftInfo
            // Anchors only get a reaction on the gamecoin tab; on other tabs their tap does
            // nothing.
            if (userInfo?.anchor == true) {
                if (TextUtils.equals(type, "gamecoin")) {
                    if (goldBeansDialog == null) {
                        goldBeansDialog = ChangeGoldBeansDialog()
                    }
                    goldBeansDialog?.apply {
                        // Dismisses an instance that is still attached so the same fragment is not
                        // shown while already added, which FragmentManager would reject.
                        if (isAdded || isVisible || isRemoving) {
                            dismissAllowingStateLoss()
                        }
                    }
                    goldBeansDialog?.show(childFragmentManager, "changeGoldBeansDialog")
                    // A new listener is set on every tap, replacing the last one, so it captures
                    // the currently tapped item; the dialog's own mGiftInfo and position arguments
                    // are not used.
                    goldBeansDialog?.setSubmitLister(object : ChangeGoldBeansDialog.SubmitLister {
                        override fun onSubmit(mGiftInfo: BagGiftInfo?, position: Int) {
                            val map = HashMap<String, Any?>()
                            // The whole count of the tapped item is sent for exchange under its
                            // bag id.
                            map["bagid"] = giftInfo?.id
                            map["count"] = giftInfo?.count
                            goodsViewModel.postMyBagToGameCoin(map as Map<String, Any>)
                        }
                    })
                }
            } else {
                val bagDialog = BagDialog()
                // showNow commits the transaction immediately, before the setters below run.
                bagDialog.showNow(childFragmentManager, "bagDialog")
                // Throws if goodsInfo is null.
                bagDialog.setName(giftInfo?.goodsInfo!!.catalogname)
                bagDialog.loadCover(giftInfo?.goodsInfo!!.iconUrl)
                // The first four checks compare catalogname exactly with localized strings, then
                // name is searched for the monthly and weekly card strings, then goodsType for
                // "gamecoin"; for example an item whose name contains the weekly card string and
                // whose catalogname matches none of the four gets the weekly card hint.
                if (TextUtils.equals(getString(R.string.hitch_card), giftInfo?.goodsInfo?.catalogname)) {
                    bagDialog.setContentRes(R.string.hitch_card_hint)
                    bagDialog.setButtonTextRes(R.string.the_goddess)
                } else if (TextUtils.equals(getString(R.string.goddess_key), giftInfo?.goodsInfo?.catalogname)) {
                    bagDialog.setContentRes(R.string.goddess_key_hint)
                    bagDialog.setButtonTextRes(R.string.unlock_the_goddess)
                } else if (TextUtils.equals(getString(R.string.voice_card), giftInfo?.goodsInfo?.catalogname)) {
                    // 语音通话
                    bagDialog.setContentRes(R.string.voice_card_hint)
                    bagDialog.setButtonTextRes(R.string.voice_call_with_goddess)
                } else if (TextUtils.equals(getString(R.string.video_card), giftInfo?.goodsInfo?.catalogname)) {
                    // 视频通话
                    bagDialog.setContentRes(R.string.video_card_hint)
                    bagDialog.setButtonTextRes(R.string.video_call_with_goddess)
                } else if (giftInfo?.goodsInfo?.name!!.contains(getString(R.string.audio_video_monthly_card))) {
                    // 音视频月卡
                    bagDialog.setContentRes(R.string.audio_monthly_card_hint)
                    bagDialog.setButtonTextRes(R.string.video_call_with_goddess)
                } else if (giftInfo?.goodsInfo?.name!!.contains(getString(R.string.audio_video_weekly_card))) {
                    // 音视频周卡
                    bagDialog.setContentRes(R.string.video_monthly_card_hint)
                    bagDialog.setButtonTextRes(R.string.video_call_with_goddess)
                } else if (giftInfo?.goodsInfo!!.goodsType!!.contains("gamecoin")) {
                    bagDialog.setName(giftInfo?.goodsInfo?.name)
                    bagDialog.setContentText("")
                    bagDialog.setButtonTextRes(R.string.give_it_now)
                } else {
                    bagDialog.setName(giftInfo?.goodsInfo?.name)
                    bagDialog.setContentText("")
                    bagDialog.setButtonTextRes(R.string.determine)
                }
                bagDialog.setBagListener(object : BagDialog.BagListener {
                    override fun onOpen() {
                        if (TextUtils.equals(getString(R.string.hitch_card), giftInfo?.goodsInfo?.catalogname) ||
                            TextUtils.equals(getString(R.string.goddess_key), giftInfo?.goodsInfo?.catalogname)
                        ) {
                        } else if (TextUtils.equals("gamecoin", giftInfo?.goodsInfo?.goodsType)) {
                        }
                    }
                })
            }
        }
    }

    /**
     * Runs only when arguments exist; the coin header is visible only for the gamecoin type and an
     * anchor user, and hidden in every other case.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            type = it.getString("type")
            bagGiftList = it.getParcelableArrayList("bagGiftList")
            userInfo = CacheUtil.getUserInfo()
            if (TextUtils.equals(type, "gamecoin")) {
                if (userInfo?.anchor == true) {
                    mDatabind.rlCoinGroup.visibility = View.VISIBLE
                } else {
                    mDatabind.rlCoinGroup.visibility = View.GONE
                }
            } else {
                mDatabind.rlCoinGroup.visibility = View.GONE
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_my_bag
}
