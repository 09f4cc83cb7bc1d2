/*
 * A single-method callback that receives a path string; as a fun interface it can be passed as a
 * lambda.
 */
package com.eltaria.mi.util

fun interface CompleteListener {
    fun onStartPlay(path: String)
}
