/*
 * Abstract response wrapper; request code reads its success flag, code, message and data.
 */
package com.ixnonix.common.network

/**
 * 服务器返回数据的基类，由项目的返回体实现，request 据此判断请求是否成功
 */
abstract class BaseResponse<out T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
