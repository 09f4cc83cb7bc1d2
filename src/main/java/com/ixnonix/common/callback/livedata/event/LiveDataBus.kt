/*
 * Holds one shared map from string key to EventLiveData. with() creates a key's entry on first
 * request under a lock, so every sender and observer of a key shares one non-sticky channel. The
 * Class argument only fixes the returned type.
 */
package com.ixnonix.common.callback.livedata.event

import androidx.lifecycle.MutableLiveData

/**
 * 事件总线：同一个 key 对应同一个 LiveData，发送用 setValue / postValue，接收用 observe。
 * 观察者只收到注册之后发送的事件（非粘性）。
 */
class LiveDataBus private constructor() {

    private val bus: MutableMap<String, EventLiveData<Any>> = HashMap()

    companion object {
        private val DEFAULT_BUS = LiveDataBus()

        fun get(): LiveDataBus = DEFAULT_BUS
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> {
        return bus.getOrPut(key) { EventLiveData() } as MutableLiveData<T>
    }

    fun with(key: String): MutableLiveData<Any> {
        return with(key, Any::class.java)
    }
}
