/*
 * Wraps an already inflated view tree. bind is the only factory: it finds web_view among the
 * root's descendants and throws NullPointerException naming the id when it is absent.
 */
package com.cyravex.webview.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyravex.app.R;

/**
 * Binding of the shared web-view views (web_view and the loader) bound on an existing root;
 * the second-generation screen bindings hold it.
 */
public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  private WebViewBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    int id = R.id.web_view;
    WebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new WebViewBinding((FrameLayout) rootView, webView);
  }
}
