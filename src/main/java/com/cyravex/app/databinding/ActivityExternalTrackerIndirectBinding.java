/*
 * Binds the activity_external_tracker_indirect layout, whose only required child is a
 * FragmentContainerView, to a typed field beside its CoordinatorLayout root. inflate produces the
 * root view and passes it to bind. bind looks up that single id and either builds the binding or
 * throws a NullPointerException carrying the id's resource name.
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

import com.cyravex.app.R;

public final class ActivityExternalTrackerIndirectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentContentExternalTrackerIndirect;

  private ActivityExternalTrackerIndirectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView navHostFragmentContentExternalTrackerIndirect) {
    this.rootView = rootView;
    this.navHostFragmentContentExternalTrackerIndirect = navHostFragmentContentExternalTrackerIndirect;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalTrackerIndirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalTrackerIndirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; attaching, when asked for, happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_external_tracker_indirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalTrackerIndirectBinding bind(@NonNull View rootView) {
    // The id is recorded first, so a missing view can be reported by name.
    int id;
    missingId: {
      // With only one lookup, the error path below can only ever report this id.
      id = R.id.nav_host_fragment_content_external_tracker_indirect;
      FragmentContainerView navHostFragmentContentExternalTrackerIndirect = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentExternalTrackerIndirect == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new ActivityExternalTrackerIndirectBinding((CoordinatorLayout) rootView,
          navHostFragmentContentExternalTrackerIndirect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
