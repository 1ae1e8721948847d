package com.cyravex.messaging.ui.details

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the owner of the view model store from the given producer.
 */
class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every call; the result is not cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
