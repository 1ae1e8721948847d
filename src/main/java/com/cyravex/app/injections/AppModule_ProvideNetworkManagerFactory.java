/*
 * Supplies a NetworkManager to the dependency graph. get() resolves the held Context provider and
 * passes the value to the static helper, which delegates to AppModule.INSTANCE.
 */
package com.cyravex.app.injections;

import android.content.Context;
import com.cyravex.core_common.utils.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManager get() {
    return provideNetworkManager(contextProvider.get());
  }

  public static AppModule_ProvideNetworkManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkManagerFactory(contextProvider);
  }

  /**
   * Being static, it can be called with an already resolved Context without building a factory.
   */
  public static NetworkManager provideNetworkManager(Context context) {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkManager(context));
  }
}
