/*
 * Opens the questionnaire dialog on the given controller through the main graph's generated global
 * action, passing questionnaireId as its argument.
 */
package com.cyravex.app.utils.navigation

import androidx.navigation.NavController

import com.cyravex.app.MainNavigationDirections
import com.cyravex.core_common.utils.navigation.FeatureQuestionnaireRouteContract

class FeatureQuestionnaireRouteContractImpl : FeatureQuestionnaireRouteContract {
    override fun openQuestionnaireDialog(navController: NavController, questionnaireId: String) {
        navController.navigate(
            MainNavigationDirections.actionGoToQuestionnaireDialog(
                questionnaireId = questionnaireId
            )
        )
    }
}
