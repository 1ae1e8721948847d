/*
 * Builds the navigation actions that leave the register-start screen. One goes to the register
 * email destination and carries AccessCodeDetails; the other hands off to the global action for
 * the unauthenticated home. The private class packs its argument under "accessCodeDetails", the
 * same key RegisterStartFragmentArgs.fromBundle reads. The constructor is private, so callers can
 * use only the companion factories.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.onboarding.R
import com.cyravex.onboarding.UnauthenticatedNavigationDirections
import com.cyravex.onboarding.models.local.AccessCodeDetails
import java.io.Serializable

class RegisterStartFragmentDirections private constructor() {
    private data class ActionGoToRegisterEmailDest(
        val accessCodeDetails: AccessCodeDetails
    ) : NavDirections {
        override val actionId: Int = R.id.action_go_to_register_email_dest

        /**
         * The getter builds a new Bundle on every access, choosing Parcelable before Serializable,
         * as RegisterStartFragmentArgs does.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AccessCodeDetails::class.java)) {
                    result.putParcelable("accessCodeDetails", this.accessCodeDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccessCodeDetails::class.java))
                    {
                    result.putSerializable("accessCodeDetails",
                        this.accessCodeDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(AccessCodeDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers never see the private data class.
         */
        fun actionGoToRegisterEmailDest(accessCodeDetails: AccessCodeDetails): NavDirections =
            ActionGoToRegisterEmailDest(accessCodeDetails)

        /**
         * Delegates so that this screen uses the same global action id and arguments as every
         * other caller of the global action.
         */
        fun actionGlobalUnauthenticatedHome(): NavDirections =
            UnauthenticatedNavigationDirections.actionGlobalUnauthenticatedHome()
    }
}
