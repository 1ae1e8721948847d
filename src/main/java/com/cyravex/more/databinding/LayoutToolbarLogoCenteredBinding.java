/*
 * Binds the layout_toolbar_logo_centered layout, whose root is a CoordinatorLayout, to its toolbar
 * and centred image view. Both inflate overloads inflate the layout and pass the root to bind.
 * bind checks each child in turn and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.cyravex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.more.R;

public final class LayoutToolbarLogoCenteredBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final Toolbar toolbar;

  public final ImageView toolbarImageView;

  private LayoutToolbarLogoCenteredBinding(CoordinatorLayout rootView,
      Toolbar toolbar, ImageView toolbarImageView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarImageView = toolbarImageView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static LayoutToolbarLogoCenteredBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutToolbarLogoCenteredBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so a parent is needed only for layout params;
    // attaching with a null parent throws.
    View root = inflater.inflate(R.layout.layout_toolbar_logo_centered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutToolbarLogoCenteredBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarImageView;
      ImageView toolbarImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageView == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with a ClassCastException, after both
      // children were found.
      return new LayoutToolbarLogoCenteredBinding((CoordinatorLayout) rootView, toolbar,
          toolbarImageView);
    }
    // id holds the id that failed, so the message names, for example, the toolbarImageView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
