/*
 * Error callback that takes an AppException and performs no action.
 */
package com.eltaria.mi.viewmodel.mine

import com.ixnonix.common.network.AppException

val AppExceptionNoOp: (AppException) -> Unit = {
    // no-op
}
