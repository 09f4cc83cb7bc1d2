/*
 * Carries an error code, a message that can be shown to the user and a debug log for a failed
 * request, keeping the cause in throwable. handleException maps thrown exceptions to local codes.
 * An AppException passes through unchanged. HTTP and connection failures become NETWORK_ERROR,
 * JSON problems PARSE_ERROR, timeouts TIMEOUT_ERROR and SSL problems SSL_ERROR. Anything else,
 * including null, becomes UNKNOWN.
 */
package com.ixnonix.common.network

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 请求失败时交给页面的异常
 * @param errCode 错误码：服务器返回的业务码，或下面的本地错误码
 * @param errorMsg 可显示给用户的错误信息
 * @param errorLog 调试用的详细信息
 */
class AppException(
    val errCode: Int,
    error: String?,
    errorLog: String? = "",
    val throwable: Throwable? = null
) : Exception(error) {

    /**
     * A null message falls back to the default text.
     */
    val errorMsg: String = error ?: DEFAULT_MSG

    /**
     * A null log falls back to errorMsg, but the default argument is an empty string, not null.
     */
    val errorLog: String = errorLog ?: errorMsg

    companion object {
        const val UNKNOWN = 1000
        const val PARSE_ERROR = 1001
        const val NETWORK_ERROR = 1002
        const val SSL_ERROR = 1004
        const val TIMEOUT_ERROR = 1006
        const val EMPTY_RESPONSE = 1007

        private const val DEFAULT_MSG = "请求失败，请稍后再试"

        /**
         * 把请求过程中抛出的异常统一转成 AppException
         */
        fun handleException(e: Throwable?): AppException {
            return when (e) {
                is AppException -> e
                is HttpException -> AppException(NETWORK_ERROR, "网络连接错误，请稍后重试", e.message(), e)
                is JsonParseException, is JSONException, is com.google.gson.stream.MalformedJsonException ->
                    AppException(PARSE_ERROR, "解析错误，请稍后再试", e.message, e)
                is ConnectException, is UnknownHostException -> AppException(NETWORK_ERROR, "网络连接错误，请稍后重试", e.message, e)
                is SocketTimeoutException -> AppException(TIMEOUT_ERROR, "网络连接超时，请稍后重试", e.message, e)
                is SSLException -> AppException(SSL_ERROR, "证书出错，请稍后再试", e.message, e)
                else -> AppException(UNKNOWN, DEFAULT_MSG, e?.message, e)
            }
        }
    }
}
