package com.cyravex.core_ui

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/**
 * Navigates with [destination] only when the current destination defines its action, so a double
 * tap or a destination that already changed is a silent no-op instead of an exception.
 */
fun Fragment.navigate(destination: NavDirections, navOptions: NavOptions? = null) {
    val navController = findNavController()
    if (navController.currentDestination?.getAction(destination.actionId) != null) {
        navController.navigate(destination.actionId, destination.arguments, navOptions)
    }
}
