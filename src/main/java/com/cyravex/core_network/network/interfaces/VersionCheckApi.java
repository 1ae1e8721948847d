package com.cyravex.core_network.network.interfaces;

import com.cyravex.core_network.models.api.response.ApiModelAppVersion;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Retrofit API that checks the installed Android app version against the platform.
 */
public interface VersionCheckApi {
	/**
	 * See {@link VersionCheckApi}
	 * <p>
	 * <pre>
	 *     /api/2.0/check-version/android
	 * </pre>
	 *
	 * @param query Request parameters.
	 * @return {@link ApiModelAppVersion}
	 */
	@GET("/api/2.0/check-version/android")
	Single<ApiModelAppVersion> checkAppVersion(@QueryMap Map<String, String> query);
}
