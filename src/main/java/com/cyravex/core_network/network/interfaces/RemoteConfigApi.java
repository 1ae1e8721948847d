package com.cyravex.core_network.network.interfaces;

import com.cyravex.core_network.models.api.response.ApiModelCheatingApps;
import com.cyravex.core_network.models.api.response.ApiModelRemoteConfig;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;

/**
 * Retrofit API providing configuration remotely:
 * 1. Misc. configs related to the mobile app
 * 2. The list of cheating apps.
 */
public interface RemoteConfigApi {

	/**
	 * See {@link RemoteConfigApi}
	 * <p>
	 * <pre>
	 *     /mobile/config
	 * </pre>
	 *
	 * @return Remote configuration.
	 */
	@GET("/mobile/config")
	Single<ApiModelRemoteConfig> fetchRemoteConfig();

	/**
	 * See {@link RemoteConfigApi}
	 * <p>
	 * <pre>
	 *     /mobile/cheat-apps
	 * </pre>
	 *
	 * @return Cheating apps.
	 */
	@GET("/mobile/cheat-apps")
	Single<ApiModelCheatingApps> fetchCheatingApps();
}
