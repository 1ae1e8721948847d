/*
 * Ties the edit-profile screen's layout to typed references for its twenty required child views.
 * These cover text fields, a birth-year picker, a three-choice gender selector, the email display
 * and action buttons. inflate builds the tree from the layout resource and passes its root to
 * bind. bind looks up each ID in turn and returns a binding with all of them, or throws naming the
 * first missing ID. The layout's root must be a ConstraintLayout for the cast in bind to succeed.
 */
package com.cyravex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.core_ui.components.ImageRadioButton;
import com.cyravex.core_ui.components.ImageRadioGroup;
import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete;
import com.cyravex.profile.R;

/**
 * Created only through bind, since the constructor is private. Each field is set once and is
 * non-null for the binding's lifetime.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton editProfileBackButton;

  @NonNull
  public final ConstraintLayout editProfileBirthyearContainer;

  @NonNull
  public final ImageButton editProfileBirthyearDelete;

  /**
   * A project component rather than a platform widget. The layout must declare a compatible type
   * at this ID, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialSpinnerAutocomplete editProfileBirthyearSpinner;

  /**
   * Wraps the birth-year spinner; the wrapper and the spinner are bound separately, each under its
   * own ID.
   */
  @NonNull
  public final TextInputLayout editProfileBirthyearSpinnerLayout;

  /**
   * Held as a plain TextView, unlike the name and phone fields, which are held as TextInputLayout.
   */
  @NonNull
  public final TextView editProfileEmailField;

  @NonNull
  public final TextView editProfileEmailHint;

  /**
   * Holds the outer TextInputLayout, not the text field inside it, so the editable child has to be
   * reached through this wrapper.
   */
  @NonNull
  public final TextInputLayout editProfileFirstnameField;

  @NonNull
  public final ConstraintLayout editProfileFormContainer;

  @NonNull
  public final ConstraintLayout editProfileGenderContainer;

  @NonNull
  public final ImageButton editProfileGenderDelete;

  /**
   * The group and its three buttons are bound separately, and bind requires all four. Removing any
   * one button from the layout makes bind throw.
   */
  @NonNull
  public final ImageRadioGroup editProfileGenderRadio;

  @NonNull
  public final ImageRadioButton editProfileGenderRadioFemale;

  @NonNull
  public final ImageRadioButton editProfileGenderRadioMale;

  @NonNull
  public final ImageRadioButton editProfileGenderRadioNeutral;

  @NonNull
  public final TextInputLayout editProfileLastnameField;

  @NonNull
  public final MaterialButton editProfileMoreInformationsButton;

  @NonNull
  public final TextInputLayout editProfilePhoneField;

  @NonNull
  public final TextInputLayout editProfilePseudoField;

  @NonNull
  public final MaterialButton editProfileValidateButton;

  /**
   * Only stores references; all checking happens in bind before this is called.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton editProfileBackButton,
      @NonNull ConstraintLayout editProfileBirthyearContainer,
      @NonNull ImageButton editProfileBirthyearDelete,
      @NonNull MaterialSpinnerAutocomplete editProfileBirthyearSpinner,
      @NonNull TextInputLayout editProfileBirthyearSpinnerLayout,
      @NonNull TextView editProfileEmailField, @NonNull TextView editProfileEmailHint,
      @NonNull TextInputLayout editProfileFirstnameField,
      @NonNull ConstraintLayout editProfileFormContainer,
      @NonNull ConstraintLayout editProfileGenderContainer,
      @NonNull ImageButton editProfileGenderDelete,
      @NonNull ImageRadioGroup editProfileGenderRadio,
      @NonNull ImageRadioButton editProfileGenderRadioFemale,
      @NonNull ImageRadioButton editProfileGenderRadioMale,
      @NonNull ImageRadioButton editProfileGenderRadioNeutral,
      @NonNull TextInputLayout editProfileLastnameField,
      @NonNull MaterialButton editProfileMoreInformationsButton,
      @NonNull TextInputLayout editProfilePhoneField,
      @NonNull TextInputLayout editProfilePseudoField,
      @NonNull MaterialButton editProfileValidateButton) {
    this.rootView = rootView;
    this.editProfileBackButton = editProfileBackButton;
    this.editProfileBirthyearContainer = editProfileBirthyearContainer;
    this.editProfileBirthyearDelete = editProfileBirthyearDelete;
    this.editProfileBirthyearSpinner = editProfileBirthyearSpinner;
    this.editProfileBirthyearSpinnerLayout = editProfileBirthyearSpinnerLayout;
    this.editProfileEmailField = editProfileEmailField;
    this.editProfileEmailHint = editProfileEmailHint;
    this.editProfileFirstnameField = editProfileFirstnameField;
    this.editProfileFormContainer = editProfileFormContainer;
    this.editProfileGenderContainer = editProfileGenderContainer;
    this.editProfileGenderDelete = editProfileGenderDelete;
    this.editProfileGenderRadio = editProfileGenderRadio;
    this.editProfileGenderRadioFemale = editProfileGenderRadioFemale;
    this.editProfileGenderRadioMale = editProfileGenderRadioMale;
    this.editProfileGenderRadioNeutral = editProfileGenderRadioNeutral;
    this.editProfileLastnameField = editProfileLastnameField;
    this.editProfileMoreInformationsButton = editProfileMoreInformationsButton;
    this.editProfilePhoneField = editProfilePhoneField;
    this.editProfilePseudoField = editProfilePseudoField;
    this.editProfileValidateButton = editProfileValidateButton;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which callers use as the screen's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_* attributes on the root element of the XML are dropped.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root rather than the
    // parent. Passing parent still lets the inflater create layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so the error path below knows which view was
    // missing.
    int id;
    // Labelled block: the first failed lookup breaks out past the return and into the exception
    // path.
    missingId: {
      id = R.id.edit_profile_back_button;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of the wrong type fails with ClassCastException rather than returning
      // null.
      MaterialButton editProfileBackButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBackButton == null) {
        break missingId;
      }

      id = R.id.edit_profile_birthyear_container;
      ConstraintLayout editProfileBirthyearContainer = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBirthyearContainer == null) {
        break missingId;
      }

      id = R.id.edit_profile_birthyear_delete;
      ImageButton editProfileBirthyearDelete = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBirthyearDelete == null) {
        break missingId;
      }

      id = R.id.edit_profile_birthyear_spinner;
      MaterialSpinnerAutocomplete editProfileBirthyearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBirthyearSpinner == null) {
        break missingId;
      }

      id = R.id.edit_profile_birthyear_spinner_layout;
      TextInputLayout editProfileBirthyearSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBirthyearSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.edit_profile_email_field;
      TextView editProfileEmailField = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEmailField == null) {
        break missingId;
      }

      id = R.id.edit_profile_email_hint;
      TextView editProfileEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEmailHint == null) {
        break missingId;
      }

      id = R.id.edit_profile_firstname_field;
      TextInputLayout editProfileFirstnameField = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFirstnameField == null) {
        break missingId;
      }

      id = R.id.edit_profile_form_container;
      ConstraintLayout editProfileFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFormContainer == null) {
        break missingId;
      }

      id = R.id.edit_profile_gender_container;
      ConstraintLayout editProfileGenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (editProfileGenderContainer == null) {
        break missingId;
      }

      id = R.id.edit_profile_gender_delete;
      ImageButton editProfileGenderDelete = ViewBindings.findChildViewById(rootView, id);
      if (editProfileGenderDelete == null) {
        break missingId;
      }

      id = R.id.edit_profile_gender_radio;
      // The group is found by its own ID. Its buttons are also searched from the root, not from
      // inside the group, so each one only has to be a descendant of the root.
      ImageRadioGroup editProfileGenderRadio = ViewBindings.findChildViewById(rootView, id);
      if (editProfileGenderRadio == null) {
        break missingId;
      }

      id = R.id.edit_profile_gender_radio_female;
      ImageRadioButton editProfileGenderRadioFemale = ViewBindings.findChildViewById(rootView, id);
      if (editProfileGenderRadioFemale == null) {
        break missingId;
      }

      id = R.id.edit_profile_gender_radio_male;
      ImageRadioButton editProfileGenderRadioMale = ViewBindings.findChildViewById(rootView, id);
      if (editProfileGenderRadioMale == null) {
        break missingId;
      }

      id = R.id.edit_profile_gender_radio_neutral;
      ImageRadioButton editProfileGenderRadioNeutral = ViewBindings.findChildViewById(rootView, id);
      if (editProfileGenderRadioNeutral == null) {
        break missingId;
      }

      id = R.id.edit_profile_lastname_field;
      TextInputLayout editProfileLastnameField = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLastnameField == null) {
        break missingId;
      }

      id = R.id.edit_profile_more_informations_button;
      MaterialButton editProfileMoreInformationsButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileMoreInformationsButton == null) {
        break missingId;
      }

      id = R.id.edit_profile_phone_field;
      TextInputLayout editProfilePhoneField = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePhoneField == null) {
        break missingId;
      }

      id = R.id.edit_profile_pseudo_field;
      TextInputLayout editProfilePseudoField = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePseudoField == null) {
        break missingId;
      }

      id = R.id.edit_profile_validate_button;
      MaterialButton editProfileValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileValidateButton == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The arguments follow the constructor's
      // parameter order exactly, and the root cast throws ClassCastException if the layout's root
      // is another type.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, editProfileBackButton,
          editProfileBirthyearContainer, editProfileBirthyearDelete, editProfileBirthyearSpinner,
          editProfileBirthyearSpinnerLayout, editProfileEmailField, editProfileEmailHint,
          editProfileFirstnameField, editProfileFormContainer, editProfileGenderContainer,
          editProfileGenderDelete, editProfileGenderRadio, editProfileGenderRadioFemale,
          editProfileGenderRadioMale, editProfileGenderRadioNeutral, editProfileLastnameField,
          editProfileMoreInformationsButton, editProfilePhoneField, editProfilePseudoField,
          editProfileValidateButton);
    }
    // If, say, edit_profile_phone_field were absent, its lookup breaks out with id still set to
    // that ID. The message then ends with a resource name such as ...:id/edit_profile_phone_field,
    // and the pseudo-field and validate-button lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a complete binding or an exception
    // naming the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
