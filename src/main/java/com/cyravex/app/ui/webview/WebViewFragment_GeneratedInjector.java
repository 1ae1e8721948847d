/*
 * Declares one method that takes a WebViewFragment so an implementation can supply its
 * dependencies.
 */
package com.cyravex.app.ui.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
