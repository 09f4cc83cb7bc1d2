/*
 * Hosts a single-tab wallet screen: a toolbar whose close action navigates up, and a view pager
 * holding one coin fragment. The pager and indicator are set up first. Then the title and fragment
 * lists are filled, and both views are told to refresh. The indicator is hidden because only one
 * tab exists.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.view.View.GONE
import androidx.fragment.app.Fragment
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.databinding.FragmentPageTitleBinding
import com.eltaria.mi.ext.bindViewPager2
import com.eltaria.mi.ext.init
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.viewmodel.MainViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav

/**
 * 钱包 包含虚拟资产
 */
class WalletFragment : BaseFragment<MainViewModel, FragmentPageTitleBinding>() {


    var mFragments = arrayListOf<Fragment>()
    private var mTitles = arrayListOf<String>()

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mDatabind.toolbar.toolbar)
                .statusBarDarkFont(isStatusBarDarkFont())
                .init()
    }

    override fun layoutId(): Int = R.layout.fragment_page_title


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.toolbar.initClose(getString(R.string.my_account)) { nav().navigateUp() }
        //init view pager
        mDatabind.viewPager.init(this, mFragments)
        //bind view pager
        mDatabind.magicIndicator.bindViewPager2(mDatabind.viewPager, mTitles)
        // Clearing before adding keeps a repeated initView call from duplicating the tab.
        mTitles.clear()
        mFragments.clear()
        mTitles.add(getString(R.string.wave_account))
        mFragments.add(MyCoinFragment.newInstance())

        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // With one fragment the limit becomes 1, which keeps that page alive off screen.
        mDatabind.viewPager.offscreenPageLimit = mFragments.size
        mDatabind.magicIndicator.visibility = GONE
    }
}
