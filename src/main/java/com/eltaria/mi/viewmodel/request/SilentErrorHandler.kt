/*
 * Receives an AppException in onError and discards it without any action.
 */
package com.eltaria.mi.viewmodel.request

import com.ixnonix.common.network.AppException

internal object SilentErrorHandler {
    internal fun onError(it: AppException) {
    }
}
