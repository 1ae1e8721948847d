package com.cyravex.agenda.ui.details.attachment;

import com.google.android.material.navigation.i;
import com.cyravex.core_common.config.Configuration2;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.repositories.AuthRepository;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.webview.WebViewModel;

/**
 * Subclasses HiltAttachmentFragment expects a SessionAttachmentViewModel from this constructor.
 */
public final class SessionAttachmentViewModel extends WebViewModel {

    public SessionAttachmentViewModel(
            AuthRepository repository,
            androidx.work.impl.model.h savedStateHandle,
            i baseUrl,
            Configuration2 configuration,
            ConnectivityChecker networkManager
    ) {
        super(repository, savedStateHandle, baseUrl, configuration, networkManager);
        // These checks run only after the super constructor has already received both values.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
    }
}
