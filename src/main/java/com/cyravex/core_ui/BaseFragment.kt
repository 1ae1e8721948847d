package com.cyravex.core_ui

import android.view.ViewGroup
import com.cyravex.core_common.utils.CrashUtils
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

open class BaseFragment : Fragment() {
   /**
    * Defaults to the root view, which is null before onCreateView and after onDestroyView. The
    * cast throws if the root is not a ViewGroup.
    */
   open val renderingDialogZone: ViewGroup?
        get() {
            return view as ViewGroup?
        }

    /**
     * Navigates with [destination] only when the current destination defines its action.
     * Returns `null` when no navigation happened.
     */
    fun navigate(destination: NavDirections, navOptions: NavOptions? = null): Unit? {
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        // Checking the action first avoids the exception NavController throws for an action the
        // current destination does not define.
        return if (currentDestination != null && currentDestination.getAction(destination.actionId) != null) {
            navController.navigate(destination.actionId, destination.arguments, navOptions)
        } else {
            null
        }
    }

    /**
     * Navigates up when this fragment is the current destination.
     */
    fun navigateUp() {
        val navController = findNavController()
        try {
            // The cast fails for a null or non-fragment destination such as a dialog. The catch
            // turns that into a no-op passed to CrashUtils.reportException.
            val currentDestination = navController.currentDestination as FragmentNavigator.Destination
            // The class-name match stops a repeated call from navigating away from a screen this
            // fragment no longer shows.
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
            // Same guard as navigateUp, applied to popBackStack.
            val currentDestination = navController.currentDestination as FragmentNavigator.Destination
            if (this.javaClass.name == currentDestination.className) {
                navController.popBackStack()
            }
        } catch (e: Exception) {
            CrashUtils.reportException(e)
        }
    }

}
