/*
 * Supplies an Analytics object to the dependency graph. get() pulls a Context from the held
 * provider and hands it to the static helper, which calls the module method on AppModule.INSTANCE.
 */
package com.cyravex.app.injections;

import android.content.Context;
import com.cyravex.core_common.utils.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsManagerFactory implements Factory<Analytics> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAnalyticsManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    // Nothing is cached in this class, so every get() call asks the module for a new result and
    // fetches the Context again.
    return provideAnalyticsManager(contextProvider.get());
  }

  public static AppModule_ProvideAnalyticsManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAnalyticsManagerFactory(contextProvider);
  }

  public static Analytics provideAnalyticsManager(Context context) {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAnalyticsManager(context));
  }
}
