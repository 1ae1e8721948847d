package com.cyravex.core_network.network.interfaces;

import com.cyravex.core_network.models.api.request.ApiModelRefreshToken;
import com.cyravex.core_network.models.api.request.ApiModelSignIn;
import com.cyravex.core_network.models.api.response.OAuthTokens;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.POST;

/**
 * Retrofit API that allows clients to sign in and authenticate as a player.
 */
public interface AuthApi {
	/**
	 * See {@link AuthApi}
	 * <p>
	 * <pre>
	 *     /api/2.0/security/login
	 * </pre>
	 *
	 * @param credentials Sign-in credentials for the player
	 * @return OAuth tokens for use with the other API calls
	 */
	@POST("/api/2.0/security/login")
	Single<OAuthTokens> signIn(
			@retrofit2.http.Body
			ApiModelSignIn credentials
	);

	/**
	 * See {@link AuthApi}
	 * <p>
	 * <pre>
	 *     /api/2.0/security/refresh
	 * </pre>
	 *
	 * @param refreshToken Required parameter for refresh token endpoint
	 * @return OAuth tokens for use with the other API calls
	 */
	@POST("/api/2.0/security/refresh")
	Single<OAuthTokens> refreshToken(
			@retrofit2.http.Body
			ApiModelRefreshToken refreshToken
	);
}
