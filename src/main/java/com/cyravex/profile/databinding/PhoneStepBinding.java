/*
 * Gives typed access to the phone step layout: its root, close and submit buttons, one phone input
 * field, and a bottom container that becomes a nested binding through ResultsStepBinding.bindStep.
 * inflate builds the tree and passes the root to bind. bind checks the four children in order and
 * throws NullPointerException naming the first absent id.
 */
package com.cyravex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyravex.app.R;
import com.cyravex.companion.databinding.ResultsStepBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the views of the fragment_edit_contact_dialog_phone_step layout, looked up once in bind.
 */
public final class PhoneStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ResultsStepBinding phoneStepBottomContainer;

  @NonNull
  public final MaterialButton phoneStepCloseButton;

  @NonNull
  public final TextInputLayout phoneStepPhoneField;

  @NonNull
  public final MaterialButton phoneStepSubmitButton;

  public PhoneStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResultsStepBinding phoneStepBottomContainer,
      @NonNull MaterialButton phoneStepCloseButton,
      @NonNull TextInputLayout phoneStepPhoneField,
      @NonNull MaterialButton phoneStepSubmitButton) {
    this.rootView = rootView;
    this.phoneStepBottomContainer = phoneStepBottomContainer;
    this.phoneStepCloseButton = phoneStepCloseButton;
    this.phoneStepPhoneField = phoneStepPhoneField;
    this.phoneStepSubmitButton = phoneStepSubmitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the parent only supplies layout params to the inflater.
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_contact_dialog_phone_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static PhoneStepBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the missing view for the message
    // after this block.
    missingId: {
      id = R.id.phone_step_bottom_container;
      View phoneStepBottomContainerView = ViewBindings.findChildViewById(rootView, id);
      if (phoneStepBottomContainerView == null) {
        break missingId;
      }
      // Wrapped before the buttons and field are checked, so anything bindStep throws comes ahead
      // of a later missing id.
      ResultsStepBinding phoneStepBottomContainer = ResultsStepBinding.bindStep(phoneStepBottomContainerView);

      id = R.id.phone_step_close_button;
      // The typed assignment casts the lookup result, so a view of another class under this id
      // throws ClassCastException instead of a missing-view error.
      MaterialButton phoneStepCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneStepCloseButton == null) {
        break missingId;
      }

      id = R.id.phone_step_phone_field;
      TextInputLayout phoneStepPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneStepPhoneField == null) {
        break missingId;
      }

      id = R.id.phone_step_submit_button;
      MaterialButton phoneStepSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneStepSubmitButton == null) {
        break missingId;
      }

      return new PhoneStepBinding((ConstraintLayout) rootView, phoneStepBottomContainer, phoneStepCloseButton, phoneStepPhoneField, phoneStepSubmitButton);
    }
    // Example: if the close button and the phone field are both missing, the close button is
    // checked first, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
