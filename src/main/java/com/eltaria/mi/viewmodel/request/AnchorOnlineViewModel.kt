/*
 * Holds the data for three screens: two paged request results and one hourly breakdown built from
 * per-minute values. onlineMinutes and anchorIncomeList send a caller-built parameter map through
 * the shared request helper, which stores the ResultState in its LiveData. getEveryDay builds its
 * list on the IO dispatcher and blocks the caller until it is posted to everydayList.
 */
package com.eltaria.mi.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.module.mine.model.AnchorEarningsInfo
import com.eltaria.mi.module.mine.model.DurationInfo
import com.eltaria.mi.module.mine.model.EverydayInfo
import com.eltaria.mi.network.apiService
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import com.ixnonix.common.state.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class AnchorOnlineViewModel : BaseViewModel() {
    var durationInfoList = MutableLiveData<ResultState<ApiPagerResponse<ArrayList<DurationInfo>>>>()
    var anchorEarningsList =
        MutableLiveData<ResultState<ApiPagerResponse<ArrayList<AnchorEarningsInfo>>>>()
    var everydayList = MutableLiveData<List<EverydayInfo>>()

    fun onlineMinutes(map: Map<String, Any>) {
        request({ apiService.onlineMinutes(map) }, durationInfoList, true)
    }

    fun anchorIncomeList(map: Map<String, Any>) {
        request({ apiService.anchorIncomeList(map) }, anchorEarningsList, true)
    }

    fun getEveryDay(integerList: List<Int>) {
        val list = mutableListOf<EverydayInfo>()
        var everydayInfo: EverydayInfo? = null
        var showInt: MutableList<String>? = null
        // runBlocking waits for the flow, so getEveryDay returns only after the grouped list has
        // been posted. An empty input skips the loop and posts an empty list.
        runBlocking {
            flow {
                emit(integerList)
            }.map {
                // Group the per-minute values into one entry per hour
                for (i in integerList.indices) {
                    // Every 60th index opens a new hour and first adds the previous entry. For
                    // example, 125 values give 00:00 (indices 0–59), 01:00 (60–119) and 02:00
                    // (120–124).
                    if (i % 60 == 0) {
                        everydayInfo?.let {
                            showInt?.let { minutes -> it.hourMinute = minutes }
                            list.add(it)
                        }
                        everydayInfo = EverydayInfo()
                        showInt = mutableListOf()
                        val hour = i / 60
                        // The hour is zero-padded, so index 540 gives "09:00" and index 600 gives
                        // "10:00".
                        if (hour < 10) {
                            everydayInfo?.time = "0$hour:00"
                        } else {
                            everydayInfo?.time = "$hour:00"
                        }
                        showInt?.add(integerList[i].toString())
                        //如果走到集合最后一个
                        if (i == integerList.size - 1) {
                            showInt?.let {
                                everydayInfo?.hourMinute = it
                            }
                            // The last entry is never added by the hour-start branch, so it is
                            // added here when the final index starts an hour.
                            list.add(everydayInfo!!)
                        }
                    } else {
                        showInt?.add(integerList[i].toString())
                        //如果走到集合最后一个
                        if (i == integerList.size - 1) {
                            showInt?.let {
                                everydayInfo?.hourMinute = it
                            }
                            // This adds the last entry, which may hold fewer than 60 values.
                            list.add(everydayInfo!!)
                        }
                    }
                }
                list
            }.flowOn(Dispatchers.IO)
                .collect {
                    // postValue works from any thread, including the one that called getEveryDay.
                    everydayList.postValue(it)
                }
        }
    }
}
