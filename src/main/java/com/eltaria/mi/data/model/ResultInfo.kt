/*
 * Groups a list of TransResult entries with from and to strings.
 */
package com.eltaria.mi.data.model

data class ResultInfo(
    val trans_result: List<TransResult>,
    val from: String,
    val to: String
)
