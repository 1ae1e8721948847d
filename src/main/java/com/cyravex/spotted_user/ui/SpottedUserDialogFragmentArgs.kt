/*
 * Moves the dialog's single navigation argument, calendarUrl, between the class and a Bundle under
 * one key, so fromBundle reads what toBundle writes.
 */
package com.cyravex.spotted_user.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the spotted-user dialog; calendarUrl is required and never null.
 */
data class SpottedUserDialogFragmentArgs(
  val calendarUrl: String,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("calendarUrl", this.calendarUrl)
        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SpottedUserDialogFragmentArgs {
            // Gives the bundle this class's loader before any value is read from it.
            bundle.classLoader = SpottedUserDialogFragmentArgs::class.java.classLoader
            val __calendarUrl : String?
            if (bundle.containsKey("calendarUrl")) {
                __calendarUrl = bundle.getString("calendarUrl")
                if (__calendarUrl == null) {
                    throw IllegalArgumentException("Argument \"calendarUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"calendarUrl\" is missing and does not have an android:defaultValue")
            }
            return SpottedUserDialogFragmentArgs(__calendarUrl)
        }
    }
}
