/*
 * Models a request's outcome as loading, success or failure, built through the companion
 * factories. Loading and Error use Nothing as their type, which with out T lets either stand in
 * for any ResultState<T>.
 */
package com.ixnonix.common.state

import com.ixnonix.common.network.AppException

/**
 * 请求结果：加载中 / 成功 / 失败，由 request 写入 LiveData，页面用 parseState 处理
 */
sealed class ResultState<out T> {

    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
