/*
 * Gives dialog fragments guarded navigateUp and popBackStack methods. They act only when the
 * NavController's current destination is a dialog destination whose class name matches this
 * fragment's class. An exception from the cast or the navigation call goes to
 * CrashUtils.reportException instead of propagating. findNavController is called outside the try,
 * so its own failure still propagates.
 */
package com.cyravex.core_ui

import com.cyravex.core_common.utils.CrashUtils
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.findNavController

open class BaseDialogFragment : DialogFragment() {

    fun navigateUp() {
        val navController = findNavController()
        try {
            // The cast throws when the current destination is null or not a dialog destination.
            // The catch hands that to CrashUtils.reportException and nothing navigates.
            val currentDestination = navController.currentDestination as DialogFragmentNavigator.Destination
            // Matching the class name keeps a dialog that is no longer the current destination
            // from navigating up on behalf of whatever is shown now.
            if (this.javaClass.name == currentDestination.className) {
                navController.navigateUp()
            }
        } catch (e: Exception) {
            CrashUtils.reportException(e)
        }
    }

    fun popBackStack() {
        val navController = findNavController()
        try {
            // Same guard as navigateUp, so a null or non-dialog destination is reported and
            // nothing is popped.
            val currentDestination = navController.currentDestination as DialogFragmentNavigator.Destination
            if (this.javaClass.name == currentDestination.className) {
                navController.popBackStack()
            }
        } catch (e: Exception) {
            CrashUtils.reportException(e)
        }
    }

}
