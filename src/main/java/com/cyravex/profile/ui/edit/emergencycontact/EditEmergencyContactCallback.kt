/*
 * Observer callback for the emergency-contact screen, where kind decides how the observed value is
 * read. Kind 0 drives the loader from a Boolean pair. Kind 1 publishes a success result and
 * navigates up. Kind 2 turns a Throwable into a user error that takes network availability into
 * account. Any other kind fills the three text fields from the player's emergency contact.
 */
package com.cyravex.profile.ui.edit.emergencycontact

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.player.models.local.Player

class EditEmergencyContactCallback(private val fragment: EditEmergencyContactFragment,
                                   private val kind:Int):(Any?)->Unit {
    override fun invoke(value: Any?) {
        when(kind){
            0->{
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<Boolean, Boolean>
                Loader.showOrHide(fragment.binding.root, pair)
            }
            1->{
                val option1 = bundleOf("EDIT_EMERGENCY_CONTACT_SUCCESS" to true)
                val requestKey = "EDIT_EMERGENCY_CONTACT_REQUEST"

                // The result is set before navigating up, so a listener registered for this
                // request key can receive it once this screen is gone.
                fragment.setFragmentResult(requestKey, option1)
                fragment.navigateUp()
            }
            2->{
                val error = value as Throwable

                val fragmentError = HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(
                    error, fragment.resources, fragment.viewModel.isNetworkAvailable
                )
                fragment.displayErrorMessage(fragmentError, fragment.binding.root)
            }
            else->{
                val player = value as Player

                // A missing contact, or a missing part of one, becomes an empty string, which
                // replaces any text already in that field.
                fragment.binding.profileEditEmergencyContactPhoneField.editText?.setText(
                    player.emergencyContact?.phoneNumber ?: "")
                fragment.binding.profileEditEmergencyContactLastnameField.editText?.setText(
                    player.emergencyContact?.name ?: ""
                )
                fragment.binding.profileEditEmergencyContactFirstnameField.editText?.setText(
                    player.emergencyContact?.firstName ?: ""
                )
            }
        }

    }
}
