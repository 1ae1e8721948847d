/*
 * Web-view view model for the custom assessment survey that adds nothing of its own. It only
 * passes the injected auth, player and config repositories to AbstractDefaultWebViewViewModel.
 */
package com.cyravex.assessments.ui

import com.cyravex.core_network.repositories.AuthRepository
import com.cyravex.core_network.repositories.ConfigRepository
import com.cyravex.player.repositories.PlayerRepository
import com.cyravex.webview.AbstractDefaultWebViewViewModel
import javax.inject.Inject

class AssessmentCustomSurveyViewModel @Inject constructor(
    authRepository: AuthRepository,
    playerRepository: PlayerRepository,
    configRepository: ConfigRepository
) : AbstractDefaultWebViewViewModel(authRepository, playerRepository, configRepository)
