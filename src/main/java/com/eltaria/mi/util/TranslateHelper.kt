/*
 * Fetches a translation access token and translates text by passing success and error callbacks to
 * a CallViewModel. The helper is its own ViewModelStoreOwner, so it can obtain that view model
 * without an activity or fragment.
 */
package com.eltaria.mi.util

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.eltaria.mi.data.model.BdTranslateResultInfo
import com.eltaria.mi.data.model.BdTranslateTokenInfo
import com.eltaria.mi.viewmodel.request.CallViewModel
import com.ixnonix.common.network.AppException

/**
 * 百度翻译帮助类
 */
class TranslateHelper() : ViewModelStoreOwner {
    private val mViewModelStore = ViewModelStore()
    /**
     * This must stay after mViewModelStore, because ViewModelProvider(this) reads viewModelStore
     * while the object is being built. If the two lines were swapped, the store would still be
     * null at that point.
     */
    private val mCallViewModel: CallViewModel? = ViewModelProvider(this).get(CallViewModel::class.java)

    /**
     * 获取Access Token
     */
    fun getToken(
        success: (BdTranslateTokenInfo) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        mCallViewModel?.getToken(success, error)
    }

    /**
     * 翻译文本
     */
    fun textTrans(
        accessToken: String,
        map: Map<String, Any>,
        success: (BdTranslateResultInfo) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        mCallViewModel?.textTrans(accessToken, map, success, error)
    }

    override val viewModelStore: ViewModelStore
        get() = mViewModelStore
}
