package com.eltaria.mi.data.model

/**
 * As a data class, equality and hashing depend on id alone.
 */
data class CharmInfo (//声明一个 data 类
    var id:String
)
