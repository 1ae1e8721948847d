/*
 * Holds the views of a paged layout under a ConstraintLayout root: six MaterialButtons, two
 * TextViews, a ConstraintLayout Group and a ViewPager2. getRoot returns the root, and the
 * constructor stores the ten child references as passed.
 */
package com.cyravex.agenda.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class AgendaPagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TextView titleText;
    /**
     * A ConstraintLayout Group draws nothing itself. Its visibility is applied to every view it
     * references, which can override visibility set on those views one by one.
     */
    public final Group groupView;
    public final MaterialButton thirdButton;
    public final TextView subtitleText;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;
    public final MaterialButton sixthButton;
    /**
     * A ViewPager2 shows no pages until an adapter is set, and none is set here.
     */
    public final ViewPager2 pager;
    public AgendaPagerBinding(
            ConstraintLayout rootView,
            MaterialButton firstButton,
            MaterialButton secondButton,
            TextView titleText,
            Group groupView,
            MaterialButton thirdButton,
            TextView subtitleText,
            MaterialButton fourthButton,
            MaterialButton fifthButton,
            MaterialButton sixthButton,
            ViewPager2 pager
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.groupView = groupView;
        this.thirdButton = thirdButton;
        this.subtitleText = subtitleText;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.pager = pager;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
