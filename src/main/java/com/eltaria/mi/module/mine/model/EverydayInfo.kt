/*
 * Pairs a time string with an optional list of hour-minute strings.
 */
package com.eltaria.mi.module.mine.model

data class EverydayInfo (var time: String?= "", var hourMinute: MutableList<String>?= null)
