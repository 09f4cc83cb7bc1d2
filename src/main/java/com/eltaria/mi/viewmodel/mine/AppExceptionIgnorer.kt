/*
 * Error handler that discards any AppException it receives without acting.
 */
package com.eltaria.mi.viewmodel.mine

import com.ixnonix.common.network.AppException

val AppExceptionIgnorer: (AppException) -> Unit = {
    // ignore
}
