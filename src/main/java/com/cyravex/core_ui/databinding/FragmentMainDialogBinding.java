/*
 * Gives typed access to the views of the fragment_main_dialog layout, whose root is a BlurView.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * resolves eight child views by ID in a fixed order and throws naming the first one not found. The
 * root itself fills both rootView and blurView, so the two fields hold the same object.
 */
package com.cyravex.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyravex.core_ui.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentMainDialogBinding implements ViewBinding {
  private final BlurView rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  public final BlurView blurView;

  public final Space bottomPadding;

  public final Button cancelButton;

  public final Button confirmButton;

  public final TextView instructions;

  public final ConstraintLayout mainDialogContainer;

  public final LottieAnimationView mainDialogPilot;

  public final ProgressBar progressBar2;

  public final TextView title;

  private FragmentMainDialogBinding(BlurView rootView, BlurView blurView,
      Space bottomPadding, Button cancelButton, Button confirmButton,
      TextView instructions, ConstraintLayout mainDialogContainer,
      LottieAnimationView mainDialogPilot, ProgressBar progressBar2,
      TextView title) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottomPadding = bottomPadding;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.instructions = instructions;
    this.mainDialogContainer = mainDialogContainer;
    this.mainDialogPilot = mainDialogPilot;
    this.progressBar2 = progressBar2;
    this.title = title;
  }

  @Override
  public BlurView getRoot() {
    return rootView;
  }

  public static FragmentMainDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the inflater returns the layout root rather
    // than parent. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so it gets no ID check; if the layout root is not a
      // BlurView, this throws ClassCastException instead of the missing-view error.
      BlurView blurView = (BlurView) rootView;

      // Each step stores the ID in id before the lookup, so when a view is null the shared error
      // path after the block reports that exact ID; lookups stop at the first miss.
      id = R.id.bottom_padding;
      Space bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.main_dialog_container;
      ConstraintLayout mainDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogContainer == null) {
        break missingId;
      }

      id = R.id.main_dialog_pilot;
      LottieAnimationView mainDialogPilot = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogPilot == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentMainDialogBinding((BlurView) rootView, blurView, bottomPadding,
          cancelButton, confirmButton, instructions, mainDialogContainer, mainDialogPilot,
          progressBar2, title);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
