package com.cyravex.messaging.ui.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides access to the view model store associated with the view model.
 */
class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading the Lazy value creates the owner on the first call only.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
