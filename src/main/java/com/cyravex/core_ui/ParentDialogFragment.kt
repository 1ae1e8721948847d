/*
 * Base dialog fragment whose navigation helpers act only when the navigation state matches.
 * navigate runs only if the current destination declares the action. popBackStack and navigateUp
 * run only when the current destination is a dialog destination for this exact class. Exceptions
 * in the back helpers are reported to CrashUtils instead of being thrown.
 */
package com.cyravex.core_ui

import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.findNavController
import com.cyravex.core_common.utils.CrashUtils

open class ParentDialogFragment : DialogFragment() {

    fun navigate(
        destination: NavDirections
    ) = findNavController().run {
        // With a null destination or an undeclared action, this is a no-op returning null, which
        // avoids the exception NavController throws for unknown actions.
        currentDestination?.getAction(destination.actionId)?.let {
            navigate(destination)
        }
    }

    fun navigate(
        customNavController: NavController,
        destination: NavDirections
    ) = customNavController.run {
        // Applies the same action check to a caller-supplied controller instead of the one found
        // from this fragment.
        currentDestination?.getAction(destination.actionId)?.let {
            navigate(destination)
        }
    }

    fun popBackStack() {
        findNavController().apply {
            try {
                // The cast throws when the current destination is null or is not a dialog
                // destination, and the catch reports it.
                val currentDestination = currentDestination as DialogFragmentNavigator.Destination
                // The class name check stops a stale call from popping some other screen.
                if (this@ParentDialogFragment::class.java.name == currentDestination.className) {
                    popBackStack()
                }
            } catch (exception: Exception) {
                CrashUtils.reportException(exception)
            }
        }
    }

    fun navigateUp() {
        findNavController().apply {
            try {
                val currentDestination = currentDestination as DialogFragmentNavigator.Destination
                if (this@ParentDialogFragment::class.java.name == currentDestination.className) {
                    navigateUp()
                }
            } catch (exception: Exception) {
                CrashUtils.reportException(exception)
            }
        }
    }
}
