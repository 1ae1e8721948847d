package com.cyravex.onboarding.ui.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.firebase.crashlytics.internal.model.c1
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/**
 * Supplies a ViewModelProvider.Factory:
 *   1. If the ViewModelStoreOwner implements HasDefaultViewModelProviderFactory
 *      and has a default factory, that factory is used.
 *   2. Otherwise the hosting Fragment's defaultViewModelProviderFactory is used.
 */
class DefaultViewModelFactoryResolver(
    private val fragment: Fragment,
    private val viewModelOwner: Lazy<ViewModelStoreOwner>,
    private val switchIndex: Int
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    // Returns either the ViewModelStoreOwner's factory or the host Fragment's default factory.
    override fun invoke(): ViewModelProvider.Factory {
        val owner = c1.B(viewModelOwner)
        // The as? cast yields null for owners not implementing the interface instead of throwing
        // ClassCastException.
        val asVM = (owner as? HasDefaultViewModelProviderFactory)
        val ownerDefault = asVM?.defaultViewModelProviderFactory
        // The owner's own factory wins when it is non-null; a null factory, or an owner without
        // HasDefaultViewModelProviderFactory, falls through to the Fragment's factory.
        if (ownerDefault != null) return ownerDefault
        return fragment.defaultViewModelProviderFactory
    }
}
