/*
 * Exception callback that takes an AppException and silently does nothing with it.
 */
package com.eltaria.mi.viewmodel.request

import com.ixnonix.common.network.AppException

val SilentExceptionHandler: (AppException) -> Unit = { }
