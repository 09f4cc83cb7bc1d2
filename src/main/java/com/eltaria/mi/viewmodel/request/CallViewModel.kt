/*
 * Exposes server calls as view-model methods, each of which wraps one apiService call in a suspend
 * lambda and hands it, with the caller's success and error callbacks, to request or
 * requestNoCheck. Most methods use request, while getToken and textTrans use requestNoCheck. No
 * state is held between calls.
 */
package com.eltaria.mi.viewmodel.request

import com.eltaria.mi.data.model.AllowCallInfo
import com.eltaria.mi.data.model.BdTranslateResultInfo
import com.eltaria.mi.data.model.BdTranslateTokenInfo
import com.eltaria.mi.network.apiService
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.ext.request
import com.ixnonix.common.ext.requestNoCheck
import com.ixnonix.common.network.AppException

class CallViewModel : BaseViewModel() {

    /**
     * The error callback defaults to an empty lambda, so callers that omit it get no failure
     * notice.
     */
    fun canFreeIm(toUserId:String,type:String,success: (Any) -> Unit ,error: (AppException) -> Unit = {}) {
        request({ apiService.canFreeIm(toUserId,type) }, success ,error)
    }

    /**
     * Takes type before toUserId, the reverse of canFreeIm, and passes them to
     * apiService.allowCall in that same order.
     */
    fun allowCall(type:String,toUserId:String,success: (AllowCallInfo) -> Unit ,error: (AppException) -> Unit = {}) {
        request({ apiService.allowCall(type,toUserId) }, success ,error)
    }

    fun anchorInfo(id:String,success: (Any) -> Unit ,error: (AppException) -> Unit = {}) {
        request({ apiService.anchorInfo(id) }, success ,error)
    }

    fun getOtherUserInfo(userId:String,success: (Any) -> Unit ,error: (AppException) -> Unit = {}) {
        request({ apiService.getOtherUserInfo(userId) }, success ,error)
    }

    fun myBag(success: (Any) -> Unit ,error: (AppException) -> Unit = {}) {
        request({ apiService.myBag( ) }, success ,error)
    }

    fun userBalance(success: (Any) -> Unit ,error: (AppException) -> Unit = {}) {
        request({ apiService.userBalance( ) }, success ,error)
    }
    fun getToken(success: (BdTranslateTokenInfo) -> Unit ,error: (AppException) -> Unit = {}) {
        requestNoCheck({ apiService.getToken( ) }, success ,error)
    }
    /**
     * The accessToken and the map are both passed to apiService.textTrans unchanged.
     */
    fun textTrans(accessToken:String,map: Map<String, Any>,success: (BdTranslateResultInfo) -> Unit ,error: (AppException) -> Unit = {}) {
        requestNoCheck({ apiService.textTrans(accessToken,map) }, success ,error)
    }

}
