/*
 * Holds a BottomFadingScrollView root with title, score and status TextViews plus three plain View
 * dividers, giving callers direct access to each; getRoot returns the scroll view.
 */
package com.cyravex.assessments.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.components.BottomFadingScrollView;

/**
 * View element with texts separated by dividers
 */
public final class ScoreSummaryBinding implements ViewBinding {

    @NonNull
    public final BottomFadingScrollView rootView;

    @NonNull
    public final TextView titleText;
    /**
     * Dividers are typed as plain View, so only generic View properties such as visibility are
     * reachable through them.
     */
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView statusText;

    /**
     * The three divider arguments sit between titleText and scoreText, so callers must keep that
     * order when constructing; every reference is stored unchecked.
     */
    public ScoreSummaryBinding(@NonNull BottomFadingScrollView rootView,
                                @NonNull TextView titleText, @NonNull View firstDivider, @NonNull View secondDivider,
                                @NonNull View thirdDivider, @NonNull TextView scoreText, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.scoreText = scoreText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
