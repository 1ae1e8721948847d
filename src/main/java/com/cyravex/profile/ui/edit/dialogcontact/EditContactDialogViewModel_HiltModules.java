/*
 * Registers the edit-contact dialog's view model with Dagger under its fully qualified class name.
 * BindsModule puts the instance into a map of ViewModel keyed by that name, and KeyModule adds the
 * same name to a set of strings.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditContactDialogViewModel_HiltModules {
  private EditContactDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the string KeyModule returns, because the map entry and the set entry
     * are matched by this name.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogViewModel")
    public abstract ViewModel binds(EditContactDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.profile.ui.edit.dialogcontact.EditContactDialogViewModel";
    }
  }
}
