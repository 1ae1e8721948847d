/*
 * Supplies the questionnaire-dialog navigation action here by delegating to
 * MainNavigationDirections, passing the questionnaire id through unchanged.
 */
package com.cyravex.app.ui.home

import androidx.navigation.NavDirections
import com.cyravex.app.MainNavigationDirections

class BottomNavigationActivityDirections private constructor() {
  companion object {
    fun actionGoToQuestionnaireDialog(questionnaireId: String):
        NavDirections = MainNavigationDirections.actionGoToQuestionnaireDialog(questionnaireId)
  }
}
