/*
 * Declares one method that takes a DefaultWebViewActivity so an implementation can supply its
 * dependencies.
 */
package com.cyravex.app.ui.webview;

public interface DefaultWebViewActivity_GeneratedInjector {
  void injectDefaultWebViewActivity(DefaultWebViewActivity defaultWebViewActivity);
}
