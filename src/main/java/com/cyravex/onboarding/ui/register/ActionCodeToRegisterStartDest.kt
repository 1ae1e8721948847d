/*
 * Wraps an AccessCodeDetails as navigation directions toward the register start destination, so
 * the navigation component gets the action id and a Bundle holding the details under the key
 * "accessCodeDetails".
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.app.R
import com.cyravex.onboarding.models.local.AccessCodeDetails
import java.io.Serializable

data class ActionCodeToRegisterStartDest(
    val accessCodeDetails: AccessCodeDetails
) : NavDirections {
    override val actionId = R.id.action_code_to_register_start_dest

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the class rather than the instance, so every call takes the same
            // branch; Parcelable wins when a type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(AccessCodeDetails::class.java)) {
                result.putParcelable("accessCodeDetails", this.accessCodeDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccessCodeDetails::class.java)) {
                result.putSerializable("accessCodeDetails", this.accessCodeDetails as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AccessCodeDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
