/*
 * Handles two clicks on the registration home screen: kind 0 pops back through the fragment's
 * NavController, and every other kind, negatives included, follows the action to the code-entry
 * destination through the core_ui navigate extension.
 */
package com.cyravex.onboarding.ui.register

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.cyravex.app.R
import com.cyravex.core_ui.navigate

class RegisterHomeClickListener(
    private val fragment: RegisterHomeFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            else -> fragment.navigate(
                ActionOnlyNavDirections(R.id.action_home_to_register_code_dest)
            )
        }
    }

}
