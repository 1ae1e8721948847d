/*
 * Sets the NetworkManager member on a WebViewViewModel that is already built, by delegating to
 * ParentViewModel_MembersInjector. Constructor arguments are handled elsewhere.
 */
package com.cyravex.app.ui.webview;

import com.cyravex.core_common.utils.NetworkManager;
import com.cyravex.core_ui.viewmodels.ParentViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewViewModel_MembersInjector implements MembersInjector<WebViewViewModel> {
  private final Provider<NetworkManager> networkManagerProvider;

  public WebViewViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<WebViewViewModel> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new WebViewViewModel_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(WebViewViewModel instance) {
    // The provider is queried on every injectMembers call, so its logic runs once per injected
    // instance.
    ParentViewModel_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
  }
}
