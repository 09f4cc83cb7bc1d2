/*
 * Wraps a payload with a status code; NetworkOnlyResource treats only code 1 as success.
 */
package com.example.imlive.im.data

data class Result<T>(val code: Int, val result: T)
