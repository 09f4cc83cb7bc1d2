/*
 * Holds a string callback that passes each notice text directly to toast.
 */
package com.eltaria.mi.viewmodel.request

import com.ixnonix.common.util.toast

internal val ToastNoticeLambda = { it: String -> toast(it) }
