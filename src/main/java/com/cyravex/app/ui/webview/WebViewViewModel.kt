/*
 * Binds the shared web-view view model to this app's injected auth, player and config
 * repositories, adding no behaviour of its own beyond that base class.
 */
package com.cyravex.app.ui.webview

import com.cyravex.core_network.repositories.AuthRepository
import com.cyravex.core_network.repositories.ConfigRepository
import com.cyravex.player.repositories.PlayerRepository
import com.cyravex.webview.AbstractDefaultWebViewViewModel

import javax.inject.Inject

class WebViewViewModel @Inject constructor(
    authRepository: AuthRepository,
    playerRepository: PlayerRepository,
    configRepository: ConfigRepository
) : AbstractDefaultWebViewViewModel(
    authRepository = authRepository,
    playerRepository = playerRepository,
    configRepository
)
