/*
 * Builds a three-tab host ranking screen: daily, weekly and overall. A view pager holds one
 * HostListFragment per period, and an indicator shows the matching titles. Pager and indicator are
 * bound to the two lists while they are still empty. Both lists are then filled, and the navigator
 * and adapter are told to refresh. Titles and fragments must be added in the same order so each
 * tab label matches its page.
 */
package com.eltaria.mi.module.home

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.databinding.FragmentHostAnchorListBinding
import com.eltaria.mi.ext.bindViewClipPager
import com.eltaria.mi.ext.bindViewClipPager18Live
import com.eltaria.mi.ext.init
import com.eltaria.mi.viewmodel.MainViewModel

class HostAnchorFragment : BaseFragment<MainViewModel, FragmentHostAnchorListBinding>() {

    companion object {
        fun newInstance(): HostAnchorFragment {
            val args = Bundle()
            val fragment = HostAnchorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Passed to the pager binder before any page is added, so pages reach the pager only through
     * the refresh calls at the end of initView.
     */
    var pageFragments: ArrayList<Fragment> = arrayListOf()
    var pageTitles: ArrayList<String> = arrayListOf()
    override fun layoutId(): Int {
        return R.layout.fragment_host_anchor_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.view_pager.init(this, pageFragments)
        // Always false, so the default clip pager style is used
        if (TextUtils.equals("2", "1")){
            mDatabind.magic_indicator.bindViewClipPager18Live(mDatabind.view_pager, pageTitles)
        }else{
            mDatabind.magic_indicator.bindViewClipPager(mDatabind.view_pager, pageTitles)
        }

        pageTitles.add(getString(R.string.daily_list))
        pageTitles.add(getString(R.string.weekly_list))
        pageTitles.add(getString(R.string.overall_list))
        // Each tag becomes that list's "type" argument, which selects the ranking period it
        // requests.
        pageFragments.add(HostListFragment.newInstance("day"))
        pageFragments.add(HostListFragment.newInstance("week"))
        pageFragments.add(HostListFragment.newInstance("all"))

        // Without these refreshes the indicator and pager would still reflect the empty lists they
        // were bound to.
        mDatabind.magic_indicator.navigator.notifyDataSetChanged()
        mDatabind.view_pager.adapter?.notifyDataSetChanged()
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild them.
        mDatabind.view_pager.offscreenPageLimit = pageFragments.size
    }
}
