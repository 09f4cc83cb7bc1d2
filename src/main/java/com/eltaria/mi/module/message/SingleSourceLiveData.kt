/*
 * Mirrors one swappable LiveData source into this MutableLiveData. The source is observed forever
 * only while this has active observers. Each value is forwarded unless it is the same non-null
 * instance as the last one.
 */
package com.eltaria.mi.module.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

//支持观察一个LiveData源。如果更新，则只分派新的LiveData数据。
class SingleSourceLiveData<T> : MutableLiveData<T>() {
    private var source: LiveData<T>? = null

    private var currentValue: T? = null

    private val sourceObserver = Observer<T> { value ->
        if (value != null && value === currentValue) {
            return@Observer
        }
        currentValue = value
        this@SingleSourceLiveData.value = currentValue
    }

    override fun onActive() {
        super.onActive()
        source?.observeForever(sourceObserver)
    }

    override fun onInactive() {
        super.onInactive()
        source?.removeObserver(sourceObserver)
    }

    fun setSource(source: LiveData<T>) {
        if (this.source === source) {
            return
        }
        this.source?.removeObserver(sourceObserver)
        this.source = source
        // Without active observers, attaching waits for the next onActive.
        if (hasActiveObservers()) {
            this.source?.observeForever(sourceObserver)
        }
    }
}
