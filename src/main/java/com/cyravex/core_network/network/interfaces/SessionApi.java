package com.cyravex.core_network.network.interfaces;

import com.cyravex.core_network.models.api.request.ApiModelWebviewTokenPost;
import com.cyravex.core_network.models.api.response.ApiModelWebviewToken;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.POST;

/**
 * Retrofit API that allows clients to manage the session per player.
 */
public interface SessionApi {
	/**
	 * See {@link SessionApi}
	 * <p>
	 * <pre>
	 *     /api/2.0/security/logout
	 * </pre>
	 *
	 * @return Successful response
	 */
	@POST("/api/2.0/security/logout")
	io.reactivex.rxjava3.core.Completable logout();

	/**
	 * See {@link SessionApi}
	 * <p>
	 * <pre>
	 *     /api/2.0/security/webview-token
	 * </pre>
	 *
	 * @param token Request body for the web view token
	 * @return Web view token
	 */
	@POST("/api/2.0/security/webview-token")
	Single<ApiModelWebviewToken> requestWebviewToken(
			@retrofit2.http.Body
			ApiModelWebviewTokenPost token
	);

	/**
	 * See {@link SessionApi}
	 * <p>
	 * <pre>
	 *     /api/2.0/player/app-usage/resume
	 * </pre>
	 *
	 * @return Successful response
	 */
	@POST("/api/2.0/player/app-usage/resume")
	io.reactivex.rxjava3.core.Completable reportAppResume();

	/**
	 * See {@link SessionApi}
	 * <p>
	 * <pre>
	 *     /api/2.0/player/app-usage/launch
	 * </pre>
	 *
	 * @return Successful response
	 */
	@POST("/api/2.0/player/app-usage/launch")
	io.reactivex.rxjava3.core.Completable reportAppLaunch();
}
