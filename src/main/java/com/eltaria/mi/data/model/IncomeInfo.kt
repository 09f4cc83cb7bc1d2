/*
 * Mutable income record in which every field is nullable and each field has its own default.
 */
package com.eltaria.mi.data.model

/**
 * Most strings default to empty, but anchorid and both subscription times default to null.
 */
data class IncomeInfo(
    var id:String? ="",
    var userid:String? ="",
    var channel:String? ="",
    var catalogid:String? ="",
    var anchorid:String? = null,
    var payPlatform:String? ="",
    var amount:String? ="",
    var subscription:Boolean? =false,
    var subscriptionRenewed:Boolean? =false,
    var subscriptionStarttime:String? =null,
    var subscriptionEndtime:String? =null,
    var remark:String? ="",
    var createdDate:String?="",
    var status:String?="",
    var lastModifiedDate:String?=""
)
