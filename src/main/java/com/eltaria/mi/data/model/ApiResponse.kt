/*
 * Adapts the success, code, message and payload fields to the four BaseResponse accessor
 * overrides, each returning its field unchanged.
 */
package com.eltaria.mi.data.model

import com.ixnonix.common.network.BaseResponse

data class ApiResponse<T>(
    val success: Boolean, val code: Int, val msg: String, val data: T
) : BaseResponse<T>() {
    /**
     * Success comes only from the success flag, never from the code.
     */
    override fun isSucces(): Boolean {
        return success
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseMsg(): String {
        return msg
    }

    override fun getResponseData(): T {
        return data
    }
}
