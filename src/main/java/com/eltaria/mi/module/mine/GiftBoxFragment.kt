/*
 * Shows the cached user's received gifts in a five-column grid with a total count, and lets the
 * user toggle whether those gifts are shown. initView reads the cached UserInfo, copies its
 * showGift flag and draws the switch. Tapping the toolbar's right text posts the opposite value
 * through SettingViewModel. Only when anchorSetSuccess reports success is the flag flipped, the
 * switch redrawn and the cache rewritten. Gift data comes from OtherPersonViewModel.getGiftBoxAll
 * through giftGoodList, whose observer fills the adapter and recomputes the total.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.GiftGoodsBoxInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentGiftBoxBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.module.mine.model.SetAnchorSettingInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.mine.SettingViewModel
import com.eltaria.mi.viewmodel.request.OtherPersonViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.grid
import com.ixnonix.common.util.ResUtil

class GiftBoxFragment : BaseListFragment<SettingViewModel, FragmentGiftBoxBinding>(), View.OnClickListener {
    /**
     * Assigned in createAdapter, and that same instance is returned to the base list, so both
     * refer to one adapter.
     */
    private lateinit var giftAdapter: GiftReceivedAdapter
    private var userInfo: UserInfo? = null
    /**
     * Reset to zero on each result before summing, so totals never build up across reloads.
     */
    private var giftCount = 0
    private val otherPersonViewModelLazy by viewModels<OtherPersonViewModel>()
    private fun getGiftViewModel() = otherPersonViewModelLazy
    /**
     * Mirrors UserInfo.showGift; every read treats null as false.
     */
    private var showGift: Boolean? = false

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        giftAdapter = GiftReceivedAdapter(mutableListOf())
        return giftAdapter
    }

    override fun layoutId(): Int = R.layout.fragment_gift_box
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbarBinding.toolbar.initClose(getString(R.string.gift_box)) {
            nav().navigateUp()
        }

        userInfo = CacheUtil.getUserInfo()
        showGift = userInfo?.showGift

        updateSwitchState()

        mDatabind.toolbarBinding.tvRightText.setOnClickListener(this)
    }

    override fun createObserver() {
        super.createObserver()
        // Each element pairs gift details (first) with how many were received (second). For
        // [(A,3),(B,2)] the total text shows 5, and a null list shows 0.
        getGiftViewModel().giftGoodList.observe(this) { result ->
            parseState(result, { data ->
                onDataLoaded(ApiPagerResponse(data, false, 0))
                giftCount = 0
                data?.forEach { giftInfo ->
                    giftCount += giftInfo.second
                }
                mDatabind.giftAllText.text = String.format(
                    getString(R.string.total_number_gifts),
                    giftCount
                )
            }, errorBlock = {
            })
        }
        // The flag is flipped here, on success, not at click time, so a failed request leaves the
        // switch and the cache unchanged.
        mViewModel.anchorSetSuccess.observe(this){ result ->
            parseState(result, { data ->
                // 切换开关状态
                showGift = !(showGift ?: false)

                // 刷新 UI
                updateSwitchState()

                // 更新用户信息中的显示状态
                userInfo?.showGift = showGift
                // Persists the new flag so the next initView reads the updated value.
                CacheUtil.setUserInfo(userInfo)

            }, errorBlock = {
            })
        }
    }

    override fun initData() {
        super.initData()
        // Set before requestData so the whole box loads in one request with no paging.
        loadMoreEnabled = false
        requestData(false)
    }

    override fun loadData(isRefresh: Boolean) {
        // isRefresh is ignored. The request uses the id of the user read in initView and passes
        // null if no user was cached.
        getGiftViewModel().getGiftBoxAll(userInfo?.id)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.grid(5)
    }

    override fun initImmersionBar() {

        ImmersionBar.with(this)
            .titleBar(mDatabind.toolbarBinding.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }



    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_right_text -> {
                // Posts the inverse of the current flag. showGift itself keeps its old value until
                // anchorSetSuccess delivers a success.
                val newShowGift = !(showGift ?: false)
                val settingInfo = SetAnchorSettingInfo(showGift = newShowGift)
                mViewModel.postAnchorSetting(settingInfo)
            }
        }
    }

    /**
     * Chooses the label and switch icon from showGift. setCompoundDrawables draws nothing unless
     * bounds are set, so each drawable is sized from its own dimensions first. If the drawable is
     * null, the safe call skips setBounds, so the non-null assertions are evaluated only when a
     * drawable exists.
     */
    private fun updateSwitchState() {
        if (showGift?:false) {
            mDatabind.toolbarBinding.tvRightText.text = getString(R.string.whether_to_hide)
            // 设置右侧图片（Switch Open）
            val drawableRight = ResUtil.getDrawable(R.drawable.ic_switch_open)
            val switchHeight = drawableRight?.minimumHeight // 图片的高度
            val switchWidth = drawableRight?.intrinsicWidth // 图片的宽度

            // 调整图片的大小并设置
            drawableRight?.setBounds(0, 0, switchWidth!!, switchHeight!!)
            mDatabind.toolbarBinding.tvRightText.setCompoundDrawables(null, null, drawableRight, null)
        } else {
            mDatabind.toolbarBinding.tvRightText.text = getString(R.string.whether_to_show)
            // 设置右侧图片（Switch Close）
            val drawableRight = ResUtil.getDrawable(R.drawable.ic_switch_close)
            val switchHeight = drawableRight?.minimumHeight // 图片的高度
            val switchWidth = drawableRight?.intrinsicWidth // 图片的宽度

            // 调整图片的大小并设置
            drawableRight?.setBounds(0, 0, switchWidth!!, switchHeight!!)
            mDatabind.toolbarBinding.tvRightText.setCompoundDrawables(null, null, drawableRight, null)
        }
    }
}
