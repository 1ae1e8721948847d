/*
 * Binds a layout whose root ConstraintLayout contains a nested WebViewBinding. The nested binding
 * is kept as its own object, so its views are reached through webView's fields.
 */
package com.cyravex.games.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.webview.databinding.WebViewBinding;

public final class GamesWebViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final WebViewBinding webView;
    public GamesWebViewBinding(ConstraintLayout rootView2, WebViewBinding webView2) {
        this.rootView = rootView2;
        this.webView = webView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
