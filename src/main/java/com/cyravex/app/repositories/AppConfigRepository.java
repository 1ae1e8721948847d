/*
 * Repository that stores the network manager, remote network configuration and timestamp store it
 * is built with; it declares no methods. Each argument goes through
 * SharedHelpers.checkParameterNotNull before it is assigned.
 */
package com.cyravex.app.repositories;

import com.cyravex.core_common.storage.TimestampStore;
import com.cyravex.core_network.config.NetworkConfig;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class AppConfigRepository {
    public final NetworkManager apiManager;
    public final NetworkConfig remoteConfiguration;
    public final TimestampStore persistenceStore;

    public AppConfigRepository(
            NetworkManager apiManager,
            NetworkConfig remoteConfiguration,
            TimestampStore persistenceStore
    ) {
        SharedHelpers.checkParameterNotNull(
                apiManager, "apiManager"
        );
        SharedHelpers.checkParameterNotNull(
                remoteConfiguration, "remoteConfiguration"
        );
        SharedHelpers.checkParameterNotNull(
                persistenceStore, "persistenceStore"
        );
        // The fields are public and final: they are set once here and callers read them directly.
        this.apiManager = apiManager;
        this.remoteConfiguration = remoteConfiguration;
        this.persistenceStore = persistenceStore;
    }
}
