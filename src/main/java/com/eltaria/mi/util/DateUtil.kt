package com.eltaria.mi.util

import java.util.Calendar

/**
 * Parts of the current date (local time zone).
 */
class DateUtil private constructor() {

    /** The current year, e.g. 2024. */
    val year: Int
        get() = Calendar.getInstance().get(Calendar.YEAR)

    companion object {
        private val holder by lazy { DateUtil() }

        fun getInstance(): DateUtil = holder
    }
}
