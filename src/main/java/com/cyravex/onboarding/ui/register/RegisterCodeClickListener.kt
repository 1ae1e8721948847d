/*
 * Handles the code-entry screen's clicks, chosen by kind: 0 goes back, 1 submits the typed code,
 * and any other value passes the typed code to viewModel.resendEvent and opens the which-code
 * destination.
 */
package com.cyravex.onboarding.ui.register

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R
import com.cyravex.onboarding.databinding.FragmentRegisterCodeBinding

class RegisterCodeClickListener(
    private val fragment: RegisterCodeFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.navigateUp()
            // binding!! throws NullPointerException if the binding is already null when the click
            // arrives.
            1 -> fragment.submitCode((fragment.binding!! as FragmentRegisterCodeBinding).registerCodeCodeField.editText?.text.toString())
            else -> {
                // The typed text goes to resendEvent before the navigation call, so it is read
                // while this screen is still shown.
                fragment.viewModel.resendEvent.j((fragment.binding!! as FragmentRegisterCodeBinding).registerCodeCodeField.editText?.text.toString())
                fragment.navigate(ActionOnlyNavDirections(R.id.action_go_to_register_which_code_dest))
            }
        }
    }

}
