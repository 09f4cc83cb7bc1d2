/*
 * Paged response carrying a Double beside a Second wrapper whose content holds the page; its
 * paging checks mirror ApiPagerResponse.
 */
package com.eltaria.mi.data.model

data class ApiSpecialResponse<T>(
    var first: Double,
    var second: Second<T>,
    var hasNext: Boolean,
    var number: Int,
    var totalElements: Int = 0
) {
    fun hasMore(): Boolean {
        return hasNext
    }

    fun isRefresh(): Boolean {
        return number == 0
    }

    fun isEmpty(): Boolean {
        // The second.content field must be a MutableList, or this cast throws.
        return (second.content as MutableList<*>).size == 0
    }
}
