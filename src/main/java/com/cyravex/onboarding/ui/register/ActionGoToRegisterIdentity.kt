/*
 * Describes a navigation step to the identity registration destination that carries a
 * RegistrationProcess; the navigation library reads actionId to choose the action and arguments to
 * pass the process along. RegisterPasswordClickListener creates one with the process read from its
 * arguments and copied with the entered password.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.onboarding.models.local.RegistrationProcess
import java.io.Serializable

data class ActionGoToRegisterIdentity(
    val registrationProcess: RegistrationProcess,
) : NavDirections {

    override val actionId: Int = R.id.action_go_to_register_identity_dest

    /**
     * Each read builds a fresh Bundle holding the process under the key "registrationProcess", put
     * as Parcelable when the type implements it, else as Serializable; a type implementing neither
     * makes the getter throw UnsupportedOperationException.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
                result.putParcelable("registrationProcess", registrationProcess as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
                result.putSerializable("registrationProcess", registrationProcess as Serializable)
            } else {
                throw UnsupportedOperationException(RegistrationProcess::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionGoToRegisterIdentityDest(registrationProcess=$registrationProcess)"

}
