/*
 * Gives typed access to the personal contact form layout. Its eight required children are a phone
 * field, street, city, zipcode and country fields, the street field's own edit text, and back and
 * validate buttons. The inflate overloads create the view tree and hand the root to bind, which
 * may also be given a root inflated elsewhere. bind resolves every child by id in a fixed order
 * and stops at the first missing one, raising NullPointerException that names it. Otherwise it
 * builds a single binding whose fields never change afterwards.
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
import com.cyravex.profile.ui.edit.personalcontact.AddressSuggestionsMaterialAutoCompleteTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the views of the fragment_edit_personal_contact layout, looked up once in bind.
 */
public final class EditPersonalContactBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the argument of bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton profileEditPersonalContactBackButton;

  @NonNull
  public final TextInputLayout profileEditPersonalContactCityField;

  @NonNull
  public final TextInputLayout profileEditPersonalContactCountryField;

  @NonNull
  public final TextInputLayout profileEditPersonalContactPhoneField;

  @NonNull
  public final TextInputLayout profileEditPersonalContactStreetField;

  /**
   * Bound by its own id, separately from the street TextInputLayout; bind fails if the layout
   * holds the input without this id.
   */
  @NonNull
  public final AddressSuggestionsMaterialAutoCompleteTextView profileEditPersonalContactStreetFieldEdittext;

  @NonNull
  public final MaterialButton profileEditPersonalContactValidateButton;

  @NonNull
  public final TextInputLayout profileEditPersonalContactZipcodeField;

  /**
   * Only copies references; it neither looks anything up nor checks for null, because the NonNull
   * marks are not enforced at run time.
   */
  public EditPersonalContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton profileEditPersonalContactBackButton,
      @NonNull TextInputLayout profileEditPersonalContactCityField,
      @NonNull TextInputLayout profileEditPersonalContactCountryField,
      @NonNull TextInputLayout profileEditPersonalContactPhoneField,
      @NonNull TextInputLayout profileEditPersonalContactStreetField,
      @NonNull AddressSuggestionsMaterialAutoCompleteTextView profileEditPersonalContactStreetFieldEdittext,
      @NonNull MaterialButton profileEditPersonalContactValidateButton,
      @NonNull TextInputLayout profileEditPersonalContactZipcodeField) {
    this.rootView = rootView;
    this.profileEditPersonalContactBackButton = profileEditPersonalContactBackButton;
    this.profileEditPersonalContactCityField = profileEditPersonalContactCityField;
    this.profileEditPersonalContactCountryField = profileEditPersonalContactCountryField;
    this.profileEditPersonalContactPhoneField = profileEditPersonalContactPhoneField;
    this.profileEditPersonalContactStreetField = profileEditPersonalContactStreetField;
    this.profileEditPersonalContactStreetFieldEdittext = profileEditPersonalContactStreetFieldEdittext;
    this.profileEditPersonalContactValidateButton = profileEditPersonalContactValidateButton;
    this.profileEditPersonalContactZipcodeField = profileEditPersonalContactZipcodeField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPersonalContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment, which leaves the caller to
    // place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPersonalContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params, while the addView
    // below does the single attach. If attachToParent is true and parent is null, that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_personal_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static EditPersonalContactBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and leaves this block on a null result, so the code
    // after the block sees the id that failed. Full success returns from inside the block.
    missingId: {
      id = R.id.profile_edit_personal_contact_back_button;
      // findChildViewById looks below rootView, not at rootView itself. This typed assignment
      // casts the result, so a view of the wrong class throws ClassCastException.
      MaterialButton profileEditPersonalContactBackButton = ViewBindings.findChildViewById(rootView, id);
      if (profileEditPersonalContactBackButton == null) {
        break missingId;
      }

      id = R.id.profile_edit_personal_contact_city_field;
      TextInputLayout profileEditPersonalContactCityField = ViewBindings.findChildViewById(rootView, id);
      if (profileEditPersonalContactCityField == null) {
        break missingId;
      }

      id = R.id.profile_edit_personal_contact_country_field;
      TextInputLayout profileEditPersonalContactCountryField = ViewBindings.findChildViewById(rootView, id);
      if (profileEditPersonalContactCountryField == null) {
        break missingId;
      }

      id = R.id.profile_edit_personal_contact_phone_field;
      TextInputLayout profileEditPersonalContactPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (profileEditPersonalContactPhoneField == null) {
        break missingId;
      }

      id = R.id.profile_edit_personal_contact_street_field;
      TextInputLayout profileEditPersonalContactStreetField = ViewBindings.findChildViewById(rootView, id);
      if (profileEditPersonalContactStreetField == null) {
        break missingId;
      }

      id = R.id.profile_edit_personal_contact_street_field_edittext;
      // Lookup order decides only which id gets reported. If both this edit text and the zipcode
      // field are missing, the edit text is found absent first and is the one named.
      AddressSuggestionsMaterialAutoCompleteTextView profileEditPersonalContactStreetFieldEdittext = ViewBindings.findChildViewById(rootView, id);
      if (profileEditPersonalContactStreetFieldEdittext == null) {
        break missingId;
      }

      id = R.id.profile_edit_personal_contact_validate_button;
      MaterialButton profileEditPersonalContactValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (profileEditPersonalContactValidateButton == null) {
        break missingId;
      }

      id = R.id.profile_edit_personal_contact_zipcode_field;
      TextInputLayout profileEditPersonalContactZipcodeField = ViewBindings.findChildViewById(rootView, id);
      if (profileEditPersonalContactZipcodeField == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed; the root cast still throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new EditPersonalContactBinding((ConstraintLayout) rootView, profileEditPersonalContactBackButton, profileEditPersonalContactCityField, profileEditPersonalContactCountryField, profileEditPersonalContactPhoneField, profileEditPersonalContactStreetField, profileEditPersonalContactStreetFieldEdittext, profileEditPersonalContactValidateButton, profileEditPersonalContactZipcodeField);
    }
    // getResourceName gives the full package:type/entry form, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
