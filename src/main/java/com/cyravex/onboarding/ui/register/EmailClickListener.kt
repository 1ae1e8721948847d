/*
 * Click listener for RegisterEmailFragment whose mode selects the action: 0 navigates back to the
 * register code destination, and any other value submits the email field's text.
 */
package com.cyravex.onboarding.ui.register

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R

class EmailClickListener(
    private val fragment: RegisterEmailFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.navigate(
                    ActionOnlyNavDirections(R.id.action_go_back_to_register_code_dest)
                )
            }
            else -> {
                val binding = fragment.binding
                fragment.submitEmail(binding.emailInput.editText?.text.toString().trim())
            }
        }
    }
}
