/*
 * Casts the producer's result to a ViewModelStoreOwner, so null or any other type makes the call
 * throw.
 */
package com.eltaria.mi.module.mine

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
