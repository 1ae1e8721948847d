/*
 * Dialog fragment base that owns a ViewBinding for the lifetime of its view. Subclasses inflate
 * the binding, it is valid between onCreateView and onDestroyView, and errors are shown inside its
 * root. The dialog style is resolved in onCreate from a name-to-style map, through a ThemeManager
 * obtained from a Hilt entry point.
 */
package com.cyravex.core_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cyravex.core_ui.injections.WrapperEntryPoint
import com.cyravex.core_ui.utils.handleError
import dagger.hilt.android.EntryPointAccessors

abstract class ParentDialogFragmentWithBinding<T : ViewBinding> : ParentDialogFragment() {

    private var _binding: T? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: T
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a context, the style falls back to defineDefaultTheme. With a context,
        // ThemeManager picks from defineMapTheme.
        setStyle(
            STYLE_NORMAL,
            context?.let { context ->
                EntryPointAccessors.fromApplication(context, WrapperEntryPoint::class.java).getThemeManager()
                    .getTheme(defineMapTheme(), defineDefaultTheme())
            } ?: kotlin.run {
                defineDefaultTheme()
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflateViewBinding(layoutInflater, container).let {
        _binding = it
        binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }

    abstract fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    fun handleError(t: Throwable) {
        // This reads binding, so it must be called only while the view exists.
        handleError(error = t, showInLayout = binding.root)
    }

    open fun defineMapTheme(): Map<String, Int> {
        return mapOf(
            "christmas" to R.style.ChristmasFullScreenDialog,
            "standard" to R.style.FullScreenDialog
        )
    }

    open fun defineDefaultTheme(): Int {
        return R.style.FullScreenDialog
    }
}
