/*
 * Returns the host activity's default CreationExtras on each call. requireActivity throws
 * IllegalStateException when the fragment is detached.
 */
package com.cyravex.agenda.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(private val fragment: Fragment, private val index: Int) : () -> CreationExtras {
        override operator fun invoke(): CreationExtras {
            return fragment.requireActivity().defaultViewModelCreationExtras
        }
}
