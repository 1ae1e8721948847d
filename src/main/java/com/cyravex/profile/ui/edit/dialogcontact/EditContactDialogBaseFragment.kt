package com.cyravex.profile.ui.edit.dialogcontact

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.cyravex.core_ui.ParentFragmentWithBinding

/**
 * Base of every step of the contact wizard. The steps are fragment destinations of
 * edit_contact_navigation, hosted by the NavHostFragment inside EditContactDialogFragment.
 */
abstract class EditContactDialogBaseFragment<T : ViewBinding> : ParentFragmentWithBinding<T>() {

    /**
     * One view model for all steps: it is kept by the nav host, so the player loaded by the start
     * step is the one that the later steps edit and save. The step's own (Hilt) factory builds it.
     */
    val viewModel: EditContactDialogViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    /**
     * Closes the dialog (pops its destination), then sends the wizard's result under
     * EDIT_CONTACT_DIALOG_REQUEST to the screen that opened it, which is then the current destination.
     */
    fun closeWithResult(success: Boolean) {
        // The step's parent is the nav host; the nav host's parent is the dialog.
        val dialog = requireParentFragment().requireParentFragment() as DialogFragment
        dialog.findNavController().popBackStack()
        dialog.setFragmentResult(
            "EDIT_CONTACT_DIALOG_REQUEST",
            bundleOf("EDIT_CONTACT_DIALOG_SUCCESS" to success)
        )
    }

    fun close(success: Boolean) {
        closeWithResult(success)
    }

    /**
     * Back to the previous step of the wizard.
     */
    fun navigateBack() {
        findNavController().navigateUp()
    }

    companion object {
        // Read by the steps' click listeners before they act.
        const val initMarker = 0
    }
}
