package com.eltaria.mi.data.model

/**
 * The page part ("second") of an ApiSpecialResponse: content is the page's list.
 */
data class Second<T>(
    var content: List<T>
)
