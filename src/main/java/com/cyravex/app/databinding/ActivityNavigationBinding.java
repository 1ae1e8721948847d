/*
 * Inflates a layout whose root is a CoordinatorLayout and resolves a fragment container and a
 * bottom navigation view inside it, handing them back as one object with final fields. Both
 * inflate overloads funnel into bind, which does every lookup once, so callers afterwards read the
 * fields directly with no further searching. A failed lookup throws instead of returning a partly
 * filled object.
 */
package com.cyravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cyravex.app.R;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final BottomNavigationView cyravexBottomNavigationView;

  /**
   * Private so that instances come only from bind, which has already checked that each view is
   * present.
   */
  private ActivityNavigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull BottomNavigationView cyravexBottomNavigationView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.cyravexBottomNavigationView = cyravexBottomNavigationView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params from it, but false for attaching so the view is
    // added at most once, by the branch below; with attachToParent true, parent must not be null
    // or addView fails.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so a break leaves id pointing at the view that was
    // not found; checks run in field order and only the first absence is reported, e.g. with both
    // views missing the message names fragmentContainer.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.cyravexBottomNavigationView;
      BottomNavigationView cyravexBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (cyravexBottomNavigationView == null) {
        break missingId;
      }

      return new ActivityNavigationBinding((CoordinatorLayout) rootView, fragmentContainer,
          cyravexBottomNavigationView);
    }
    // Gives the full resource name, e.g. "com.cyravex.app:id/cyravexBottomNavigationView", so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
