/*
 * Supplies an ApiManager by calling provideApiManager on a NetworkModule instance held by the
 * factory, rather than on a static module object. The six other dependencies stay behind providers
 * until get() runs. They are then resolved and passed, with the module, to the static helper,
 * which rejects a null result.
 */
package com.cyravex.app.injections;

import android.content.Context;
import com.cyravex.core_common.storage.ConfigStore;
import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_common.storage.StatesStore;
import com.cyravex.core_common.utils.navigation.FeatureApiDisconnect;
import com.cyravex.core_network.network.ApiManager;
import com.cyravex.core_network.network.OAuthStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiManagerFactory implements Factory<ApiManager> {
  /**
   * A plain reference, not a provider. It is fixed at construction and reused as the receiver for
   * every get() call.
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OAuthStore> oAuthStoreProvider;

  private final Provider<StatesStore> statesStoreProvider;

  private final Provider<ConfigStore> configStoreProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<FeatureApiDisconnect> featureApiDisconnectProvider;

  public NetworkModule_ProvideApiManagerFactory(NetworkModule module, Provider<Context> contextProvider, Provider<OAuthStore> oAuthStoreProvider, Provider<StatesStore> statesStoreProvider, Provider<ConfigStore> configStoreProvider, Provider<PersistenceStore> persistenceStoreProvider, Provider<FeatureApiDisconnect> featureApiDisconnectProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.oAuthStoreProvider = oAuthStoreProvider;
    this.statesStoreProvider = statesStoreProvider;
    this.configStoreProvider = configStoreProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.featureApiDisconnectProvider = featureApiDisconnectProvider;
  }

  @Override
  public ApiManager get() {
    // Arguments are evaluated left to right, so the Context is resolved first and the
    // FeatureApiDisconnect provider last. If an earlier provider throws, the later ones are never
    // asked. Nothing is cached, so a second call resolves all six again.
    return provideApiManager(module, contextProvider.get(), oAuthStoreProvider.get(), statesStoreProvider.get(), configStoreProvider.get(), persistenceStoreProvider.get(), featureApiDisconnectProvider.get());
  }

  public static NetworkModule_ProvideApiManagerFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<OAuthStore> oAuthStoreProvider, Provider<StatesStore> statesStoreProvider, Provider<ConfigStore> configStoreProvider, Provider<PersistenceStore> persistenceStoreProvider, Provider<FeatureApiDisconnect> featureApiDisconnectProvider) {
    return new NetworkModule_ProvideApiManagerFactory(module, contextProvider, oAuthStoreProvider, statesStoreProvider, configStoreProvider, persistenceStoreProvider, featureApiDisconnectProvider);
  }

  /**
   * The module method is invoked on instance. A null instance therefore raises
   * NullPointerException before any ApiManager is built.
   */
  public static ApiManager provideApiManager(NetworkModule instance, Context context, OAuthStore oAuthStore, StatesStore statesStore, ConfigStore configStore, PersistenceStore persistenceStore, FeatureApiDisconnect featureApiDisconnect) {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiManager(context, oAuthStore, statesStore, configStore, persistenceStore, featureApiDisconnect));
  }
}
