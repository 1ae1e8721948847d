/*
 * Pairs a ConstraintLayout root with a nested WebViewBinding, so callers reach the web view's
 * bindings through one object; getRoot returns only the outer root.
 */
package com.cyravex.assessments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.webview.databinding.WebViewBinding;

/**
 * The layout container for assessments, with the embedded web view binding
 */
public final class AssessmentsWithWebviewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final WebViewBinding webviewBinding;

    /**
     * Stores both references as given; nothing here inflates or looks up views.
     */
    public AssessmentsWithWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull WebViewBinding webviewBinding) {
        this.rootView = rootView;
        this.webviewBinding = webviewBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
