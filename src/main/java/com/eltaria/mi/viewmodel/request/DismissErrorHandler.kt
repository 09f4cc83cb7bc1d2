/*
 * Error callback that accepts an AppException and discards it without taking any action.
 */
package com.eltaria.mi.viewmodel.request

import com.ixnonix.common.network.AppException

val DismissErrorHandler: (AppException) -> Unit = { }
