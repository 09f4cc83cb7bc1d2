/*
 * Holds a title and a description, and both can be left unset.
 */
package com.eltaria.mi.module.mine.model

data class VipTopInfo(
    var title: String = "",
    var describe: String = "",
)
