package com.cyravex.webview

import com.cyravex.core_network.repositories.AuthRepository
import com.cyravex.core_network.repositories.ConfigRepository
import com.cyravex.player.repositories.PlayerRepository

/**
 * Base of the screens' web-view view models, which take these three repositories and add nothing.
 */
abstract class AbstractDefaultWebViewViewModel(
    authRepository: AuthRepository,
    playerRepository: PlayerRepository,
    configRepository: ConfigRepository
) : WebViewModel(authRepository, playerRepository, configRepository)
