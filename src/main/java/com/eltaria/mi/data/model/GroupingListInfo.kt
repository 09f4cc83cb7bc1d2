/*
 * Mutable value holder with a name, string id, sort number and numeric user id; both strings
 * default to empty rather than null.
 */
package com.eltaria.mi.data.model

data class GroupingListInfo(
    var name: String? = "",    //名称
    var id: String? = "",      //分类Id
    var sortnum:Int = 0,       //排序
    var userid: Int = 0
)
