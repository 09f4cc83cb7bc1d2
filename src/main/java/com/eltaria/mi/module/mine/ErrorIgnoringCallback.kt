/*
 * An error handler that accepts an AppException and does nothing with it.
 */
package com.eltaria.mi.module.mine

import com.ixnonix.common.network.AppException

object ErrorIgnoringCallback : (AppException) -> Unit {

    override fun invoke(e: AppException) {
        // Fehler stillschweigend ignorieren
    }
}
