/*
 * Binds the views of the fragment_assessment_details layout into typed fields, so callers reach
 * the retry button, fading list, swipe container and the text with ID assessment_details_title
 * without lookups. inflate builds the view tree and hands it to bind, which looks up each child by
 * ID in a fixed order and creates the binding only when all four exist; otherwise it throws,
 * naming the first missing ID.
 */
package com.cyravex.assessments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyravex.core_ui.components.FadingRecyclerView;
import com.cyravex.assessments.R;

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
        return rootView;
    }

    @NonNull
    public static AssessmentListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand below; a null parent with
        // attachToParent true throws NullPointerException on addView.
        View root = inflater.inflate(R.layout.fragment_assessment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssessmentListBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up, so after a break it still names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw; reaching the return
        // means all four views were found.
        missingId: {
            id = R.id.assessment_details_retry_button;
            MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.assessment_details_list_recycler_view;
            FadingRecyclerView assessmentList = ViewBindings.findChildViewById(rootView, id);
            if (assessmentList == null) {
                break missingId;
            }

            id = R.id.assessment_details_list_swipe_container;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.assessment_details_title;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new AssessmentListBinding((ConstraintLayout) rootView, retryButton, assessmentList, swipeRefresh, emptyText);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
