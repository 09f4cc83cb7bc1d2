/*
 * Forwards page start/end and resume/pause events to one Analyticsable kept in the companion
 * object. Every call is a no-op until setAnalyticsable receives a non-null receiver.
 */
package com.eltaria.mi.module.youmeng

import android.content.Context

class AnalyticsAgent private constructor() {
    companion object {
        val instance: AnalyticsAgent = AnalyticsAgent()
        /**
         * This field is shared by all callers of instance. Each setAnalyticsable call replaces it,
         * and passing null switches forwarding off again.
         */
        private var analyticsable: Analyticsable? = null
    }

    fun pageStart(context: Context?, pageName: String?) {
        analyticsable?.pageStart(context, pageName)
    }

    fun pageEnd(context: Context?, pageName: String?) {
        analyticsable?.pageEnd(context, pageName)
    }

    fun resume(context: Context?) {
        analyticsable?.resume(context)
    }

    fun pause(context: Context?) {
        analyticsable?.pause(context)
    }

    fun setAnalyticsable(analyticsable: Analyticsable?) {
        Companion.analyticsable = analyticsable
    }
}
