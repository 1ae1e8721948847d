/*
 * Registers ConversationsListViewModel with Dagger's view model multibindings, both as a map entry
 * and as a key in a string set.
 */
package com.cyravex.messaging.ui.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConversationsListViewModel_HiltModules {
  private ConversationsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a map of ViewModel keyed by its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.messaging.ui.list.ConversationsListViewModel")
    public abstract ViewModel binds(ConversationsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class name to a string set, and it must match the map key exactly.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.messaging.ui.list.ConversationsListViewModel";
    }
  }
}
