/*
 * Base bottom sheet whose subclass inflates a view binding; onCreateView keeps it, onDestroyView
 * drops it, and handleError shows failures inside the sheet's root view through the shared
 * handleError helper.
 */
package com.cyravex.core_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyravex.core_common.utils.Analytics
import com.cyravex.core_ui.utils.handleError
import javax.inject.Inject

/**
 * Bottom sheet with a view binding; binding is valid only between onCreateView and onDestroyView,
 * and the analytics field throws until injected.
 */
abstract class ParentBottomSheetDialogFragmentWithBinding<T : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: T? = null

    @Inject
    lateinit var analytics: Analytics

    val binding: T
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateViewBinding(layoutInflater, container).let {
            _binding = it
            // _binding is set on the line above first, because the binding getter throws while it
            // is null.
            binding.root
        }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    abstract fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): T

    open fun handleError(t: Throwable) {
        // Reads binding, so calling this before onCreateView or after onDestroyView throws.
        handleError(error = t, showInLayout = binding.root)
    }
}
