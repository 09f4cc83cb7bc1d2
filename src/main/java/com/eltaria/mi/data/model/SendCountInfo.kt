package com.eltaria.mi.data.model

/**
 * One row of the gift-count picker: a count and its wording. Count 0 is the "other quantity"
 * row, where the user types the count.
 */
data class SendCountInfo(
    var count: Int = 0,
    var content: String? = null
)
