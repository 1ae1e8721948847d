/*
 * Registers IPAQResultsViewModel with Hilt through two modules. BindsModule puts the instance into
 * a ViewModel map keyed by its class name, and KeyModule contributes that same key to a string
 * set.
 */
package com.cyravex.companion.ui.ipaq.results;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IPAQResultsViewModel_HiltModules {
  private IPAQResultsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to equal the string KeyModule provides, so a rename must change both places
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.companion.ui.ipaq.results.IPAQResultsViewModel")
    public abstract ViewModel binds(IPAQResultsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.companion.ui.ipaq.results.IPAQResultsViewModel";
    }
  }
}
