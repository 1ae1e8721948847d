/*
 * Turns the fragment_register_code layout into a typed holder for eight child views and its
 * ConstraintLayout root. The views are three buttons, two text views, a TextInputLayout, a bottom
 * container and a Lottie animation view. inflate creates the view tree and hands it to bind, which
 * finds each required view by id in order and either builds the binding or throws, naming the
 * first missing id. All fields are final and set once by the private constructor.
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
import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.onboarding.R;

public final class FragmentRegisterCodeBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton registerCodeBackButton;

  @NonNull
  public final TextView registerCodeBottomTitle;

  @NonNull
  public final ConstraintLayout registerCodeBottomView;

  @NonNull
  public final TextInputLayout registerCodeCodeField;

  @NonNull
  public final LottieAnimationView registerCodePilot;

  @NonNull
  public final TextView registerCodeTitle;

  @NonNull
  public final MaterialButton registerCodeValidateButton;

  @NonNull
  public final MaterialButton registerCodeWhichCodeButton;

  /**
   * bind fills these parameters by position. The three MaterialButtons and two TextViews share
   * types, so parameter order must match bind exactly.
   */
  private FragmentRegisterCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton registerCodeBackButton,
      @NonNull TextView registerCodeBottomTitle, @NonNull ConstraintLayout registerCodeBottomView,
      @NonNull TextInputLayout registerCodeCodeField,
      @NonNull LottieAnimationView registerCodePilot, @NonNull TextView registerCodeTitle,
      @NonNull MaterialButton registerCodeValidateButton,
      @NonNull MaterialButton registerCodeWhichCodeButton) {
    this.rootView = rootView;
    this.registerCodeBackButton = registerCodeBackButton;
    this.registerCodeBottomTitle = registerCodeBottomTitle;
    this.registerCodeBottomView = registerCodeBottomView;
    this.registerCodeCodeField = registerCodeCodeField;
    this.registerCodePilot = registerCodePilot;
    this.registerCodeTitle = registerCodeTitle;
    this.registerCodeValidateButton = registerCodeValidateButton;
    this.registerCodeWhichCodeButton = registerCodeWhichCodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false keeps the inflater from returning the parent,
    // so bind always receives the layout root. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_register_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it on the first id not found. For
    // example, if register_code_pilot is absent, four lookups succeed, the fifth breaks, and the
    // last three are skipped.
    missingId: {
      id = R.id.register_code_back_button;
      // Searches only the descendants of rootView. The typed assignment throws ClassCastException
      // if a view of another class has this id.
      MaterialButton registerCodeBackButton = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeBackButton == null) {
        break missingId;
      }

      id = R.id.register_code_bottom_title;
      TextView registerCodeBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeBottomTitle == null) {
        break missingId;
      }

      id = R.id.register_code_bottom_view;
      ConstraintLayout registerCodeBottomView = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeBottomView == null) {
        break missingId;
      }

      id = R.id.register_code_code_field;
      TextInputLayout registerCodeCodeField = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeCodeField == null) {
        break missingId;
      }

      id = R.id.register_code_pilot;
      LottieAnimationView registerCodePilot = ViewBindings.findChildViewById(rootView, id);
      if (registerCodePilot == null) {
        break missingId;
      }

      id = R.id.register_code_title;
      TextView registerCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeTitle == null) {
        break missingId;
      }

      id = R.id.register_code_validate_button;
      MaterialButton registerCodeValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeValidateButton == null) {
        break missingId;
      }

      id = R.id.register_code_which_code_button;
      MaterialButton registerCodeWhichCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeWhichCodeButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentRegisterCodeBinding((ConstraintLayout) rootView, registerCodeBackButton,
          registerCodeBottomTitle, registerCodeBottomView, registerCodeCodeField, registerCodePilot,
          registerCodeTitle, registerCodeValidateButton, registerCodeWhichCodeButton);
    }
    // Resolves the id left by the break into a package:type/entry name for the message; an unknown
    // id throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
