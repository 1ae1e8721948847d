/*
 * Ties the fragment_register_phone layout to Java fields: inflate builds the tree and delegates to
 * bind, which fetches thirteen child views under the root and wraps them together with the root in
 * a new instance. bind checks the six paging dots first, then the register_phone_ views, and
 * aborts at the first missing ID with a NullPointerException naming it. The fields are public and
 * final, set once by the private constructor, so readers can use them directly without null
 * checks.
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

public final class FragmentRegisterPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, which is the view to place on screen or return from
   * a fragment's view creation.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View pagingDot1;

  @NonNull
  public final View pagingDot2;

  @NonNull
  public final View pagingDot3;

  @NonNull
  public final View pagingDot4;

  @NonNull
  public final View pagingDot5;

  @NonNull
  public final View pagingDot6;

  @NonNull
  public final MaterialButton registerPhoneBackButton;

  @NonNull
  public final ConstraintLayout registerPhoneBottomView;

  /**
   * The binding exposes the TextInputLayout itself; any text or error state for this field goes
   * through that wrapper.
   */
  @NonNull
  public final TextInputLayout registerPhoneField;

  @NonNull
  public final LottieAnimationView registerPhonePilot;

  @NonNull
  public final MaterialButton registerPhoneSkipstepButton;

  @NonNull
  public final TextView registerPhoneTitle;

  @NonNull
  public final MaterialButton registerPhoneValidateButton;

  /**
   * Private, so instances come only from bind, after each view has been found and null-checked.
   */
  private FragmentRegisterPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View pagingDot1, @NonNull View pagingDot2, @NonNull View pagingDot3,
      @NonNull View pagingDot4, @NonNull View pagingDot5, @NonNull View pagingDot6,
      @NonNull MaterialButton registerPhoneBackButton,
      @NonNull ConstraintLayout registerPhoneBottomView,
      @NonNull TextInputLayout registerPhoneField,
      @NonNull LottieAnimationView registerPhonePilot,
      @NonNull MaterialButton registerPhoneSkipstepButton,
      @NonNull TextView registerPhoneTitle,
      @NonNull MaterialButton registerPhoneValidateButton) {
    this.rootView = rootView;
    this.pagingDot1 = pagingDot1;
    this.pagingDot2 = pagingDot2;
    this.pagingDot3 = pagingDot3;
    this.pagingDot4 = pagingDot4;
    this.pagingDot5 = pagingDot5;
    this.pagingDot6 = pagingDot6;
    this.registerPhoneBackButton = registerPhoneBackButton;
    this.registerPhoneBottomView = registerPhoneBottomView;
    this.registerPhoneField = registerPhoneField;
    this.registerPhonePilot = registerPhonePilot;
    this.registerPhoneSkipstepButton = registerPhoneSkipstepButton;
    this.registerPhoneTitle = registerPhoneTitle;
    this.registerPhoneValidateButton = registerPhoneValidateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, which is the same as calling the three-argument form with a null
   * parent and false.
   */
  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never delegated to the inflater, so the returned root stays the layout's own
   * ConstraintLayout. With attachToParent true and parent null, parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout. Example: if register_phone_pilot is absent while the
   * back button, bottom view and field are present, id is set to R.id.register_phone_pilot just
   * before its lookup fails, the break skips the skipstep, title and validate lookups, and the
   * exception names register_phone_pilot.
   */
  @NonNull
  public static FragmentRegisterPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paging_dot_1;
      View pagingDot1 = ViewBindings.findChildViewById(rootView, id);
      if (pagingDot1 == null) {
        break missingId;
      }

      id = R.id.paging_dot_2;
      View pagingDot2 = ViewBindings.findChildViewById(rootView, id);
      if (pagingDot2 == null) {
        break missingId;
      }

      id = R.id.paging_dot_3;
      View pagingDot3 = ViewBindings.findChildViewById(rootView, id);
      if (pagingDot3 == null) {
        break missingId;
      }

      id = R.id.paging_dot_4;
      View pagingDot4 = ViewBindings.findChildViewById(rootView, id);
      if (pagingDot4 == null) {
        break missingId;
      }

      id = R.id.paging_dot_5;
      View pagingDot5 = ViewBindings.findChildViewById(rootView, id);
      if (pagingDot5 == null) {
        break missingId;
      }

      id = R.id.paging_dot_6;
      View pagingDot6 = ViewBindings.findChildViewById(rootView, id);
      if (pagingDot6 == null) {
        break missingId;
      }

      id = R.id.register_phone_back_button;
      MaterialButton registerPhoneBackButton = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneBackButton == null) {
        break missingId;
      }

      id = R.id.register_phone_bottom_view;
      ConstraintLayout registerPhoneBottomView = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneBottomView == null) {
        break missingId;
      }

      id = R.id.register_phone_field;
      TextInputLayout registerPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneField == null) {
        break missingId;
      }

      id = R.id.register_phone_pilot;
      LottieAnimationView registerPhonePilot = ViewBindings.findChildViewById(rootView, id);
      if (registerPhonePilot == null) {
        break missingId;
      }

      id = R.id.register_phone_skipstep_button;
      // The skip button is required like every other view here, so a layout variant without
      // register_phone_skipstep_button cannot be bound by this class.
      MaterialButton registerPhoneSkipstepButton = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneSkipstepButton == null) {
        break missingId;
      }

      id = R.id.register_phone_title;
      TextView registerPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneTitle == null) {
        break missingId;
      }

      id = R.id.register_phone_validate_button;
      MaterialButton registerPhoneValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneValidateButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type ends in a ClassCastException
      // here, even after every child was found.
      return new FragmentRegisterPhoneBinding((ConstraintLayout) rootView, pagingDot1, pagingDot2,
          pagingDot3, pagingDot4, pagingDot5, pagingDot6, registerPhoneBackButton,
          registerPhoneBottomView, registerPhoneField, registerPhonePilot,
          registerPhoneSkipstepButton, registerPhoneTitle, registerPhoneValidateButton);
    }
    // The label and this String share the name missingId without conflict, since Java resolves
    // labels separately from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
