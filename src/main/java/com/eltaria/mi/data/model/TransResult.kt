/*
 * Immutable value pairing two required strings, src and dst.
 */
package com.eltaria.mi.data.model

data class TransResult(
    val dst: String,
    val src: String
)
