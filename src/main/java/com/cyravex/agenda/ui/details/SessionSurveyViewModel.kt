/*
 * Gives the survey screen a view model that adds nothing to the shared web-view base. Hilt
 * supplies the three repositories.
 */
package com.cyravex.agenda.ui.details

import com.cyravex.core_network.repositories.AuthRepository
import com.cyravex.core_network.repositories.ConfigRepository
import com.cyravex.player.repositories.PlayerRepository
import com.cyravex.webview.AbstractDefaultWebViewViewModel
import javax.inject.Inject

/**
 * The repositories go to the base class unchanged, in the same order.
 */
class SessionSurveyViewModel @Inject constructor(
    authRepository: AuthRepository,
    playerRepository: PlayerRepository,
    configRepository: ConfigRepository
) : AbstractDefaultWebViewViewModel(
    authRepository,
    playerRepository,
    configRepository
)
