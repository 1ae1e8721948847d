/*
 * Binds a layout whose root ConstraintLayout holds a MainTabLayout, storing both references as
 * given so callers reach the tab bar directly while getRoot returns the root.
 */
package com.cyravex.games.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.components.MainTabLayout;

public final class GamesTabLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MainTabLayout tabLayout;
    public GamesTabLayoutBinding(ConstraintLayout rootView2, MainTabLayout tabLayout2) {
        this.rootView = rootView2;
        this.tabLayout = tabLayout2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
