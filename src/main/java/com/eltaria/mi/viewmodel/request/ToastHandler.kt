/*
 * Passes the given message string straight to the common toast utility.
 */
package com.eltaria.mi.viewmodel.request

import com.ixnonix.common.util.toast

internal object ToastHandler {
    internal fun showToast(it: String) {
        toast(it)
    }
}
