/*
 * Registers WebViewViewModel with two Dagger modules. KeyModule adds its class name to a set of
 * strings, and BindsModule maps that same name to the instance as a ViewModel, so the two strings
 * must match exactly.
 */
package com.cyravex.app.ui.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebViewViewModel_HiltModules {
  private WebViewViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyravex.app.ui.webview.WebViewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the concrete view model to the ViewModel type under this string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyravex.app.ui.webview.WebViewViewModel")
    public abstract ViewModel binds(WebViewViewModel viewModel);
  }
}
