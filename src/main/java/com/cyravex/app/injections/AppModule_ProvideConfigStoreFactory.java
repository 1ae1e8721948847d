/*
 * Supplies a ConfigStore to the dependency graph by passing the Context from its provider to
 * AppModule.INSTANCE's provide method through the static helper below.
 */
package com.cyravex.app.injections;

import android.content.Context;
import com.cyravex.core_common.storage.ConfigStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConfigStoreFactory implements Factory<ConfigStore> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideConfigStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigStore get() {
    // The Context is requested here, not at construction. No result is kept, so each call runs the
    // module method again.
    return provideConfigStore(contextProvider.get());
  }

  public static AppModule_ProvideConfigStoreFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideConfigStoreFactory(contextProvider);
  }

  public static ConfigStore provideConfigStore(Context context) {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConfigStore(context));
  }
}
