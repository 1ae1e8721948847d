package com.cyravex.games.ui.list

import androidx.navigation.fragment.findNavController
import com.cyravex.app.MainNavigationDirections
import com.cyravex.app.R

fun GamesListFragment.navigateToQuestionnaire(questionnaireId: String) {
    // Popping back to the list, which stays on the stack, puts the questionnaire dialog on top of
    // the list rather than any screen opened above it.
    findNavController().popBackStack(R.id.games_list_dest, false)
    // Reading the injected contract fails early when injection has not happened yet
    featureQuestionnaireRouteContract
    val navController = findNavController()
    navController.navigate(MainNavigationDirections.actionGoToQuestionnaireDialog(questionnaireId))
}
