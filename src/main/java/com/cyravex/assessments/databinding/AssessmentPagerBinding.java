/*
 * Holds typed references to a pager screen's views: an action button, header text, a ViewPager2
 * with its TabLayout, previous and next image buttons, and a footer ConstraintLayout, all under a
 * ConstraintLayout root. The constructor only stores the references, and getRoot returns the root
 * so the binding can be attached as a whole. There is no inflate or bind helper here, so callers
 * must find and pass each view themselves.
 */
package com.cyravex.assessments.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Layout with a tabbed view pager and navigation buttons
 */
public final class AssessmentPagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageButton previousButton;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final ConstraintLayout footerLayout;

    public AssessmentPagerBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull MaterialButton actionButton, @NonNull TextView headerText,
                                   @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout,
                                   @NonNull ImageButton previousButton, @NonNull ImageButton nextButton,
                                   @NonNull ConstraintLayout footerLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.headerText = headerText;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
