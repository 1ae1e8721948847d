/*
 * Registers ConversationViewModel under its fully qualified class name in two places. BindsModule
 * adds the view model to a map of ViewModel keyed by that string, and KeyModule adds the same
 * string to a set.
 */
package com.cyravex.messaging.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConversationViewModel_HiltModules {
  private ConversationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.messaging.ui.details.ConversationViewModel")
    public abstract ViewModel binds(ConversationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the StringKey on binds above, which ties the set entry to the
      // map entry.
      return "com.cyravex.messaging.ui.details.ConversationViewModel";
    }
  }
}
