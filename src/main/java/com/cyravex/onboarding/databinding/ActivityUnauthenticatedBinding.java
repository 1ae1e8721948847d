/*
 * Binds activity_unauthenticated, whose CoordinatorLayout root holds one FragmentContainerView.
 * inflate builds the view tree and passes its root to bind, which finds the container by ID or
 * throws a NullPointerException naming its ID.
 */
package com.cyravex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.onboarding.R;

public final class ActivityUnauthenticatedBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final FragmentContainerView fragmentContainer;

  private ActivityUnauthenticatedBinding(CoordinatorLayout rootView,
      FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityUnauthenticatedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUnauthenticatedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflating, so passing true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_unauthenticated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUnauthenticatedBinding bind(View rootView) {
    int id;
    // With a single lookup the labeled block still sends a failure to the shared throw, where id
    // is R.id.fragmentContainer.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout without an ID lookup; a root of another type throws
      // ClassCastException here.
      return new ActivityUnauthenticatedBinding((CoordinatorLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
