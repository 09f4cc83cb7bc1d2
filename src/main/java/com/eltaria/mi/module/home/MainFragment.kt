package com.eltaria.mi.module.home

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.MainFragmentBinding
import com.eltaria.mi.ext.init
import com.eltaria.mi.ext.initMain
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.request.AppHomeViewModel
import com.eltaria.mi.viewmodel.request.BalanceViewModel
import com.eltaria.mi.viewmodel.request.GoodsViewModel
import com.example.imlive.LiveManager
import com.example.imlive.im.data.ConversationRechargeInfo
import com.ixnonix.common.callback.livedata.event.LiveDataBus

/**
 * 主页: hosts the Home, Find, Message and Mine pages (initMain) switched by the bottom navigation.
 * On start it loads the logged-in user (the login screens cache only the token), logs that
 * account into IM and caches the gift catalog; with no cached user the pages wait for it.
 */
class MainFragment : BaseFragment<AppHomeViewModel, MainFragmentBinding>() {

    private val balanceViewModel: BalanceViewModel by viewModels()
    private val goodsViewModel: GoodsViewModel by viewModels()

    /**
     * The fragment outlives its view while another screen is on top, so the start-up work runs
     * once per instance, not on every return.
     */
    private var started = false

    /** user/me has answered (or failed), so the pages may be built even with no cached user. */
    private var userHeld = false

    override fun layoutId(): Int = R.layout.main_fragment

    override fun initView(savedInstanceState: Bundle?) {
        // The pages read the cached user as they are built. After a fresh login only the token is
        // cached, so they wait for user/me (showPages).
        if (userHeld || CacheUtil.getUserInfo() != null) mDatabind.mainViewpager.initMain(this)
        mDatabind.mainBottom.init {
            when (it) {
                R.id.menu_main -> mDatabind.mainViewpager.setCurrentItem(0, false)
                R.id.menu_find -> mDatabind.mainViewpager.setCurrentItem(1, false)
                R.id.menu_message -> mDatabind.mainViewpager.setCurrentItem(2, false)
                R.id.menu_mine -> mDatabind.mainViewpager.setCurrentItem(3, false)
            }
        }
    }

    override fun createObserver() {
        // 私信未读: the conversation list reports its changes; the message tab shows the unread sum.
        LiveDataBus.get().with("unRecentContact", ConversationRechargeInfo::class.java)
            .observe(viewLifecycleOwner) { info ->
                val unread = info.conversationList?.sumOf { it.unreadNum } ?: 0
                val badge = mDatabind.mainBottom.getOrCreateBadge(R.id.menu_message)
                badge.number = unread
                badge.isVisible = unread > 0
            }
    }

    override fun initData() {
        if (started) return
        started = true
        mViewModel.setInitializeIm(LiveManager.getInstance().getImInit(0))
        // A fresh profile replaces the cached one; without it the cached user (if any) logs in.
        balanceViewModel.getUserInfo({ user ->
            if (user != null) {
                CacheUtil.setUserInfo(user)
                loginIm(user)
            } else {
                CacheUtil.getUserInfo()?.let { loginIm(it) }
            }
            showPages()
        }, {
            CacheUtil.getUserInfo()?.let { loginIm(it) }
            showPages()
        })
        //缓存礼物列表
        goodsViewModel.giftList()
    }

    /**
     * Builds the pages once user/me has answered, unless they stand already or the view is gone,
     * on the tab tapped while they waited (the menu is in page order).
     */
    private fun showPages() {
        userHeld = true
        if (view != null && mDatabind.mainViewpager.adapter == null) {
            val menu = mDatabind.mainBottom.menu
            mDatabind.mainViewpager.initMain(this).setCurrentItem((0 until menu.size()).first { menu.getItem(it).isChecked }, false)
        }
    }

    private fun loginIm(user: UserInfo) {
        mViewModel.loginIm(user.id, "", user.imToken ?: "")
    }
}
