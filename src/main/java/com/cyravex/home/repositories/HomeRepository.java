package com.cyravex.home.repositories;

import com.cyravex.activity.storage.dao.DailyActivityDao;
import com.cyravex.add_code.repositories.AddCodeRepository;
import com.cyravex.core_network.config.NetworkConfig;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.onboarding.ui.register.NullChecks;

/**
 * Holds the home data sources. Every field is final and is set once in the constructor.
 */
public final class HomeRepository {

    public final NetworkManager apiManager;

    public final DailyActivityDao activityDao;

    public final AddCodeRepository addCodeRepository;

    public final NetworkConfig remoteConfiguration;

    /**
     * addCodeRepository is the only dependency that is not null-checked, so it may be stored as
     * null.
     */
    public HomeRepository(NetworkManager apiManager, DailyActivityDao activityDao, AddCodeRepository addCodeRepository,
                          NetworkConfig remoteConfiguration) {
        NullChecks.checkParameterNotNull(apiManager, "apiManager");
        NullChecks.checkParameterNotNull(activityDao, "activityDao");
        NullChecks.checkParameterNotNull(remoteConfiguration, "remoteConfiguration");
        this.apiManager = apiManager;
        this.activityDao = activityDao;
        this.addCodeRepository = addCodeRepository;
        this.remoteConfiguration = remoteConfiguration;
    }

}
