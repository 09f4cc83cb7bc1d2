/*
 * Forwards the message string unchanged to the shared toast helper function.
 */
package com.eltaria.mi.viewmodel.request

import com.ixnonix.common.util.toast

internal object ToastHandler2 {
    internal fun showToast(it: String) {
        toast(it)
    }
}
