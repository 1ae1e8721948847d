/*
 * Exposes only the questionnaire-dialog action and delegates directly to MainNavigationDirections
 * with the given id.
 */
package com.cyravex.app.ui.webview

import androidx.navigation.NavDirections

import com.cyravex.app.MainNavigationDirections

/**
 * The private constructor leaves the companion as the only way to reach the action.
 */
class WebViewFragmentDirections private constructor() {
  companion object {
    fun actionGoToQuestionnaireDialog(questionnaireId: String): NavDirections =
        MainNavigationDirections.actionGoToQuestionnaireDialog(questionnaireId)
  }
}
