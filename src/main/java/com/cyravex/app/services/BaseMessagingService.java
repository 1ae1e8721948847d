/*
 * Base Firebase messaging service that creates a Hilt ServiceComponentManager lazily. On the first
 * onCreate it fills the fields of MyFirebaseMessagingService. onCreate gets the component through
 * generatedComponent and reaches singletonComponent through ServiceComponentImpl. From there it
 * builds two repositories and sets a store and a utility reference, then calls the Firebase
 * onCreate.
 */
package com.cyravex.app.services;

import com.google.firebase.components.d;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.cyravex.app.AppComponent;
import com.cyravex.app.ServiceComponentImpl;
import com.cyravex.app.utils.AppUtils;
import com.cyravex.core_common.storage.IdentityStore;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.core_network.repositories.AuthRepository;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Injects {@link MyFirebaseMessagingService} from the service component on creation.
 */
public abstract class BaseMessagingService extends FirebaseMessagingService implements dagger.hilt.internal.b {
	public final Object componentLock = new Object();
	public volatile ServiceComponentManager generatedComponentManager;
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: because the field is volatile, the unlocked first read sees a
		// fully built manager. The second check inside componentLock stops two threads from each
		// creating one.
		if (this.generatedComponentManager == null) {
			synchronized (this.componentLock) {
				if (this.generatedComponentManager == null) {
					this.generatedComponentManager = new ServiceComponentManager(this);
				}
			}
		}

		return this.generatedComponentManager.generatedComponent();
	}

	@Override
	public final void onCreate() {
		// injected stops a repeated onCreate from rebuilding the repositories. All fields are set
		// before super.onCreate() runs.
		if (!this.injected) {
			this.injected = true;
			ServiceComponent serviceComponent = (ServiceComponent)this.generatedComponent();
			MyFirebaseMessagingService service = (MyFirebaseMessagingService) this;
			ServiceComponentImpl serviceComponentImpl = (ServiceComponentImpl)serviceComponent;
			AppComponent componentAppImpl = serviceComponentImpl.singletonComponent;
			// networkClient.get() is called separately for each of the two repositories.
			service.applicationRepository = new d(
					(NetworkManager) componentAppImpl.networkClient.get()
			);
			service.authRepository = new AuthRepository(
					(NetworkManager) componentAppImpl.networkClient.get()
			);
			service.configStore = (IdentityStore) componentAppImpl.configStore.get();
			service.notificationMessageUtils = (AppUtils) componentAppImpl.mainNavigation.get();
		}

		super.onCreate();
	}
}
