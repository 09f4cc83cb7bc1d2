/*
 * Requests paged ranking lists from apiService and publishes each outcome as a ResultState in
 * LiveData for observers; catalog, page and size pass through unchanged.
 */
package com.eltaria.mi.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.RankListInfo
import com.eltaria.mi.network.apiService
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import com.ixnonix.common.state.ResultState

class RankListViewModel : BaseViewModel() {
    var rankHostList = MutableLiveData<ResultState<ApiPagerResponse<ArrayList<RankListInfo>>>>()

    /**
     *获取主播榜单数据
     */
    fun getHostRankList(
        catalog: String,
        page: Int,
        size: Int,
    ) {
        request({ apiService.getHostRankList(catalog, page, size) }, rankHostList, isShowDialog = true)
    }

    /**
     *获取用户榜单数据
     */
    fun getUserRankList(
        catalog: String,
        page: Int,
        size: Int,
    ) {
        // Delivers into rankHostList as well, so host and user rankings share one LiveData and the
        // same observers.
        request({ apiService.getUserRankList(catalog, page, size) }, rankHostList, isShowDialog = true)
    }

}
