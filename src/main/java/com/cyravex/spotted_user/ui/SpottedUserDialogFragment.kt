package com.cyravex.spotted_user.ui

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.core_common.utils.NetworkManager

/**
 * Dialog opened from a spotted-user notification: it offers the program and opens the calendar
 * link it was given, when the network is available.
 */
class SpottedUserDialogFragment : Hilt_SpottedUserDialogFragment() {

    lateinit var networkManager: NetworkManager

    val navArgs: SpottedUserDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.spotted_user_main_title)
            .setMessage(R.string.spotted_user_first_section_message)
            .setPositiveButton(R.string.spotted_user_calendar_button) { _, _ -> openCalendar() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    private fun openCalendar() {
        if (networkManager.isNetworkAvailable()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(navArgs.calendarUrl)))
        } else {
            Toast.makeText(requireContext(), R.string.noconnection_error_label, Toast.LENGTH_LONG).show()
        }
    }
}
