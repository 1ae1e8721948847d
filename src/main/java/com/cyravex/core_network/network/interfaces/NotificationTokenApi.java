package com.cyravex.core_network.network.interfaces;

import com.cyravex.core_network.models.api.request.ApiModelNotificationRegistration;

import retrofit2.http.POST;

/**
 * Retrofit API that registers the device's notification token with the backend.
 */
public interface NotificationTokenApi {
	/**
	 * See {@link NotificationTokenApi}
	 * <p>
	 * <pre>
	 *     /api/2.0/player/notification-token
	 * </pre>
	 *
	 * @param registration Device identification details.
	 * @return Empty body
	 */
	@POST("/api/2.0/player/notification-token")
	io.reactivex.rxjava3.core.Completable registerNotificationToken(
			@retrofit2.http.Body
			ApiModelNotificationRegistration registration
	);
}
