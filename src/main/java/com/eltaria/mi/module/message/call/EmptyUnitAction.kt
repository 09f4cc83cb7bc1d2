/*
 * Provides a shared no-op action for callers that need a () -> Unit.
 */
package com.eltaria.mi.module.message.call

val EmptyUnitAction: () -> Unit = { }
