/*
 * Shows a two-level job picker: parent categories come from the UserDictionaryInfo passed in the
 * arguments, and the child list shows the jobs of the chosen category. initView reads that
 * argument, the base list fragment fills the parent list through createAdapter and loadData, and
 * initData wires the child list and both click handlers. Tapping a child posts it on the
 * "jobSelect" LiveDataBus channel and navigates up.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.UserDictionaryInfo
import com.eltaria.mi.databinding.FragmentJobSelectBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.viewmodel.MainViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.util.vertical

/**
 * 职业选择
 */
class JobSelectFragment : BaseListFragment<MainViewModel, FragmentJobSelectBinding>() {
    private var parentAdapter: JobSelectAdapter? = null
    private var parentInfo: UserDictionaryInfo? = null
    private var childList: MutableList<UserDictionaryInfo>? = null
    /**
     * Index of the highlighted parent; starts at 0 to match childList being seeded from the first
     * category.
     */
    private var selectedPosition: Int = 0

    override fun layoutId(): Int {
        return R.layout.fragment_job_select
    }

    override fun initData() {
        super.initData()
        requestData(false)
        childList = ArrayList();
        // Seeded from the first category only, so it stays empty unless initView has already read
        // parentInfo.
        parentInfo?.children?.getOrNull(0)?.children?.let { childList?.addAll(it) }
        mDatabind.recyclerContent.layoutManager = context?.vertical()
        // The adapter gets childList itself, so the parent handler edits that list in place and
        // then only calls notifyDataSetChanged.
        val childAdapter = JobSelectAdapter(childList)
        mDatabind.recyclerContent.adapter = childAdapter
        childAdapter.setOnItemClickListener { adapter, view, position ->
            val info = view.tag as UserDictionaryInfo
            LiveDataBus.get().with("jobSelect").postValue(info)
            nav().navigateUp()
        }
        if (parentAdapter?.data?.size!! > 0) {
            parentAdapter?.selectPosition(0)
        }
        parentAdapter?.setOnItemClickListener { adapter, view, position ->
            val info = view.tag as UserDictionaryInfo
            // Re-tapping the highlighted parent does nothing; tapping position 2 while 0 is
            // selected refills childList with item 2's children and sets selectedPosition to 2.
            if (selectedPosition != position) {
                childList?.clear()
                info.children?.let { childList?.addAll(it) }
                parentAdapter?.selectPosition(position)
                childAdapter.notifyDataSetChanged()
                parentAdapter?.notifyDataSetChanged()
                selectedPosition = position
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return JobSelectAdapter(arrayListOf()).apply {
            this@JobSelectFragment.parentAdapter = this
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = arguments ?: return
        parentInfo = bundle.getParcelable("userDictionaryInfo")
        mDatabind.toolbar.toolbar.initClose(getString(R.string.choose_career)) {
            nav().navigateUp()
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.vertical()
    }

    override fun loadData(getMore: Boolean) {
        // getMore is ignored, so every call publishes the full parentInfo children list as one
        // response.
        val result = ApiPagerResponse(parentInfo?.children, false, 0)
        onDataLoaded(result)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mDatabind.toolbar.toolbar).statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }
}
