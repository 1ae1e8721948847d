/*
 * Registers PartnerChoiceViewModel with Dagger twice: BindsModule binds the instance into a
 * ViewModel map keyed by its class name, and KeyModule contributes that name to a set of strings.
 */
package com.cyravex.partner.ui.choice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PartnerChoiceViewModel_HiltModules {
  private PartnerChoiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyravex.partner.ui.choice.PartnerChoiceViewModel")
    public abstract ViewModel binds(PartnerChoiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey above; both must change together.
      return "com.cyravex.partner.ui.choice.PartnerChoiceViewModel";
    }
  }
}
