/*
 * Opens a questionnaire dialog by its id through a NavController.
 */
package com.cyravex.core_common.utils.navigation

import androidx.navigation.NavController

interface FeatureQuestionnaireRouteContract {
    fun openQuestionnaireDialog(navController: NavController, questionnaireId: String)
}
