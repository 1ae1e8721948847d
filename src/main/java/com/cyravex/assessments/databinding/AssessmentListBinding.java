package com.cyravex.assessments.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cyravex.core_ui.components.FadingRecyclerView;

/**
 * Layout with a refreshable list, a button and a text
 */
public final class AssessmentListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final FadingRecyclerView assessmentList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView emptyText;

    /**
     * Arguments are stored as given without checks. Each parameter has a distinct type, so a
     * swapped argument fails to compile.
     */
    public AssessmentListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton retryButton,
                                  @NonNull FadingRecyclerView assessmentList, @NonNull SwipeRefreshLayout swipeRefresh,
                                  @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.assessmentList = assessmentList;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the constraint layout, not the swipe refresh layout, as the root.
        return rootView;
    }
}
