/*
 * Holds an empty AppException handler, so failures routed here produce no effect.
 */
package com.eltaria.mi.viewmodel.request

import com.ixnonix.common.network.AppException

internal val ErrorIgnoreLambda6 = { it: AppException -> }
