package com.ixnonix.common.network.interceptor.logging

import com.ixnonix.common.util.LogUtils
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer

/**
 * 网络请求日志：打印请求的方法、地址、请求头、请求体，以及响应码、耗时和响应内容
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestLog = StringBuilder()
        requestLog.append("--> ").append(request.method).append(' ').append(request.url).append('\n')
        requestLog.append(request.headers.toString())
        val requestBody = request.body
        if (requestBody != null && isText(requestBody.contentType())) {
            val buffer = Buffer()
            // Reads the request body by writing it into a buffer, which is logged as UTF-8.
            requestBody.writeTo(buffer)
            requestLog.append(buffer.readUtf8())
        } else if (requestBody != null) {
            // A non-text body is logged only by its media type.
            requestLog.append("(").append(requestBody.contentType()).append(" body)")
        }
        LogUtils.debugInfo(requestLog.toString())

        // The elapsed time covers only chain.proceed, that is, the rest of the chain and the
        // network.
        val startNs = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            LogUtils.debugInfo("<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        val responseLog = StringBuilder()
        responseLog.append("<-- ").append(response.code).append(' ').append(response.message)
            .append(' ').append(response.request.url).append(" (").append(tookMs).append("ms)").append('\n')
        val responseBody = response.body
        if (responseBody != null && isText(responseBody.contentType())) {
            // peekBody leaves the body unread for the caller; at most 1 MiB is logged.
            responseLog.append(response.peekBody(1024L * 1024L).string())
        }
        LogUtils.debugInfo(responseLog.toString())
        return response
    }

    private fun isText(mediaType: MediaType?): Boolean {
        // A body with no content type is treated as not text.
        if (mediaType == null) return false
        if (mediaType.type == "text") return true
        // Example: application/json; charset=utf-8 has subtype json, so it counts as text.
        val subtype = mediaType.subtype.lowercase()
        return subtype.contains("json") || subtype.contains("xml") || subtype.contains("plain") ||
                subtype.contains("html") || subtype.contains("x-www-form-urlencoded")
    }
}
