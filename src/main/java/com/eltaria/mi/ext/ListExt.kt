package com.eltaria.mi.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.eltaria.mi.data.model.ApiPagerResponse
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Puts a loaded page into a list adapter: page 0 replaces the rows, later pages are appended.
 * The refresh layout (if any) stops its refresh/load-more animation and, when the server says
 * there is no next page, shows "no more data".
 */
@Suppress("UNCHECKED_CAST")
fun BaseQuickAdapter<*, *>.loadListSuccess(
    data: ApiPagerResponse<*>?,
    refreshLayout: SmartRefreshLayout?
) {
    val adapter = this as BaseQuickAdapter<Any?, *>
    if (data == null) {
        refreshLayout?.finishRefresh(false)
        refreshLayout?.finishLoadMore(false)
        return
    }
    val rows = (data.content as? Collection<Any?>)?.toMutableList() ?: mutableListOf()
    if (data.isRefresh()) {
        adapter.setList(rows)
        refreshLayout?.finishRefresh()
        refreshLayout?.resetNoMoreData()
    } else {
        adapter.addData(rows)
    }
    if (data.hasMore()) {
        refreshLayout?.finishLoadMore()
    } else {
        refreshLayout?.finishLoadMoreWithNoMoreData()
    }
}

/** Same, with the adapter passed first. */
@JvmName("loadListSuccessInto")
fun loadListSuccess(
    adapter: BaseQuickAdapter<*, *>,
    data: ApiPagerResponse<*>?,
    refreshLayout: SmartRefreshLayout?
) = adapter.loadListSuccess(data, refreshLayout)

/** Pull-to-refresh runs the action. */
fun SmartRefreshLayout.refresh(action: () -> Unit): SmartRefreshLayout {
    setOnRefreshListener { action() }
    return this
}

/** Loading the next page (pull up at the end) runs the action. */
fun SmartRefreshLayout.loadMore(action: () -> Unit): SmartRefreshLayout {
    setOnLoadMoreListener { action() }
    return this
}
