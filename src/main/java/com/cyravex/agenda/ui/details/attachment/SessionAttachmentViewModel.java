/*
 * Adds nothing to WebViewModel. It receives the auth, player and config repositories by
 * constructor injection and passes all three on to the superclass.
 */
package com.cyravex.agenda.ui.details.attachment;

import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.core_network.repositories.ConfigRepository;
import com.cyravex.player.repositories.PlayerRepository;
import com.cyravex.webview.WebViewModel;

import javax.inject.Inject;

/**
 * View model of SessionAttachmentFragment; the web view's token and refresh come from WebViewModel.
 */
public final class SessionAttachmentViewModel extends WebViewModel {

    @Inject
    public SessionAttachmentViewModel(
            AuthRepository authRepository,
            PlayerRepository playerRepository,
            ConfigRepository configRepository
    ) {
        super(authRepository, playerRepository, configRepository);
    }
}
