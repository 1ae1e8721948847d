package com.cyravex.home.repositories;

import com.cyravex.core_network.config.RemoteConfiguration;
import com.cyravex.core_network.network.ApiManager;
import com.cyravex.fitness.storage.dao.ActivityDao;
import com.cyravex.onboarding.ui.register.NullChecks;

/**
 * Holds the home data sources. Every field is final and is set once in the constructor.
 */
public final class HomeRepository {

    public final ApiManager apiManager;

    public final ActivityDao activityDao;

    public final RemoteConfiguration remoteConfiguration;

    public HomeRepository(ApiManager apiManager, ActivityDao activityDao, RemoteConfiguration remoteConfiguration) {
        NullChecks.checkParameterNotNull(apiManager, "apiManager");
        NullChecks.checkParameterNotNull(activityDao, "activityDao");
        NullChecks.checkParameterNotNull(remoteConfiguration, "remoteConfiguration");
        this.apiManager = apiManager;
        this.activityDao = activityDao;
        this.remoteConfiguration = remoteConfiguration;
    }

}
