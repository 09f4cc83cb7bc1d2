/*
 * Shows the intimacy page between the logged-in user and another user passed in the arguments
 * under "userInfo". The cached own profile fills the left avatar and name and the bottom-left
 * avatar. The other user fills the right avatar and name and the bottom-right avatar. Without
 * arguments, initView returns before any of this runs, including the toolbar setup.
 */
package com.eltaria.mi.module.message

import android.os.Bundle
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentCharmPageBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.MainViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.util.ImageHelper

class CharmFragment : BaseFragment<MainViewModel, FragmentCharmPageBinding>() {
    override fun layoutId() = R.layout.fragment_charm_page

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .titleBar(mDatabind.toolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments Bundle, the method stops here and the toolbar and both profiles stay
        // unset.
        val args = arguments ?: return
        val userInfo = args.getParcelable<UserInfo>("userInfo")

        // The own profile comes from CacheUtil, not from the arguments, and may be null.
        val selfUserInfo = CacheUtil.getUserInfo()

        mDatabind.toolbar.toolbar.setBackgroundResource(R.color.transparent)
        // The title is the intimacy string, and the close action pops this screen through the
        // navigation controller.
        mDatabind.toolbar.toolbar.initClose(getString(R.string.intimacy)) {
            nav().navigateUp()
        }

        mDatabind.toolbar.ivRight.setImageResource(R.drawable.icon_complaint_adv)
        mDatabind.toolbar.ivRight.setOnClickListener {

        }

        ImageHelper.loadCircleImage(
            context,
            selfUserInfo?.headerImg,
            mDatabind.leftHeader
        )
        mDatabind.leftName.text = selfUserInfo?.nickname
        ImageHelper.loadCircleImage(
            context,
            userInfo?.headerImg,
            mDatabind.rightHeader
        )

        mDatabind.rightName.text = userInfo?.nickname

        // The bottom pair reuses the same two images as the top pair: self on the left, the other
        // user on the right.
        ImageHelper.loadCircleImage(
            context,
            selfUserInfo?.headerImg,
            mDatabind.bottomLeftHead
        )
        ImageHelper.loadCircleImage(
            context,
            userInfo?.headerImg,
            mDatabind.bottomRightHead
        )
    }
}
