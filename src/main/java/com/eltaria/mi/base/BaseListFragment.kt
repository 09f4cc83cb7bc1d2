/*
 * Runs a paged pull-to-refresh list in the shared list layout. initData connects the refresh
 * gestures to requestData and installs the subclass's layout manager, adapter and extra views.
 * requestData sets the page and a loading flag, then calls loadData; the subclass must pass the
 * response to onDataLoaded, which clears the flag and hands the page to the adapter.
 */
package com.eltaria.mi.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.ext.loadListSuccess
import com.eltaria.mi.ext.loadMore
import com.eltaria.mi.ext.refresh
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseListFragment<VM: BaseViewModel, DB: ViewDataBinding> : BaseFragment<VM, DB>() {

    lateinit var recyclerView: RecyclerView
    var refreshLayout: SmartRefreshLayout? = null
    lateinit var listAdapter: BaseQuickAdapter<*, *>
    /**
     * Zero-based page index: a refresh resets it to 0 and each load-more adds 1, so page 2 becomes
     * 3.
     */
    var page = 0
    var loading = false
    var loadMoreEnabled = true

    abstract fun createLayoutManager(): RecyclerView.LayoutManager?
    abstract fun createAdapter(): BaseQuickAdapter<*, *>
    abstract fun loadData(getMore: Boolean)

    open fun getHeaderView(): View? = null
    open fun getEmptyView(): View? = null
    open fun getFooterView(): View? = null

    override fun layoutId(): Int =  R.layout.fragment_list_common
    /**
     * Left empty, so list fragments skip the ImmersionBar status-bar setup from BaseFragment.
     */
    override fun initImmersionBar() {

    }
    override fun initData() {
        super.initData()

        recyclerView = mDatabind.root.findViewById(R.id.recyclerView)
        refreshLayout = mDatabind.root.findViewById(R.id.swipeRefresh)

        // Null when the layout has no swipeRefresh view, and then the list has no pull gestures.
        refreshLayout ?.let {
            it.setReboundDuration( 50 )
            it.refresh {
                requestData(false)
            }.loadMore {
                requestData(true)
            }
        }

        recyclerView.layoutManager = createLayoutManager()
        // The adapter must exist before the header, empty and footer views are attached to it.
        listAdapter = createAdapter()
        recyclerView.adapter = listAdapter
        getHeaderView()?.let { listAdapter.setHeaderView(it) }
        getEmptyView()?.let { listAdapter.setEmptyView(it) }
        getFooterView()?.let { listAdapter.setFooterView(it) }
    }

    open fun requestData(getMore: Boolean) {
        // Drops a new request while one is in flight; if loadData never leads to onDataLoaded,
        // every later request is ignored.
        if (loading) return
        loading = true
        page = if (getMore) page + 1 else 0
        loadData(getMore)
    }

    open fun onDataLoaded(apiPagerResponse: ApiPagerResponse<*>) {
        loading = false
        listAdapter.loadListSuccess(apiPagerResponse, refreshLayout)
    }
}
