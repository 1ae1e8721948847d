/*
 * Registers SessionAttachmentViewModel with Hilt's view model lookup: KeyModule adds its class
 * name to a string set, and BindsModule maps that same name to the view model.
 */
package com.cyravex.agenda.ui.details.attachment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SessionAttachmentViewModel_HiltModules {
  private SessionAttachmentViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.agenda.ui.details.attachment.SessionAttachmentViewModel";
    }
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match KeyModule.provide exactly, or the name in the set has no entry in the
     * map.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.agenda.ui.details.attachment.SessionAttachmentViewModel")
    public abstract ViewModel binds(SessionAttachmentViewModel vm);
  }
}
