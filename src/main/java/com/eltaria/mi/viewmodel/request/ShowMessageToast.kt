/*
 * Message callback that passes the given string straight to the common toast helper.
 */
package com.eltaria.mi.viewmodel.request

import com.ixnonix.common.util.toast

val ShowMessageToast: (String) -> Unit = { toast(it) }
