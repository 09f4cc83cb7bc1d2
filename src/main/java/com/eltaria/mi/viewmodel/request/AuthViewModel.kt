/*
 * Sends identity-verification and anchor-role requests through apiService, handing each call and a
 * LiveData of ResultState to request so observers read the outcome from that LiveData. Nothing
 * orders the calls; realPersonAuth and trueFaceAuth both report into trueFaceResult, so an
 * observer cannot tell which of them produced a given value.
 */
package com.eltaria.mi.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.module.mine.model.AuthInfo
import com.eltaria.mi.network.apiService
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import com.ixnonix.common.state.ResultState

class AuthViewModel : BaseViewModel() {
    /**
     * 设置为主播
     */
    var userInfo = MutableLiveData<ResultState<UserInfo>>()

    /**
     * 真人认证
     */
    var trueFaceResult = MutableLiveData<ResultState<String>>()
    fun realPersonAuth(number: String, name: String) {
        // The map carries the ID number under idcardnum and the name under username into
        // apiService.realPersonAuth.
        val map = HashMap<String, Any>()
        map["idcardnum"] = number
        map["username"] = name
        request(
            {
                apiService.realPersonAuth(map)
            }, trueFaceResult, true
        )
    }

    /**
     * 查看申请信息
     */
    var authInfo = MutableLiveData<ResultState<AuthInfo>>()
    fun inspectRealPersonAuth() {
        request(
            {
                apiService.inspectRealPersonAuth()
            }, authInfo, true
        )
    }

    /**
     * 设置为主播
     */
    fun postBeAnchor() {
        request(
            {
                apiService.postBeAnchor()
            }, userInfo, true
        )
    }

    fun trueFaceAuth() {
        request(
            {
                apiService.trueFaceAuth()
            }, trueFaceResult, true
        )
    }
}
