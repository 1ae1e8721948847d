/*
 * Supplies an OAuthStore by calling provideOauthStore on the held NetworkModule, using a Context
 * resolved from the provider when get() runs.
 */
package com.cyravex.app.injections;

import android.content.Context;
import com.cyravex.core_network.network.OAuthStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideOauthStoreFactory implements Factory<OAuthStore> {
  /**
   * Unlike the AppModule factories, this factory stores the module object and passes it along, so
   * create needs the module as well as the Context provider.
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOauthStoreFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OAuthStore get() {
    return provideOauthStore(module, contextProvider.get());
  }

  public static NetworkModule_ProvideOauthStoreFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOauthStoreFactory(module, contextProvider);
  }

  public static OAuthStore provideOauthStore(NetworkModule instance, Context context) {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOauthStore(context));
  }
}
