/*
 * Callback contract for ad display, reporting when an ad is closed or completes.
 */
package com.eltaria.mi.module.ad.interfa

interface OnShowAdCompleteListener {
    fun onAdClosed()
    fun onAdComplete()
}
