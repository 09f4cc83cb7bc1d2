/*
 * Holds a single Long id; equality compares only that id.
 */
package com.example.imlive.im.data

data class TipInfo(val id: Long)
