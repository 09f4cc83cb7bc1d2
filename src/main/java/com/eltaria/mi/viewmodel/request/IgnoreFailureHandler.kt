/*
 * Failure callback that receives an AppException and ignores it, doing nothing at all.
 */
package com.eltaria.mi.viewmodel.request

import com.ixnonix.common.network.AppException

val IgnoreFailureHandler: (AppException) -> Unit = { }
