/*
 * Gives typed access to the emergency contact form layout: its root plus five required children,
 * which are two buttons and three text input fields. inflate builds the tree and defers to bind.
 * bind finds each child by id in the order the fields are declared and constructs the binding only
 * when none is missing; otherwise it throws, naming the first absent id.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the views of the fragment_edit_emergency_contact layout, looked up once in bind.
 */
public final class EditEmergencyContactBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton profileEditEmergencyContactBackButton;

  @NonNull
  public final TextInputLayout profileEditEmergencyContactFirstnameField;

  @NonNull
  public final TextInputLayout profileEditEmergencyContactLastnameField;

  @NonNull
  public final TextInputLayout profileEditEmergencyContactPhoneField;

  @NonNull
  public final MaterialButton profileEditEmergencyContactValidateButton;

  /**
   * Performs no lookups or checks and trusts the caller; bind is the path that makes sure every
   * view exists.
   */
  public EditEmergencyContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton profileEditEmergencyContactBackButton,
      @NonNull TextInputLayout profileEditEmergencyContactFirstnameField,
      @NonNull TextInputLayout profileEditEmergencyContactLastnameField,
      @NonNull TextInputLayout profileEditEmergencyContactPhoneField,
      @NonNull MaterialButton profileEditEmergencyContactValidateButton) {
    this.rootView = rootView;
    this.profileEditEmergencyContactBackButton = profileEditEmergencyContactBackButton;
    this.profileEditEmergencyContactFirstnameField = profileEditEmergencyContactFirstnameField;
    this.profileEditEmergencyContactLastnameField = profileEditEmergencyContactLastnameField;
    this.profileEditEmergencyContactPhoneField = profileEditEmergencyContactPhoneField;
    this.profileEditEmergencyContactValidateButton = profileEditEmergencyContactValidateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static EditEmergencyContactBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a null result breaks out of this block, id
    // still names the view that failed.
    missingId: {
      id = R.id.profile_edit_emergency_contact_back_button;
      // A view found under this id but of another class fails the cast in this assignment with
      // ClassCastException and never reaches the missing-view message.
      MaterialButton profileEditEmergencyContactBackButton = ViewBindings.findChildViewById(rootView, id);
      if (profileEditEmergencyContactBackButton == null) {
        break missingId;
      }

      id = R.id.profile_edit_emergency_contact_firstname_field;
      TextInputLayout profileEditEmergencyContactFirstnameField = ViewBindings.findChildViewById(rootView, id);
      if (profileEditEmergencyContactFirstnameField == null) {
        break missingId;
      }

      id = R.id.profile_edit_emergency_contact_lastname_field;
      TextInputLayout profileEditEmergencyContactLastnameField = ViewBindings.findChildViewById(rootView, id);
      if (profileEditEmergencyContactLastnameField == null) {
        break missingId;
      }

      id = R.id.profile_edit_emergency_contact_phone_field;
      TextInputLayout profileEditEmergencyContactPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (profileEditEmergencyContactPhoneField == null) {
        break missingId;
      }

      id = R.id.profile_edit_emergency_contact_validate_button;
      MaterialButton profileEditEmergencyContactValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (profileEditEmergencyContactValidateButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout still
      // fails this cast.
      return new EditEmergencyContactBinding((ConstraintLayout) rootView, profileEditEmergencyContactBackButton, profileEditEmergencyContactFirstnameField, profileEditEmergencyContactLastnameField, profileEditEmergencyContactPhoneField, profileEditEmergencyContactValidateButton);
    }
    // Example: if the first name and phone fields are both absent, first name is looked up
    // earlier, so the message names its resource and phone is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
