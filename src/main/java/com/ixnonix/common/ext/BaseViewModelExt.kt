package com.ixnonix.common.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixnonix.common.base.activity.BaseVmDbActivity
import com.ixnonix.common.base.fragment.BaseDialogVmDbFragment
import com.ixnonix.common.base.fragment.BaseVmDbFragment
import com.ixnonix.common.base.viewmodel.BaseViewModel
import com.ixnonix.common.network.AppException
import com.ixnonix.common.network.BaseResponse
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val DEFAULT_LOADING_MSG = "请求网络中..."

/**
 * 显示页面处理请求结果：加载中时显示加载框，成功回调 onSuccess，失败回调 errorBlock
 */
fun <T : Any> BaseVmDbActivity<*, *>.parseState(
    resultState: ResultState<T?>,
    onSuccess: (T) -> Unit,
    errorBlock: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
        }
        is ResultState.Success -> {
            dismissLoading()
            // The state may be typed with a nullable value while the page's callback takes
            // it as non-null, so absent data is reported to errorBlock instead.
            val data = resultState.data
            if (data != null) onSuccess(data) else errorBlock?.invoke(emptyResponse())
        }
        is ResultState.Error -> {
            dismissLoading()
            errorBlock?.invoke(resultState.error)
        }
    }
}

/**
 * 显示页面处理请求结果：加载中时显示加载框，成功回调 onSuccess，失败回调 errorBlock
 */
fun <T : Any> BaseVmDbFragment<*, *>.parseState(
    resultState: ResultState<T?>,
    onSuccess: (T) -> Unit,
    errorBlock: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
        }
        is ResultState.Success -> {
            dismissLoading()
            // The data goes through as the server sent it; the state may be typed with a
            // nullable value while the page's callback takes it as non-null.
            @Suppress("UNCHECKED_CAST")
            (onSuccess as (T?) -> Unit)(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            errorBlock?.invoke(resultState.error)
        }
    }
}

/**
 * 显示页面处理请求结果：加载中时显示加载框，成功回调 onSuccess，失败回调 errorBlock
 */
fun <T : Any> BaseDialogVmDbFragment<*, *>.parseState(
    resultState: ResultState<T?>,
    onSuccess: (T) -> Unit,
    errorBlock: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
        }
        is ResultState.Success -> {
            dismissLoading()
            // The data goes through as the server sent it; the state may be typed with a
            // nullable value while the page's callback takes it as non-null.
            @Suppress("UNCHECKED_CAST")
            (onSuccess as (T?) -> Unit)(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            errorBlock?.invoke(resultState.error)
        }
    }
}

/**
 * 请求并校验返回体，结果写入 resultState
 * @param block 请求体，返回服务器的 BaseResponse
 * @param resultState 请求回调的 ResultState 数据
 * @param isShowDialog 是否先发出 Loading 状态（页面据此显示加载框）
 * @param loadingMessage 加载框提示内容
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>?,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING_MSG
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
            block()
        }.onSuccess { response ->
            resultState.value = try {
                ResultState.onAppSuccess(checkResponse(response))
            } catch (e: Throwable) {
                ResultState.onAppError(AppException.handleException(e))
            }
        }.onFailure {
            LogUtils.debugInfo("request failed: $it")
            resultState.value = ResultState.onAppError(AppException.handleException(it))
        }
    }
}

/**
 * 请求并校验返回体，成功回调 success，失败回调 error
 * @param block 请求体，返回服务器的 BaseResponse
 * @param success 成功回调，参数为返回体中的数据
 * @param error 失败回调
 * @param isShowDialog 是否显示加载框
 * @param loadingMessage 加载框提示内容
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>?,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING_MSG
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showDialog.setValue(loadingMessage)
            block()
        }.onSuccess { response ->
            if (isShowDialog) loadingChange.dismissDialog.setValue(false)
            // A failed check, or an exception thrown by success itself, goes to error.
            runCatching {
                success(checkResponse(response))
            }.onFailure { e ->
                LogUtils.debugInfo("request failed: $e")
                error(AppException.handleException(e))
            }
        }.onFailure {
            if (isShowDialog) loadingChange.dismissDialog.setValue(false)
            LogUtils.debugInfo("request failed: $it")
            error(AppException.handleException(it))
        }
    }
}

/**
 * 请求，不校验返回体（返回的不是 BaseResponse 时使用），结果写入 resultState
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T?,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING_MSG
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
            block()
        }.onSuccess {
            resultState.value = if (it != null) ResultState.onAppSuccess(it)
            else ResultState.onAppError(emptyResponse())
        }.onFailure {
            LogUtils.debugInfo("request failed: $it")
            resultState.value = ResultState.onAppError(AppException.handleException(it))
        }
    }
}

/**
 * 请求，不校验返回体（返回的不是 BaseResponse 时使用），成功回调 success，失败回调 error
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T?,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING_MSG
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showDialog.setValue(loadingMessage)
            block()
        }.onSuccess {
            if (isShowDialog) loadingChange.dismissDialog.setValue(false)
            if (it != null) success(it) else error(emptyResponse())
        }.onFailure {
            if (isShowDialog) loadingChange.dismissDialog.setValue(false)
            LogUtils.debugInfo("request failed: $it")
            error(AppException.handleException(it))
        }
    }
}

/**
 * 在 IO 线程执行 block（如数据库读写），结果回到主线程交给 success，出错交给 error
 */
fun <T> BaseViewModel.launch(
    block: () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {}
) {
    viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            success(it)
        }.onFailure {
            error(it)
        }
    }
}

/**
 * 校验返回体：成功时返回其中的数据，否则抛出带服务器错误码和信息的 AppException
 */
private fun <T> checkResponse(response: BaseResponse<T>?): T {
    if (response == null) throw emptyResponse()
    if (!response.isSucces()) {
        throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
    }
    return response.getResponseData()
}

private fun emptyResponse() = AppException(AppException.EMPTY_RESPONSE, "服务器返回为空")
