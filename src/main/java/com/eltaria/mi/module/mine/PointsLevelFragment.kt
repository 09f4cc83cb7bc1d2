/*
 * Shows the signed-in user's points level: a header filled from cached user info, a list of grade
 * ranges, and the user's current points with progress inside their grade. Loading runs as a fixed
 * chain. loadData asks EditInfoViewModel for the grade list, and that result fills the adapter
 * before the balance is requested from BalanceViewModel. The balance result is matched against the
 * adapter's rows, so it depends on the list being loaded first. The matched row is kept in
 * currentGrade and drives the seek bar and the remaining-points text.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.UserBalanceInfo
import com.eltaria.mi.databinding.FragmentPointsLevelBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.ext.setGrade
import com.eltaria.mi.ext.setGradeStr
import com.eltaria.mi.module.mine.model.IntegralGradeInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.setNumberFormat
import com.eltaria.mi.util.toWebFragment
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.BalanceViewModel
import com.eltaria.mi.viewmodel.request.EditInfoViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.util.ImageHelper

/**
 * 我的等级
 */
class PointsLevelFragment : BaseListFragment<MainViewModel, FragmentPointsLevelBinding>() {
    /**
     * Created in createAdapter and read again in onBalanceResult to scan the loaded grade rows.
     */
    private var integralAdapter: IntegralAdapter? = null
    private val editInfoViewModel by viewModels<EditInfoViewModel>()
    private val balanceViewModel by viewModels<BalanceViewModel>()

    /**
     * The row whose min..max range contains the user's points; it stays null until a balance
     * result finds a match.
     */
    private var currentGrade: IntegralGradeInfo? = null

    override fun layoutId() = R.layout.fragment_points_level

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        integralAdapter = IntegralAdapter(arrayListOf())
        return integralAdapter!!
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.vertical()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.points_level)) {
            nav().navigateUp()
        }
        mDatabind.includeToolbar.tvRightText.setText(R.string.grade_description)
        mDatabind.includeToolbar.tvRightText.setOnClickListener {
            // Nothing opens when no app settings are cached.
            CacheUtil.getAppSettingData()?.let { settings ->
                toWebFragment(getString(R.string.grade_description), settings.anchorStarDescription)
            }
        }
        val userInfo = CacheUtil.getUserInfo()
        ImageHelper.loadCircleImage(context, userInfo?.headerImg, mDatabind.ivHeader)
        mDatabind.tvUserName.text = userInfo?.nickname
        // The seek bar only displays progress and takes no touch input.
        mDatabind.seekbar.isEnabled = false
        // Anchors get their grade badge from the star level in anchorInfoVO, and other users get
        // it from viplevel.
        if ((userInfo?.anchor == true)) {
            setGrade(
                userInfo.anchor!!, userInfo.anchorInfoVO?.star, mDatabind.llGradeBg
            )
            setGradeStr(
                userInfo.anchor!!, userInfo.anchorInfoVO?.star!!, mDatabind.tvGradeStr
            )
        } else {
            setGrade(userInfo?.anchor!!, userInfo.viplevel, mDatabind.llGradeBg)
            setGradeStr(userInfo.anchor!!, userInfo.viplevel!!, mDatabind.tvGradeStr)
        }
    }

    override fun createObserver() {
        super.createObserver()
        editInfoViewModel.integralGradeList.observe(this) {
            // Failures go to an empty handler, so onIntegralGradeResult does not run and the
            // balance request is never started.
            parseState(it, this::onIntegralGradeResult, {})
        }
        balanceViewModel.userBalanceInfo.observe(this) {
            parseState(it, this::onBalanceResult)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        requestData(false)
    }

    override fun loadData(getMore: Boolean) {
        // The grade list arrives through integralGradeList, which is observed in createObserver.
        editInfoViewModel.postAnchorPointLevel()
    }

    /**
     * 获取等级成功
     */
    private fun onIntegralGradeResult(it: ArrayList<IntegralGradeInfo>) {
        onDataLoaded(ApiPagerResponse(it, false, 0))
        // The balance is requested only after the rows are in the adapter, because onBalanceResult
        // searches them.
        balanceViewModel.userBalance()
    }

    private fun onBalanceResult(it: UserBalanceInfo) {
        CacheUtil.setUserBalanceData(it)
        mDatabind.tvIntegral.text = setNumberFormat(it.point)
        mDatabind.tvCurrIntegral.text = getString(R.string.current_points) + it.point
        // Both bounds are inclusive, and the last matching row wins. For example, 1500 points with
        // rows 0..999 and 1000..4999 selects the second row. If no row matches, currentGrade keeps
        // its earlier value.
        integralAdapter?.data?.forEach { integralGradeInfo ->
            if (it.point >= integralGradeInfo.min && it.point <= integralGradeInfo.max) {
                currentGrade = integralGradeInfo
            }
        }
        // This block is skipped while no grade has matched, which leaves the seek bar and the
        // remaining-points text unchanged.
        currentGrade?.run {
            val progress = (it.point / this.max) * 100
            mDatabind.seekbar.setProgress(progress.toFloat())
            // Shows the points still needed to reach the grade's max. For example, max 4999 and
            // 1500 points gives 3499, which is formatted and placed into the points_upgrade
            // string.
            mDatabind.tvShort.text =
                getString(R.string.points_upgrade).format(
                    setNumberFormat(this.max - it.point)
                )
        }
    }
}
