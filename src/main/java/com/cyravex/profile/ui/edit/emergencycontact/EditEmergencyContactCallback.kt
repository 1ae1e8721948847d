package com.cyravex.profile.ui.edit.emergencycontact

import coil.request.n
import com.google.android.gms.internal.measurement.v1
import com.google.firebase.crashlytics.internal.model.c1
import com.cyravex.help.network.extensions.EnumEntriesFactory
import com.cyravex.player.models.local.Player

/**
 * kind decides how value is read: 0 a Pair, 1 ignored, 2 a Throwable, any other kind a Player. A
 * value of another type throws ClassCastException.
 */
class EditEmergencyContactCallback(private val fragment: EditEmergencyContactFragment,
                                   private val kind:Int):(Any?)->Unit {
    override fun invoke(value: Any?) {
        when(kind){
            0->{
                val pair = value as Pair<*, *>
                val root = fragment.binding.root
                v1.r(root, "getRoot(...)", pair, root, pair)
            }
            1->{
                // The success flag and request key are passed on before navigateUp leaves this
                // screen.
                val option1 = EnumEntriesFactory.bundleOf("EDIT_EMERGENCY_CONTACT_SUCCESS" to true)
                val requestKey = "EDIT_EMERGENCY_CONTACT_REQUEST"

                c1.S(option1,fragment,requestKey)
                fragment.navigateUp()
            }
            2->{
                val error = value as Throwable

                val fragmentResources1 = fragment.resources

                val fragmentResources = fragment.requireContext()

                val option  =error
                // The message depends on isNetworkAvailable as well as on the error itself.
                val fragmentError = n.E(option,
                    fragmentResources1, fragment.viewModel.isNetworkAvailable, fragmentResources
                )
                val fragment1 = fragmentError

                com.bumptech.glide.d.M(
                    fragment.binding.root,
                    fragment,
                    fragment1
                )
            }
            else->{
                // A missing contact or field sets the input to empty rather than leaving earlier
                // text.
                val player = value as Player

                fragment.binding.profileEditEmergencyContactPhoneField.editText?.setText(
                    player.emergencyContact?.phoneNumber ?: "")
                // The contact's name goes into the last-name field.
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
