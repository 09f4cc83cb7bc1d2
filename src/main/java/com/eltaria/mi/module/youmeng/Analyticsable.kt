/*
 * Receiver contract for AnalyticsAgent. Context and page name arrive unchanged and may be null.
 */
package com.eltaria.mi.module.youmeng

import android.content.Context

interface Analyticsable {
    fun pageStart(context: Context?, pageName: String?)
    fun pageEnd(context: Context?, pageName: String?)
    fun resume(context: Context?)
    fun pause(context: Context?)
}
