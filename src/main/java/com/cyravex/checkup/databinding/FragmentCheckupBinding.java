/*
 * Wraps the views of the fragment_checkup layout. inflate builds the tree and passes it to bind.
 * bind looks up the recycler view and the swipe-refresh layout by id, then returns a binding
 * holding them with the root, or throws naming the first id it did not find.
 */
package com.cyravex.checkup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.checkup.R;

/**
 * Binding for fragment_checkup. Every view is required, and the root must be a ConstraintLayout.
 */
public final class FragmentCheckupBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so a tree with another root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView checkupTabAssessmentRecyclerView;

  @NonNull
  public final SwipeRefreshLayout checkupTabRefreshLayout;

  private FragmentCheckupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView checkupTabAssessmentRecyclerView,
      @NonNull SwipeRefreshLayout checkupTabRefreshLayout) {
    this.rootView = rootView;
    this.checkupTabAssessmentRecyclerView = checkupTabAssessmentRecyclerView;
    this.checkupTabRefreshLayout = checkupTabRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, which is the view bind must
    // search, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_checkup, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckupBinding bind(@NonNull View rootView) {
    // The first missing view's id is reported.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. The recycler
    // view is checked first, so its id is reported when both views are absent.
    missingId: {
      id = R.id.checkup_tab_assessment_recycler_view;
      RecyclerView checkupTabAssessmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkupTabAssessmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkup_tab_refresh_layout;
      SwipeRefreshLayout checkupTabRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkupTabRefreshLayout == null) {
        break missingId;
      }

      return new FragmentCheckupBinding((ConstraintLayout) rootView, checkupTabAssessmentRecyclerView, checkupTabRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
