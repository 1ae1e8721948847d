/*
 * Holds the views of the main agenda layout, including two nested bindings for included layouts:
 * includedBar is an ItemEmptyStateBinding, and includedList is a SnackbarBinding. getRoot returns
 * rootView, while each nested binding reaches its own root through its own getRoot.
 */
package com.cyravex.agenda.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cyravex.core_ui.components.MainTabLayout;
import com.cyravex.core_ui.databinding.ItemEmptyStateBinding;

public final class AgendaMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final ItemEmptyStateBinding includedBar;
    public final MaterialButton actionButton;
    public final ConstraintLayout footerLayout;
    /**
     * SnackbarBinding has several variants with different root types. Check includedList's variant
     * before calling getRootLayout, which always casts to ConstraintLayout.
     */
    public final SnackbarBinding includedList;
    public final MainTabLayout tabLayout;
    public AgendaMainBinding(
            ConstraintLayout rootView,
            ConstraintLayout contentLayout,
            ItemEmptyStateBinding includedBar,
            MaterialButton actionButton,
            ConstraintLayout footerLayout,
            SnackbarBinding includedList,
            MainTabLayout tabLayout
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.includedBar = includedBar;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
        this.includedList = includedList;
        this.tabLayout = tabLayout;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
