package com.ixnonix.common.callback.databind

import androidx.databinding.ObservableField

/**
 * 自定义的 String 类型 ObservableField，get() 不会返回 null
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String {
        return super.get() ?: ""
    }
}
