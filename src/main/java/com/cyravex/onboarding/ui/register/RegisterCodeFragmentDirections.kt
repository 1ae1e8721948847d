/*
 * Builds the navigation actions that lead out of the register-code screen. One goes to
 * register-start with an AccessCodeDetails, one goes to which-code with no arguments, and one
 * reuses the shared unauthenticated-home action. A NavController reads the returned actionId and
 * arguments.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.onboarding.R
import com.cyravex.onboarding.UnauthenticatedNavigationDirections
import com.cyravex.onboarding.models.local.AccessCodeDetails
import java.io.Serializable

class RegisterCodeFragmentDirections private constructor() {
  public companion object {
    public fun actionCodeToRegisterStartDest(accessCodeDetails: AccessCodeDetails):
        NavDirections = ActionCodeToRegisterStartDest(accessCodeDetails)

    public fun actionGoToRegisterWhichCodeDest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_go_to_register_which_code_dest)

    public fun actionGlobalUnauthenticatedHome(): NavDirections =
        UnauthenticatedNavigationDirections.actionGlobalUnauthenticatedHome()
  }

  /**
   * The arguments are rebuilt as a new Bundle on each read, under the key that the destination's
   * args class reads back.
   */
  private data class ActionCodeToRegisterStartDest(
    public val accessCodeDetails: AccessCodeDetails
  ) : NavDirections {
    override val actionId: Int = R.id.action_code_to_register_start_dest

    override val arguments: Bundle get() {
      val result = Bundle()
      // The test looks at the declared type and not at the instance, so every call takes the same
      // branch. If AccessCodeDetails is neither Parcelable nor Serializable, each read of
      // arguments throws.
      if (Parcelable::class.java.isAssignableFrom(AccessCodeDetails::class.java)) {
        result.putParcelable("accessCodeDetails", this.accessCodeDetails as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccessCodeDetails::class.java)) {
        result.putSerializable("accessCodeDetails", this.accessCodeDetails as Serializable)
      } else {
        throw UnsupportedOperationException(AccessCodeDetails::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
