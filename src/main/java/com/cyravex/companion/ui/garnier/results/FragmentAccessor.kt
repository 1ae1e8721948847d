package com.cyravex.companion.ui.garnier.results

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies, depending on [index], the fragment itself, its arguments,
 * or its activity's view model store or default view model factory.
 */
class FragmentAccessor(
    private val fragment: Fragment,
    private val index: Int
) : Function0<Any> {

    /**
     * Null arguments throw instead of giving an empty Bundle.
     */
    fun fragmentArguments(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")

    /**
     * The index fixes the result, and 28 gives the view model store. Any index not listed gets the
     * factory.
     */
    override fun invoke(): Any = when (index) {
        0, 1, 4, 7, 9, 11, 15, 17, 19, 23, 25, 27 -> fragment
        2, 3, 5, 6, 8, 10, 12, 13, 14, 16, 18, 20, 21, 22, 24, 26 -> fragmentArguments()
        // requireActivity throws if the fragment is not attached.
        28 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
