/*
 * Wraps an inflated fragment_external_tracker_indirect_list layout and holds typed references to
 * six of its views, so callers need no findViewById lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child in a fixed order and builds
 * the binding only when all of them are found; otherwise it throws, naming the first missing id.
 * The fields are final and set once by the private constructor, so an instance can only come from
 * inflate or bind.
 */
package com.cyravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyravex.app.R;
import com.cyravex.core_ui.components.FadingRecyclerView;

public final class FragmentExternalTrackerIndirectListBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton externalTrackerIndirectListBackButton;

  @NonNull
  public final ConstraintLayout externalTrackerIndirectListBottomView;

  @NonNull
  public final ConstraintLayout externalTrackerIndirectListBottomViewMargin;

  @NonNull
  public final ConstraintLayout externalTrackerIndirectListContainerBottomView;

  /**
   * Typed as FadingRecyclerView, so the layout must use that class for this id, or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final FadingRecyclerView externalTrackerIndirectListRecyclerView;

  @NonNull
  public final TextView externalTrackerIndirectListTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentExternalTrackerIndirectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton externalTrackerIndirectListBackButton,
      @NonNull ConstraintLayout externalTrackerIndirectListBottomView,
      @NonNull ConstraintLayout externalTrackerIndirectListBottomViewMargin,
      @NonNull ConstraintLayout externalTrackerIndirectListContainerBottomView,
      @NonNull FadingRecyclerView externalTrackerIndirectListRecyclerView,
      @NonNull TextView externalTrackerIndirectListTitle) {
    this.rootView = rootView;
    this.externalTrackerIndirectListBackButton = externalTrackerIndirectListBackButton;
    this.externalTrackerIndirectListBottomView = externalTrackerIndirectListBottomView;
    this.externalTrackerIndirectListBottomViewMargin = externalTrackerIndirectListBottomViewMargin;
    this.externalTrackerIndirectListContainerBottomView = externalTrackerIndirectListContainerBottomView;
    this.externalTrackerIndirectListRecyclerView = externalTrackerIndirectListRecyclerView;
    this.externalTrackerIndirectListTitle = externalTrackerIndirectListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalTrackerIndirectListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalTrackerIndirectListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the layout root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_external_tracker_indirect_list, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a ConstraintLayout whose descendants
   * carry all six ids.
   */
  @NonNull
  public static FragmentExternalTrackerIndirectListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.external_tracker_indirect_list_back_button;
      // findChildViewById searches below rootView, so it never matches the root's own id.
      MaterialButton externalTrackerIndirectListBackButton = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectListBackButton == null) {
        break missingId;
      }

      id = R.id.external_tracker_indirect_list_bottom_view;
      ConstraintLayout externalTrackerIndirectListBottomView = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectListBottomView == null) {
        break missingId;
      }

      id = R.id.external_tracker_indirect_list_bottom_view_margin;
      ConstraintLayout externalTrackerIndirectListBottomViewMargin = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectListBottomViewMargin == null) {
        break missingId;
      }

      id = R.id.external_tracker_indirect_list_container_bottom_view;
      ConstraintLayout externalTrackerIndirectListContainerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectListContainerBottomView == null) {
        break missingId;
      }

      id = R.id.external_tracker_indirect_list_recycler_view;
      FadingRecyclerView externalTrackerIndirectListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectListRecyclerView == null) {
        break missingId;
      }

      id = R.id.external_tracker_indirect_list_title;
      TextView externalTrackerIndirectListTitle = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectListTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new FragmentExternalTrackerIndirectListBinding((ConstraintLayout) rootView,
          externalTrackerIndirectListBackButton, externalTrackerIndirectListBottomView,
          externalTrackerIndirectListBottomViewMargin, externalTrackerIndirectListContainerBottomView,
          externalTrackerIndirectListRecyclerView, externalTrackerIndirectListTitle);
    }
    // Only the first missing id in lookup order is reported. If both the back button and the title
    // are absent, id still holds external_tracker_indirect_list_back_button, and the message ends
    // with that id's full resource name, such as
    // "<package>:id/external_tracker_indirect_list_back_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
