/*
 * Lets callers add a program from a code through a NavController.
 */
package com.cyravex.core_common.utils.navigation

import androidx.navigation.NavController

interface FeatureAgendaRouteContract {
    fun addProgramFromCode(code: String, navController: NavController)
}
