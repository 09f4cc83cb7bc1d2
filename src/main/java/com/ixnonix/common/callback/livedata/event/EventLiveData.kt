/*
 * Makes LiveData non-sticky. Each setValue bumps version, and each observer is wrapped with the
 * version current at registration, so it gets only values set after it registered. Example:
 * registering at version 3 skips that held value; the next setValue makes 4, which is delivered.
 */
package com.ixnonix.common.callback.livedata.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 事件型 LiveData（非粘性）：观察者只收到它注册之后设置的值，后注册的页面不会重放旧事件
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val startVersion = version
        super.observe(owner, object : Observer<T> {
            private var seen = startVersion
            override fun onChanged(value: T) {
                if (version > seen) {
                    seen = version
                    observer.onChanged(value)
                }
            }
        })
    }
}
