/*
 * Links a session id to a path string in one mutable record.
 */
package com.eltaria.mi.data.model

data class FileRecordInfo(var sessionId:String,var path:String) {
}
