/*
 * Callback that shows the given string as a toast through the common helper.
 */
package com.eltaria.mi.viewmodel.request

import com.ixnonix.common.util.toast

val ToastMessageShower: (String) -> Unit = { toast(it) }
