/*
 * A property delegate that reads a Fragment argument by key. The first non-null value is cached in
 * extra, and defaultValue is used when the argument is missing or null.
 */
package com.ixnonix.common.util

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentExtras<T>(private val extraName: String, private val defaultValue: T) : ReadWriteProperty<Fragment, T> {
    private var extra: T? = null
    /**
     * Only the cached value changes; the Fragment's arguments bundle is left as it was.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        extra = value
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (extra == null) {
            val extras = thisRef.arguments
            if (extras != null) {
                val value = extras.get(extraName) as T?
                if (value != null) {
                    extra = value
                }
            }
            // The unchecked cast gives null for a missing key, so defaultValue fills the gap. A
            // null defaultValue leaves the value null, and the bundle is read again on the next
            // access.
            if (extra == null) {
                extra = defaultValue
            }
        }
        return extra as T
    }

}
