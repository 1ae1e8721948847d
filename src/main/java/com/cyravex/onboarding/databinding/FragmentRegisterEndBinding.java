/*
 * Inflates or wraps the fragment_register_end layout and holds its six required child views as
 * non-null final fields. Either inflate overload ends in bind, which looks up each child by id in
 * a fixed order. bind calls the private constructor only when every lookup succeeds; otherwise it
 * throws, naming the first absent id. An instance holds nothing but these view references, which
 * are set once and never reassigned.
 */
package com.cyravex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyravex.onboarding.R;

public final class FragmentRegisterEndBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every field below was found under this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton registerEndButton;

  @NonNull
  public final LinearLayout registerEndContainerStatus;

  @NonNull
  public final ImageView registerEndHeaderImageView;

  @NonNull
  public final LottieAnimationView registerEndPilot;

  @NonNull
  public final TextView registerEndSubtitle;

  @NonNull
  public final TextView registerEndTitle;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentRegisterEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton registerEndButton, @NonNull LinearLayout registerEndContainerStatus,
      @NonNull ImageView registerEndHeaderImageView, @NonNull LottieAnimationView registerEndPilot,
      @NonNull TextView registerEndSubtitle, @NonNull TextView registerEndTitle) {
    this.rootView = rootView;
    this.registerEndButton = registerEndButton;
    this.registerEndContainerStatus = registerEndContainerStatus;
    this.registerEndHeaderImageView = registerEndHeaderImageView;
    this.registerEndPilot = registerEndPilot;
    this.registerEndSubtitle = registerEndSubtitle;
    this.registerEndTitle = registerEndTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, so the root
    // element's own layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, because attaching during inflation would make inflate
    // return the parent instead of the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_register_end, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException; the one-argument overload never reaches this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and leaves the block at the first null, so checks run in
    // field order and later views are not searched once one is missing.
    missingId: {
      id = R.id.register_end_button;
      MaterialButton registerEndButton = ViewBindings.findChildViewById(rootView, id);
      if (registerEndButton == null) {
        break missingId;
      }

      id = R.id.register_end_container_status;
      LinearLayout registerEndContainerStatus = ViewBindings.findChildViewById(rootView, id);
      if (registerEndContainerStatus == null) {
        break missingId;
      }

      id = R.id.register_end_header_image_view;
      ImageView registerEndHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (registerEndHeaderImageView == null) {
        break missingId;
      }

      id = R.id.register_end_pilot;
      LottieAnimationView registerEndPilot = ViewBindings.findChildViewById(rootView, id);
      if (registerEndPilot == null) {
        break missingId;
      }

      id = R.id.register_end_subtitle;
      TextView registerEndSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (registerEndSubtitle == null) {
        break missingId;
      }

      id = R.id.register_end_title;
      TextView registerEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerEndTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; it runs only after all six
      // lookups succeed, so a wrong root type fails here with ClassCastException.
      return new FragmentRegisterEndBinding((ConstraintLayout) rootView, registerEndButton,
          registerEndContainerStatus, registerEndHeaderImageView, registerEndPilot,
          registerEndSubtitle, registerEndTitle);
    }
    // id still holds the first id that was not found, because each check assigns it before the
    // lookup. The name reads package:type/entry, e.g.
    // "com.cyravex.onboarding:id/register_end_title".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a thrown exception with the resource name appended, never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
