/*
 * Lets callers add a game from a code through a NavController.
 */
package com.cyravex.core_common.utils.navigation

import androidx.navigation.NavController

interface FeatureGamesRouteContract {
    fun addGameFromCode(code: String, navController: NavController)
}
