/*
 * Wraps a CallViewModel in a small ViewModelStoreOwner, so code that has no activity or fragment
 * can still make its requests. Every method passes its arguments and callbacks straight to the
 * view model. Results come back only through the success or error lambdas, and error defaults to a
 * lambda that does nothing.
 */
package com.eltaria.mi.module.message.call

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.eltaria.mi.data.model.AllowCallInfo
import com.eltaria.mi.viewmodel.request.CallViewModel
import com.ixnonix.common.network.AppException

class CallHelper : ViewModelStoreOwner {
    /**
     * The helper owns this store, so the view model created in init belongs to this object and not
     * to any screen.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()
    var viewModel: CallViewModel? = null

    /**
     * Property initializers and init blocks run in declaration order, so the store above already
     * exists when ViewModelProvider(this) reads it.
     */
    init {
        viewModel = ViewModelProvider(this)[CallViewModel::class.java]
    }

    fun allowCall(
        type: String,
        toUserId: String,
        success: ((data: AllowCallInfo) -> Unit),
        error: ((AppException) -> Unit) = {}
    ) {
        // Because of the safe call, nothing happens if viewModel has been set to null, and neither
        // callback fires.
        viewModel?.allowCall(type, toUserId, success = success, error = error)
    }

    fun userBalance(
        success: ((data: Any) -> Unit),
        error: ((AppException) -> Unit) = {}
    ) {
        viewModel?.userBalance(success = success, error = error)
    }

    fun canFreeIm(
        toUserId: String,
        type: String,
        success: ((data: Any) -> Unit),
        error: ((AppException) -> Unit) = {}
    ) {
        viewModel?.canFreeIm(toUserId, type, success = success, error = error)
    }

    fun myBag(
        success: ((data: Any) -> Unit),
        error: ((AppException) -> Unit) = {}
    ) {
        viewModel?.myBag(success = success, error = error)
    }

    fun anchorInfo(
        userId: String,
        success: ((data: Any) -> Unit),
        error: ((AppException) -> Unit) = {}
    ) {
        viewModel?.anchorInfo(userId, success = success, error = error)
    }

    fun getOtherUserInfo(
        userId: String,
        success: ((data: Any) -> Unit),
        error: ((AppException) -> Unit) = {}
    ) {
        viewModel?.getOtherUserInfo(userId, success = success, error = error)
    }
}
