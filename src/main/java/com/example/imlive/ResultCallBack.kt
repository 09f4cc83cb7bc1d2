/*
 * Generic callback that delivers a success value or an error code and message; because T is
 * declared "in", a callback for a supertype can be used where a callback for a subtype is
 * expected.
 */
package com.example.imlive

interface ResultCallBack<in T> {
    fun onSuccess(value: T)
    fun onError(error: Int, errorMsg: String)
}
