/*
 * Pairs a layout's root ConstraintLayout with the MainTabLayout inside it, both set once in the
 * constructor. getRoot returns the ConstraintLayout, so the tab layout is reached only through its
 * field.
 */
package com.cyravex.messaging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.components.MainTabLayout;

public final class MainTabsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MainTabLayout tabLayout;

    public MainTabsBinding(@NonNull ConstraintLayout rootView, @NonNull MainTabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
