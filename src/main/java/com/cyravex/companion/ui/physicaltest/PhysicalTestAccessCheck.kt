/*
 * Decides whether a physical test may start. For a blocked access state it shows a dialog whose
 * callback is empty; otherwise it calls onAccess.
 */
package com.cyravex.companion.ui.physicaltest

import androidx.fragment.app.FragmentManager
import com.cyravex.app.R
import com.cyravex.companion.models.local.PhysicalTestsAccess
import com.cyravex.core_ui.components.MainDialogFragment

/**
 * Runs [onAccess] when the physical tests are open to the player; otherwise shows the same
 * no-access or offline dialog as the companion home, once per tag.
 */
fun checkPhysicalTestAccess(fragmentManager: FragmentManager, access: PhysicalTestsAccess, onAccess: () -> Unit) {
    when (access) {
        PhysicalTestsAccess.NoAccess -> {
            // Returns early while a dialog with this tag is still in the fragment manager, so
            // repeated taps never stack a second copy.
            if (fragmentManager.findFragmentByTag("noAccessNoPrescription") != null) return
            MainDialogFragment.dialogAlert(
                R.string.companion_home_modal_noaccess_prescription_title,
                R.string.companion_home_modal_noaccess_prescription_instruction,
                R.string.companion_home_modal_noaccess_prescription_button,
                {},
            ).show(fragmentManager, "noAccessNoPrescription")
        }

        // Both lock states share the offline dialog and its tag; any other access value falls
        // through to onAccess.
        PhysicalTestsAccess.AutoEvalLockByCyravex, PhysicalTestsAccess.MedievalLockByCyravex -> {
            if (fragmentManager.findFragmentByTag("noAccessOffline") != null) return
            MainDialogFragment.popupJustConfirm(
                R.string.companion_home_modal_offline_title,
                R.string.companion_home_modal_offline_message,
                R.string.companion_home_modal_offline_button,
                {},
            ).show(fragmentManager, "noAccessOffline")
        }

        else -> onAccess()
    }
}
