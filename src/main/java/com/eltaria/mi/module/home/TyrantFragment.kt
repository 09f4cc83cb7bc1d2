/*
 * Shows three tyrant ranking lists (day, week and all) in a ViewPager2 with a tab indicator. The
 * pager and indicator are first bound to the still-empty fragments and titles lists. The lists are
 * then filled in matching order, and both the pager and the indicator are told their data changed.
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

class TyrantFragment : BaseFragment<MainViewModel, FragmentHostAnchorListBinding>() {
    companion object {
        fun newInstance(): TyrantFragment {
            val args = Bundle()
            val fragment = TyrantFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var fragments = ArrayList<Fragment>()
    var titles = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.view_pager.init(this, fragments)
        if (TextUtils.equals("2", "1")) {
            mDatabind.magic_indicator.bindViewClipPager18Live(
                mDatabind.view_pager,
                titles
            )
        } else {
            mDatabind.magic_indicator.bindViewClipPager(mDatabind.view_pager, titles)
        }
        // Titles and fragments are added in the same order, so index i of titles labels page i.
        titles.add(getString(R.string.daily_list))
        titles.add(getString(R.string.weekly_list))
        titles.add(getString(R.string.overall_list))

        fragments.add(TyrantListFragment.newInstance("day"))
        fragments.add(TyrantListFragment.newInstance("week"))
        fragments.add(TyrantListFragment.newInstance("all"))
        // This notification is needed because the pager and indicator were bound before the lists
        // had any entries.
        mDatabind.magic_indicator.navigator.notifyDataSetChanged()
        mDatabind.view_pager.adapter?.notifyDataSetChanged()
        // The limit equals the page count of 3, so every list page stays created while the pager
        // is shown.
        mDatabind.view_pager.offscreenPageLimit = fragments.size
    }

    override fun layoutId(): Int {
        return R.layout.fragment_host_anchor_list
    }
}
