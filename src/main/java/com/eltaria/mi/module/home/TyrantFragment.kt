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
        /**
         * The fragment is given an empty Bundle, so it carries no arguments.
         */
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
        mDatabind.viewPager.init(this, fragments)
        if (TextUtils.equals("2", "1")) {
            mDatabind.magicIndicator.bindViewClipPager18Live(
                mDatabind.viewPager,
                titles
            )
        } else {
            mDatabind.magicIndicator.bindViewClipPager(mDatabind.viewPager, titles)
        }
        // Titles and pages are filled after binding, in matching day, week and all order, so each
        // tab lines up with its page.
        titles.add(getString(R.string.daily_list))
        titles.add(getString(R.string.weekly_list))
        titles.add(getString(R.string.overall_list))

        fragments.add(TyrantListFragment.newInstance("day"))
        fragments.add(TyrantListFragment.newInstance("week"))
        fragments.add(TyrantListFragment.newInstance("all"))
        // This runs only after both lists are filled, then the pager adapter is told its data
        // changed.
        mDatabind.magicIndicator.navigator.e()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // With the limit equal to fragments.size (3), all three list pages stay alive off screen.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_host_anchor_list
    }
}
