/*
 * Holds two strings, codeUrl and wx, for a customer-service contact.
 */
package com.eltaria.mi.data.model

data class CustomerServiceWX(
    val codeUrl: String,
    val wx: String
)
