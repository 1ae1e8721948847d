package com.cyravex.core_ui

import android.app.Dialog
import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * Full-screen dialog fragment with a view binding whose dialog window is built by [createDialog],
 * so a subclass can hand in a Dialog with its own back handling.
 */
abstract class BaseDialogFragment2<T : ViewBinding> : ParentDialogFragmentWithBinding<T>() {

    /**
     * Defaults to a plain Dialog with this fragment's theme.
     */
    open fun createDialog(): Dialog = Dialog(requireContext(), theme)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialog()
}
