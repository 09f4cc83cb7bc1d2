/*
 * Holds the bound promotion code and nickname text, and loads the nation list from apiService
 * through request, which puts a ResultState<String> into nationAllList; the property and the
 * method that fills it share one name.
 */
package com.eltaria.mi.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.eltaria.mi.network.apiService
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.callback.databind.StringObservableField
import com.ixnonix.common.ext.request
import com.ixnonix.common.state.ResultState

/**
 * 完善信息
 */
class ComplementInfoViewModel : BaseViewModel() {

    var promotionCode = StringObservableField()

    var nickname = StringObservableField()

    var nationAllList: MutableLiveData<ResultState<String>> = MutableLiveData()

    fun nationAllList(){
        request(
            { apiService.nationAllList() },
            nationAllList, true
        )
    }
}
