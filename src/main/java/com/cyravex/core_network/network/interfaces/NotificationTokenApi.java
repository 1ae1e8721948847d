package com.cyravex.core_network.network.interfaces;

import com.cyravex.core_network.models.api.request.ApiModelNotificationRegistration;

import retrofit2.http.o;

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
	@o("/api/2.0/player/notification-token")
	io.reactivex.rxjava3.core.a registerNotificationToken(
			@retrofit2.http.a
			ApiModelNotificationRegistration registration
	);
}
