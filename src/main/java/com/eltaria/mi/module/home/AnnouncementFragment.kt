/*
 * Shows the anti-fraud announcement screen. ImmersionBar keeps the toolbar clear of the status
 * bar, and the toolbar gets a close action that navigates back up.
 */
package com.eltaria.mi.module.home

import android.os.Bundle
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.databinding.FragmentAnnouncementBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.viewmodel.MainViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav

class AnnouncementFragment : BaseFragment<MainViewModel, FragmentAnnouncementBinding>() {
    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mDatabind.includeToolbar.toolbar).init()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_announcement
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeToolbar.toolbar.initClose(
            getString(R.string.anti_fraud_announcement)
        ) {
            // Runs when the toolbar's close action fires. It leaves the announcement for the
            // screen that opened it.
            nav().navigateUp()
        }
    }
}
