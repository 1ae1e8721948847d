/*
 * Wraps a fragment as a supplier that returns it unchanged on every call.
 */
package com.cyravex.messaging.ui.details

import androidx.fragment.app.Fragment

/**
 * Provides the fragment itself.
 */
class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
