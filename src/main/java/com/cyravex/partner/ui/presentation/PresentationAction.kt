/*
 * Runs one of two fragment actions chosen by kind: kind 0 moves forward to the partner choice
 * destination, and any other kind navigates up.
 */
package com.cyravex.partner.ui.presentation

import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.partner.databinding.ConstraintComposeBinding
import kotlin.jvm.internal.Lambda

class PresentationAction(private val presentationFragment: PartnerPresentationFragment, private val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            // Navigation happens only when networkManager reports a network; otherwise a
            // no-connection UserError built from the fragment's context is shown against the
            // binding's root view.
            0 -> if (presentationFragment.networkManager.isNetworkAvailable()) presentationFragment.navigate(ActionOnlyNavDirections(R.id.action_partner_presentation_to_partner_choice_dest)) else {
                val context = presentationFragment.requireContext()
                val error = UserError.createNoConnectionError(context)
                val binding = presentationFragment.binding
                // The cast expects the fragment's binding to be a ConstraintComposeBinding, and
                // any other type throws ClassCastException.
                presentationFragment.displayErrorMessage(error, (binding as ConstraintComposeBinding).root)
            }
            else -> presentationFragment.navigateUp()
        }
    }
}
