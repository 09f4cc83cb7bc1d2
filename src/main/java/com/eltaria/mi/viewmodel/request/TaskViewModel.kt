/*
 * Fetches the daily sign-in result and the task list from apiService. Each method passes the
 * suspend call, its matching MutableLiveData and the flag true to the shared request helper, and
 * observers of signInResult or taskInfoList receive the ResultState.
 */
package com.eltaria.mi.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.eltaria.mi.data.model.TaskInfo
import com.eltaria.mi.network.apiService
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import com.ixnonix.common.state.ResultState

class TaskViewModel : BaseViewModel() {

    var taskInfoList: MutableLiveData<ResultState<ArrayList<TaskInfo>>> = MutableLiveData()
    var signInResult: MutableLiveData<ResultState<String>> = MutableLiveData()

    fun everyDaySignIn(){
        request(
            { apiService.everyDaySignIn() },
            signInResult, true
        )
    }

    fun myTaskList(){
        request(
            { apiService.myTaskList() },
            taskInfoList, true
        )
    }

}
