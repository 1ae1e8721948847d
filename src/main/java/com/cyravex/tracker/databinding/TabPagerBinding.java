/*
 * Collects the views of a paged screen: a ConstraintLayout root, a ViewPager2 with a TabLayout,
 * previous and next ImageButtons, a plain Button for cancel and a MaterialButton for the main
 * action. The constructor stores each one as a final field, and getRoot returns the root.
 */
package com.cyravex.tracker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final Button cancelButton;
    public final ImageButton nextButton;
    public final ImageButton previousButton;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Argument order differs from field order: viewPager comes before tabLayout, and
     * previousButton comes before nextButton, which share the ImageButton type.
     */
    public TabPagerBinding(ConstraintLayout rootLayout, MaterialButton actionButton, Button cancelButton, ViewPager2 viewPager, TabLayout tabLayout, ImageButton previousButton, ImageButton nextButton) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
