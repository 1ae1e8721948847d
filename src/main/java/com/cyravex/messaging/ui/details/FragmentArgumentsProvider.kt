package com.cyravex.messaging.ui.details

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Provides the arguments of the fragment for its navigation args.
 */
class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    /**
     * This fails fast with IllegalStateException instead of returning an empty Bundle.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
