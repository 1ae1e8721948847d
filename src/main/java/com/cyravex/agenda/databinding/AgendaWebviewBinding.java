/*
 * Wraps a ConstraintLayout root and keeps the included web view layout's own WebViewBinding as
 * webviewBinding. getRoot returns the outer root, while the web view's views are reached through
 * the nested binding.
 */
package com.cyravex.agenda.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.webview.databinding.WebViewBinding;

public final class AgendaWebviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final WebViewBinding webviewBinding;
    public AgendaWebviewBinding(
            ConstraintLayout rootView,
            WebViewBinding webviewBinding
    ) {
        this.rootView = rootView;
        this.webviewBinding = webviewBinding;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
