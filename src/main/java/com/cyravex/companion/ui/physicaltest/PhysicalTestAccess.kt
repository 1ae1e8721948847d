package com.cyravex.companion.ui.physicaltest

import androidx.fragment.app.FragmentManager
import com.cyravex.companion.R
import com.cyravex.companion.models.local.PhysicalTestsAccess
import com.cyravex.core_ui.components.MainDialogFragment

/**
 * Runs onAccess when the physical tests can be taken. Otherwise shows the dialog the companion
 * home shows for that access: no prescription, or tests unavailable while locked.
 */
fun showPhysicalTestAccessDialog(
    fragmentManager: FragmentManager,
    access: PhysicalTestsAccess,
    onAccess: () -> Unit
) {
    when (access) {
        PhysicalTestsAccess.AutoEval,
        PhysicalTestsAccess.MediEval -> onAccess()

        PhysicalTestsAccess.NoAccess -> MainDialogFragment.dialogAlert(
            R.string.companion_home_modal_noaccess_prescription_title,
            R.string.companion_home_modal_noaccess_prescription_instruction,
            R.string.companion_home_modal_noaccess_prescription_button,
            {
                // nothing to do
            },
        ).show(fragmentManager, "noAccessNoPrescription")

        PhysicalTestsAccess.AutoEvalLockByCyravex,
        PhysicalTestsAccess.MedievalLockByCyravex -> MainDialogFragment.popupJustConfirm(
            R.string.companion_home_modal_offline_title,
            R.string.companion_home_modal_offline_message,
            R.string.companion_home_modal_offline_button,
            {
                // nothing to do
            },
        ).show(fragmentManager, "noAccessOffline")
    }
}
