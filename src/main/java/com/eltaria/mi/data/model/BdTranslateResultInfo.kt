/*
 * Holds a nullable result, plus a log id and an error code and message.
 */
package com.eltaria.mi.data.model

data class BdTranslateResultInfo(
    var result: ResultInfo?,
    val log_id: Long,
    val error_msg: String,
    val error_code: String
)
