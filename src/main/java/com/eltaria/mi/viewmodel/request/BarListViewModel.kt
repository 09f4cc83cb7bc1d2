/*
 * Loads paged LuckBarInfo lists and posts blessings through apiService, wrapping each call in
 * request. Both list loaders write into the same luckBarInfoList, so observers see only the latest
 * value either one posted; page and size pass straight through to the API.
 */
package com.eltaria.mi.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.LuckBarInfo
import com.eltaria.mi.network.apiService
import com.eltaria.mi.util.toRequestBody
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import com.ixnonix.common.state.ResultState

class BarListViewModel : BaseViewModel() {
    var luckBarInfoList = MutableLiveData<ResultState<ApiPagerResponse<ArrayList<LuckBarInfo>>>>()
    fun getNewYuanBarList(page: Int, size: Int) {
        request(
            {
                apiService.getNewYuanBarList(page, size)
            }, luckBarInfoList, true
        )
    }

    fun getYuanBarList(page: Int, size: Int) {
        request(
            {
                apiService.getYuanBarList(page, size)
            }, luckBarInfoList, true
        )
    }

    fun fateBlessing(detailId: String, blessing: String) {
        // The blessing string becomes a request body through toRequestBody before the call, and no
        // LiveData is handed to request here.
        val body = blessing.toRequestBody()
        // Success and error results are ignored
        request(
            {
                apiService.fateBlessing(detailId, body)
            }, {
            },
            {
            }, true
        )
    }
}
