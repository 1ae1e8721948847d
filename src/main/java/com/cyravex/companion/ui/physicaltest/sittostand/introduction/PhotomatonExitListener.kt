/*
 * Handles the quit dialog that back opens on the photomaton screen. Confirm does nothing, so the
 * user stays on the screen. Cancel leaves to the physical-test home for the sit-to-stand test,
 * passing on the origin this screen received.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction

import android.os.Parcel
import com.cyravex.companion.ActionGlobalPhysicalHome
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.core_ui.components.MainDialogFragment.Companion.ConfirmOrCancelDialogListener
import com.cyravex.core_ui.navigate

/**
 * Listener of the dialog shown when the back button is pressed on the photomaton screen.
 */
class PhotomatonExitListener(private val hostFragment: SitToStandPhotomatonFragment) : ConfirmOrCancelDialogListener {

    override fun onConfirm() {}

    override fun onCancel() {
        val sitToStandType = PhysicalTestType.SitToStand
        val triggerPoint = hostFragment.navArgs.comingFrom
        hostFragment.navigate(ActionGlobalPhysicalHome(sitToStandType, triggerPoint))
    }

    /**
     * No state is written, so only the fragment reference held in memory links this listener to
     * its screen.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents() = 0
}
