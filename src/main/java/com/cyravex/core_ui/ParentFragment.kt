/*
 * Base fragment with guarded navigation helpers. navigate runs only when the current destination
 * declares the action. popBackStack and navigateUp act only when the current destination is a
 * fragment destination for this exact class, and they report exceptions to CrashUtils.
 * getRenderingDialogZone exposes the root view for rendering dialogs.
 */
package com.cyravex.core_ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.cyravex.core_common.utils.CrashUtils

open class ParentFragment : Fragment() {

    fun navigate(
        destination: NavDirections
    ) = findNavController().run {
        // With a null destination or an undeclared action, this silently does nothing instead of
        // letting NavController throw.
        currentDestination?.getAction(destination.actionId)?.let {
            navigate(destination)
        }
    }

    fun popBackStack() {
        findNavController().apply {
            try {
                // The cast throws for a null destination or a non-fragment one, such as a dialog
                // on top, and the catch reports it.
                val currentDestination = currentDestination as FragmentNavigator.Destination
                if (this@ParentFragment::class.java.name == currentDestination.className) {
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
                val currentDestination = currentDestination as FragmentNavigator.Destination
                if (this@ParentFragment::class.java.name == currentDestination.className) {
                    navigateUp()
                }
            } catch (exception: Exception) {
                CrashUtils.reportException(exception)
            }
        }
    }

    open fun getRenderingDialogZone(): ViewGroup? {
        // Returns null when there is no view, and throws ClassCastException if the root is not a
        // ViewGroup.
        return view as ViewGroup?
    }
}
