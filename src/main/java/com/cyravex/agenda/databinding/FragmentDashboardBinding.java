/*
 * Binds the dashboard layout: a back button, a title, and a FadingRecyclerView list inside a
 * SwipeRefreshLayout, all under a ConstraintLayout root. inflate builds the tree and bind looks up
 * the four children by ID in order. bind returns a binding with all of them or throws with the
 * full name of the first one missing.
 */
package com.cyravex.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyravex.agenda.R;
import com.cyravex.core_ui.components.FadingRecyclerView;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton dashboardBackButton;

  @NonNull
  public final FadingRecyclerView dashboardListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout dashboardListSwipeContainer;

  @NonNull
  public final TextView dashboardTitle;

  /**
   * Private; bind calls it only after all four lookups have returned non-null views.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton dashboardBackButton,
      @NonNull FadingRecyclerView dashboardListRecyclerView,
      @NonNull SwipeRefreshLayout dashboardListSwipeContainer, @NonNull TextView dashboardTitle) {
    this.rootView = rootView;
    this.dashboardBackButton = dashboardBackButton;
    this.dashboardListRecyclerView = dashboardListRecyclerView;
    this.dashboardListSwipeContainer = dashboardListSwipeContainer;
    this.dashboardTitle = dashboardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here; with attachToParent true the root is added
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // break missingId leaves id holding the failed lookup's ID, which the code after the block
    // turns into a name.
    missingId: {
      id = R.id.dashboard_back_button;
      MaterialButton dashboardBackButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBackButton == null) {
        break missingId;
      }

      id = R.id.dashboard_list_recycler_view;
      FadingRecyclerView dashboardListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardListRecyclerView == null) {
        break missingId;
      }

      id = R.id.dashboard_list_swipe_container;
      SwipeRefreshLayout dashboardListSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardListSwipeContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_title;
      TextView dashboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException before the
      // binding is built.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, dashboardBackButton,
          dashboardListRecyclerView, dashboardListSwipeContainer, dashboardTitle);
    }
    // Produces a name such as "com.cyravex.agenda:id/dashboard_title" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException at bind time, so the public fields are
    // never null once a binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
