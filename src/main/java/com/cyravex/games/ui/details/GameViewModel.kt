/*
 * Defines a view model that adds nothing of its own, so all its behavior comes from
 * AbstractDefaultWebViewViewModel.
 */
package com.cyravex.games.ui.details

import com.cyravex.core_network.repositories.AuthRepository
import com.cyravex.core_network.repositories.ConfigRepository
import com.cyravex.player.repositories.PlayerRepository
import com.cyravex.webview.AbstractDefaultWebViewViewModel

import javax.inject.Inject

/**
 * The injected repositories are forwarded by name, unchanged, to the base class constructor.
 */
class GameViewModel @Inject constructor(
    authRepository: AuthRepository,
    playerRepository: PlayerRepository,
    configRepository: ConfigRepository
) : AbstractDefaultWebViewViewModel(
    authRepository = authRepository,
    playerRepository = playerRepository,
    configRepository = configRepository
)
