/*
 * Binds the fragment_register_which_code layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind, which resolves six required children by id and passes
 * them with the root to the private constructor. Callers get either a complete binding or an
 * exception, never a binding with a null field. The fields are final and set once, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.cyravex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyravex.onboarding.R;

/**
 * Holds the root and its six named children; only bind creates instances.
 */
public final class FragmentRegisterWhichCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton registerWhichCodeBackButton;

  @NonNull
  public final ConstraintLayout registerWhichCodeBottomView;

  @NonNull
  public final TextView registerWhichCodeDescription;

  @NonNull
  public final MaterialButton registerWhichCodeDiscoverButton;

  @NonNull
  public final LottieAnimationView registerWhichCodePilot;

  @NonNull
  public final TextView registerWhichCodeTitle;

  /**
   * Only stores views that bind has already checked as non-null; it does no lookup of its own.
   */
  private FragmentRegisterWhichCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton registerWhichCodeBackButton,
      @NonNull ConstraintLayout registerWhichCodeBottomView,
      @NonNull TextView registerWhichCodeDescription,
      @NonNull MaterialButton registerWhichCodeDiscoverButton,
      @NonNull LottieAnimationView registerWhichCodePilot, @NonNull TextView registerWhichCodeTitle) {
    this.rootView = rootView;
    this.registerWhichCodeBackButton = registerWhichCodeBackButton;
    this.registerWhichCodeBottomView = registerWhichCodeBottomView;
    this.registerWhichCodeDescription = registerWhichCodeDescription;
    this.registerWhichCodeDiscoverButton = registerWhichCodeDiscoverButton;
    this.registerWhichCodePilot = registerWhichCodePilot;
    this.registerWhichCodeTitle = registerWhichCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, typed as ConstraintLayout because bind casts it to that
    // type.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterWhichCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterWhichCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent without
    // attaching. Attaching by hand below keeps the return value the layout's own root rather than
    // parent, which is what bind needs. When attachToParent is true, parent has to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_register_which_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterWhichCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id names it.
    int id;
    // Any null lookup breaks out of this block to the throw below. Normal completion cannot fall
    // through to it, because the block ends in a return.
    missingId: {
      id = R.id.register_which_code_back_button;
      MaterialButton registerWhichCodeBackButton = ViewBindings.findChildViewById(rootView, id);
      if (registerWhichCodeBackButton == null) {
        break missingId;
      }

      id = R.id.register_which_code_bottom_view;
      ConstraintLayout registerWhichCodeBottomView = ViewBindings.findChildViewById(rootView, id);
      if (registerWhichCodeBottomView == null) {
        break missingId;
      }

      id = R.id.register_which_code_description;
      TextView registerWhichCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (registerWhichCodeDescription == null) {
        break missingId;
      }

      id = R.id.register_which_code_discover_button;
      MaterialButton registerWhichCodeDiscoverButton = ViewBindings.findChildViewById(rootView, id);
      if (registerWhichCodeDiscoverButton == null) {
        break missingId;
      }

      id = R.id.register_which_code_pilot;
      LottieAnimationView registerWhichCodePilot = ViewBindings.findChildViewById(rootView, id);
      if (registerWhichCodePilot == null) {
        break missingId;
      }

      id = R.id.register_which_code_title;
      TextView registerWhichCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerWhichCodeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentRegisterWhichCodeBinding((ConstraintLayout) rootView,
          registerWhichCodeBackButton, registerWhichCodeBottomView, registerWhichCodeDescription,
          registerWhichCodeDiscoverButton, registerWhichCodePilot, registerWhichCodeTitle);
    }
    // Turns the failing id into its resource name. If the title is absent, for example, the
    // message ends in a name of the form package:id/register_which_code_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
