/*
 * Holds an app update record: type, description, strategy, download URL and version.
 */
package com.eltaria.mi.data.model

data class UpdateVersionInfo(
    var appType: String? = "",
    var desc: String? = "",
    var strategy: String? = "",
    var url: String? = "",
    var version: String? = "",
)
