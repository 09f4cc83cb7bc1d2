/*
 * Accepts an AppException through onError and ignores it; nothing is rethrown.
 */
package com.eltaria.mi.viewmodel.request

import com.ixnonix.common.network.AppException

internal object SilentErrorHandler2 {
    internal fun onError(it: AppException) {
    }
}
