/*
 * Holds four collaborators for home data: the API manager, the activity DAO, the add-code
 * repository and the remote configuration. Each is set once in the constructor and exposed as a
 * public final field. The class defines no methods of its own, so callers use these dependencies
 * directly.
 */
package com.cyravex.home.repositories;

import com.cyravex.add_code.repositories.AddCodeRepository;
import com.cyravex.core_network.config.RemoteConfiguration;
import com.cyravex.core_network.network.ApiManager;
import com.cyravex.fitness.storage.dao.ActivityDao;

import kotlin.jvm.internal.Intrinsics;

public final class HomeRepository {

    public final ApiManager apiManager;

    public final ActivityDao activityDao;

    public final AddCodeRepository addCodeRepository;

    public final RemoteConfiguration remoteConfiguration;

    public HomeRepository(ApiManager apiManager, ActivityDao activityDao, AddCodeRepository addCodeRepository,
                          RemoteConfiguration remoteConfiguration) {
        // Kotlin's parameter check throws at construction, naming the parameter, when one of these
        // three arguments is null; addCodeRepository gets no such check and is stored as passed.
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        Intrinsics.checkNotNullParameter(activityDao, "activityDao");
        Intrinsics.checkNotNullParameter(remoteConfiguration, "remoteConfiguration");
        this.apiManager = apiManager;
        this.activityDao = activityDao;
        this.addCodeRepository = addCodeRepository;
        this.remoteConfiguration = remoteConfiguration;
    }

}
