/*
 * Hosts two tabs, daily online time and daily income, for one `DurationInfo` passed in the
 * arguments. It reuses the message-screen layout and hides its read button. The view pager and
 * indicator are bound to the same title and fragment lists, which are filled after binding.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.databinding.FragmentMessageBinding
import com.eltaria.mi.ext.bindViewPager2
import com.eltaria.mi.ext.init
import com.eltaria.mi.module.mine.model.DurationInfo
import com.eltaria.mi.viewmodel.request.AnchorOnlineViewModel

class EverydayTimeFragment : BaseFragment<AnchorOnlineViewModel,FragmentMessageBinding>() {
    var durationInfo: DurationInfo? = null
    private val fragments: ArrayList<Fragment> = arrayListOf()
    private val titles: ArrayList<String> = arrayListOf()

    override fun layoutId(): Int {
        return R.layout.fragment_message
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments the method returns before any view setup, so the pager stays unbound.
        arguments?.let { durationInfo = it.getParcelable("durationInfo")
        } ?: return
        mDatabind.tvMessageRead.visibility = View.GONE
        mDatabind.viewPager.init(this,
            fragments)
        mDatabind.magicIndicator.bindViewPager2(
            mDatabind.viewPager, titles)
        // The order of the titles matches the order of the fragments added below: time first, then
        // income.
        titles.add(getString(R.string.time_of_day))
        titles.add(getString(R.string.day_income))
        durationInfo?.let {
            fragments.add(TodayTimeFragment.newInstance(it) ) }
        durationInfo?.let {
            fragments.add(TodayEarningsFragment.newInstance(it) ) }

    }

}
