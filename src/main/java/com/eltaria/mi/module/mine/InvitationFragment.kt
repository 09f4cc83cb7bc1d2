/*
 * Builds an invitation screen with a toolbar, a scrolling text strip, a three-tab pager of
 * InviteDetailFragment pages, an income figure and a share button. initView lays out the UI,
 * requests the income data and wires the button. Results come back through the LiveData observers
 * registered in createObserver, which route to onIncomeResult and onShareUrlResult. The share
 * dialog is created only after the first invite URL arrives, and the shareDialog field then lets
 * later clicks reuse it.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.IncomeOrOutlayInfo
import com.eltaria.mi.databinding.FragmentShareMakeBinding
import com.eltaria.mi.dialog.ShareDialog
import com.eltaria.mi.ext.bindViewPager2
import com.eltaria.mi.ext.init
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.BalanceViewModel
import com.eltaria.mi.viewmodel.request.DynamicViewModel
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.toast

class InvitationFragment : BaseFragment<MainViewModel, FragmentShareMakeBinding>(),
    View.OnClickListener {

    /**
     * Stays null until a share URL succeeds; onClick treats null as "fetch the URL first".
     */
    private var shareDialog: ShareDialog? = null
    private val balanceViewModel: BalanceViewModel by viewModels()
    private val dynamicViewModel: DynamicViewModel by viewModels()
    private val scrollTexts = mutableListOf<String>()
    var fragments = arrayListOf<Fragment>()
    var tabTitles = arrayListOf<String>()

    /**
     * 收益数据回调
     */
    private fun onIncomeResult(it: ResultState<IncomeOrOutlayInfo>) {
        parseState(it, {
            // On success, the result's first value is written as text into the price label.
            mDatabind.tvPrice.text = it.first.toString()
        }, {
            toast(it.errorMsg)
        })
    }

    /**
     * 分享链接回调
     */
    private fun onShareUrlResult(it: ResultState<String>) {
        parseState(it, {
            // Each successful URL replaces the cached dialog before showing it.
            shareDialog = ShareDialog(it)
            shareDialog?.show(childFragmentManager, "shareDialog")
        })
    }

    /**
     * 请求收益数据
     */
    private fun requestIncomeList() {
        val hashMap = HashMap<String, Any>()
        // Asks for page 0 with size 1, so at most one record of type 1, coin currency and source
        // "promotion" is requested.
        hashMap["page"] = 0
        hashMap["size"] = 1
        hashMap["type"] = 1
        hashMap["currencyType"] = "coin"
        hashMap["source"] = "promotion"
        balanceViewModel.postIncomeOrOutlay(hashMap)
    }

    override fun createObserver() {
        super.createObserver()
        // Observers are bound to the fragment itself, so results are delivered only while it is
        // active.
        balanceViewModel.incomeOrOutlayInfo.observe(this, Observer {
            onIncomeResult(it)
        })
        dynamicViewModel.shareUrl.observe(this, Observer {
            onShareUrlResult(it)
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_share -> {
                // The first click only requests the URL; the dialog then appears from the shareUrl
                // observer, not from this branch.
                if (shareDialog == null) {
                    dynamicViewModel.myInviteUrl()
                } else {
                    shareDialog?.show(childFragmentManager, "shareDialog")
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        //ToolBar样式
        val content = if (CacheUtil.getAppSettingData()?.enableShareForMoney == true) {
            getString(R.string.invite_users)
        } else {
            getString(R.string.share_make_money)
        }
        mDatabind.includeToolbar.toolbar.initClose(content) { nav().navigateUp() }


        // Clearing first keeps the list at eleven entries if initView runs again.
        scrollTexts.clear()
        scrollTexts.add("等你来爱我 刚刚提现36元到支付宝")
        scrollTexts.add("小宝宝 刚刚提现52元到支付宝")
        scrollTexts.add("夙夜 刚刚提现100元到支付宝")
        scrollTexts.add("孤独的猎手 刚刚提现120元到支付宝")
        scrollTexts.add("我是大哥 刚刚提现51元到支付宝")
        scrollTexts.add("我在楼下 刚刚提现70元到支付宝")
        scrollTexts.add("天天上班 刚刚提现200元到支付宝")
        scrollTexts.add("小姐姐 刚刚提现110元到支付宝")
        scrollTexts.add("番茄你个马铃薯 刚刚提现10元到支付宝")
        scrollTexts.add("粥爱米 刚刚提现40元到支付宝")
        scrollTexts.add("习习圭 刚刚提现30元到支付宝")
        mDatabind.scrollLayout.run {
            // 设置数据源
            setDataSource(scrollTexts)
            // 开始滚动
            startScrolling()
        }

        // The pager and indicator are bound before the lists are filled; the notify calls below
        // report the new entries to them.
        mDatabind.viewPager.init(this, fragments)
        mDatabind.magicIndicator.bindViewPager2(mDatabind.viewPager, tabTitles)
        tabTitles.clear()
        fragments.clear()
        // Titles must stay in the same order as the fragments added below, so that tab i labels
        // page i.
        tabTitles.add(getString(R.string.invitation_reward))
        tabTitles.add(getString(R.string.user_recharge))
        tabTitles.add(getString(R.string.anchor_income))

        fragments.add(InviteDetailFragment.newInstance("regiest", true))
        fragments.add(InviteDetailFragment.newInstance("user", true))
        fragments.add(InviteDetailFragment.newInstance("anchor", true))

        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // A limit equal to the page count (3) keeps every tab loaded off-screen.
        mDatabind.viewPager.offscreenPageLimit = fragments.size

        //请求收益数据
        requestIncomeList()
        mDatabind.btShare.setOnClickListener(this)
    }

    override fun layoutId() = R.layout.fragment_share_make
}
