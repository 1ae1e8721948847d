/*
 * Navigation directions toward the register password destination, carrying the RegistrationProcess
 * that EmailResultHandler builds from the access code details and the accepted email.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.onboarding.models.local.RegistrationProcess
import java.io.Serializable

data class ActionGoToRegisterPasswordDest(
    val registrationProcess: RegistrationProcess
) : NavDirections {
    override val actionId = R.id.action_go_to_register_password_dest

    /**
     * As a computed getter, this rebuilds the Bundle and repeats the type checks on each access,
     * so an unsupported type fails here rather than when the directions are constructed.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
                result.putParcelable("registrationProcess", this.registrationProcess as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegistrationProcess::class.java)) {
                result.putSerializable("registrationProcess", this.registrationProcess as Serializable)
            } else {
                throw UnsupportedOperationException(
                    RegistrationProcess::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
