/*
 * Wraps one page of content with its page number, total count and a next-page flag.
 */
package com.eltaria.mi.data.model

data class ApiPagerResponse<T>(
    var content: T,
    var hasNext: Boolean,
    var number: Int,
    var totalElements: Int = 0,
) {
    fun hasMore(): Boolean {
        return hasNext
    }

    fun isRefresh(): Boolean {
        // Page number 0 counts as a refresh.
        return number == 0
    }

    fun isEmpty(): Boolean {
        // The content must be a MutableList, or this cast throws.
        return (content as MutableList<*>).size == 0
    }
}
