package com.cyravex.spotted_user.ui

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.core_common.utils.NetworkManager
import com.cyravex.up.models.local.ProgramEligibility

/**
 * Dialog opened from a spotted-user notification. The notification carries the code of the program
 * offered to the user (its "offeredProgramCode", passed on as calendarUrl); when the network is
 * available, the button opens the spotted-user screen that offers that program, or, signed out (the
 * graph of the signed-out screens has no such screen), the sign-in screen first.
 */
class SpottedUserDialogFragment : Hilt_SpottedUserDialogFragment() {

    lateinit var networkManager: NetworkManager

    val navArgs: SpottedUserDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.spotted_user_main_title)
            .setMessage(R.string.spotted_user_first_section_message)
            .setPositiveButton(R.string.spotted_user_open_button) { _, _ -> openSpottedUser() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    private fun openSpottedUser() {
        if (networkManager.isNetworkAvailable()) {
            val navController = findNavController()
            if (navController.graph.findNode(R.id.spotted_user_navigation) == null) {
                navController.navigate(R.id.unauthenticated_login_dest)
            } else {
                navController.navigate(
                    R.id.spotted_user_navigation,
                    bundleOf("programEligibility" to ProgramEligibility.UpProgramEligibility(navArgs.calendarUrl))
                )
            }
        } else {
            Toast.makeText(requireContext(), R.string.noconnection_error_label, Toast.LENGTH_LONG).show()
        }
    }
}
