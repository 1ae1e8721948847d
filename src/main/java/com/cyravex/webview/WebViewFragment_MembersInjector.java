/*
 * Sets featureBottomNavRouteContract on a WebViewFragment of any binding type; it has only static
 * members, and the private constructor prevents instances.
 */
package com.cyravex.webview;

import com.cyravex.core_common.utils.navigation.FeatureBottomNavRouteContract;

public final class WebViewFragment_MembersInjector {
  private WebViewFragment_MembersInjector() {
  }

  /** The bottom-navigation route that the page's navigateTo asks for. */
  public static void injectFeatureBottomNavRouteContract(WebViewFragment<?> instance,
      FeatureBottomNavRouteContract featureBottomNavRouteContract) {
    // A direct field write, so the field cannot be private.
    instance.featureBottomNavRouteContract = featureBottomNavRouteContract;
  }
}
