/*
 * Supplies a StatesStore to the dependency graph. The Context from the held provider is passed to
 * AppModule.INSTANCE's provide method through the static helper.
 */
package com.cyravex.app.injections;

import android.content.Context;
import com.cyravex.core_common.storage.StatesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStatesStoreFactory implements Factory<StatesStore> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideStatesStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StatesStore get() {
    return provideStatesStore(contextProvider.get());
  }

  public static AppModule_ProvideStatesStoreFactory create(Provider<Context> contextProvider) {
    // Behaves the same as the constructor. Each call yields a new factory bound to the given
    // Context provider.
    return new AppModule_ProvideStatesStoreFactory(contextProvider);
  }

  public static StatesStore provideStatesStore(Context context) {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideStatesStore(context));
  }
}
