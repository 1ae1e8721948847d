/*
 * Gives typed access to the views of the address step layout through public final fields that are
 * set once. Both inflate methods build the view tree and pass its root to bind, which can also be
 * called on a root inflated elsewhere. bind looks up eight required children by id in a fixed
 * order and calls the constructor only when all of them are present. The bottom container is the
 * only child that becomes a nested binding, through ResultsStepBinding.bindStep, instead of
 * staying a plain view.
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
import com.cyravex.profile.ui.edit.personalcontact.AddressSuggestionsMaterialAutoCompleteTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the views of the fragment_edit_contact_dialog_address_step layout, looked up once in bind.
 */
public final class AddressStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ResultsStepBinding addressStepBottomContainer;

  @NonNull
  public final TextInputLayout addressStepCityField;

  @NonNull
  public final MaterialButton addressStepCloseButton;

  @NonNull
  public final TextInputLayout addressStepCountryField;

  @NonNull
  public final TextInputLayout addressStepStreetField;

  /**
   * The street edit text has its own id, separate from its TextInputLayout, so bind succeeds only
   * when both are present.
   */
  @NonNull
  public final AddressSuggestionsMaterialAutoCompleteTextView addressStepStreetFieldEdittext;

  @NonNull
  public final MaterialButton addressStepSubmitButton;

  @NonNull
  public final TextInputLayout addressStepZipcodeField;

  /**
   * Stores each reference without any check; the NonNull marks are not enforced at run time, so a
   * caller that skips bind must pass real views.
   */
  public AddressStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResultsStepBinding addressStepBottomContainer,
      @NonNull TextInputLayout addressStepCityField,
      @NonNull MaterialButton addressStepCloseButton,
      @NonNull TextInputLayout addressStepCountryField,
      @NonNull TextInputLayout addressStepStreetField,
      @NonNull AddressSuggestionsMaterialAutoCompleteTextView addressStepStreetFieldEdittext,
      @NonNull MaterialButton addressStepSubmitButton,
      @NonNull TextInputLayout addressStepZipcodeField) {
    this.rootView = rootView;
    this.addressStepBottomContainer = addressStepBottomContainer;
    this.addressStepCityField = addressStepCityField;
    this.addressStepCloseButton = addressStepCloseButton;
    this.addressStepCountryField = addressStepCountryField;
    this.addressStepStreetField = addressStepStreetField;
    this.addressStepStreetFieldEdittext = addressStepStreetFieldEdittext;
    this.addressStepSubmitButton = addressStepSubmitButton;
    this.addressStepZipcodeField = addressStepZipcodeField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand below, so a given parent still
    // supplies layout params and the view is added only once. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_contact_dialog_address_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static AddressStepBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before testing the result, so a break leaves id holding the view
    // that was not found. Success returns inside the block and never reaches the code after it.
    missingId: {
      id = R.id.address_step_bottom_container;
      // findChildViewById searches below rootView and does not match rootView itself.
      View addressStepBottomContainerView = ViewBindings.findChildViewById(rootView, id);
      if (addressStepBottomContainerView == null) {
        break missingId;
      }
      // Runs before any later id is checked, so anything bindStep throws surfaces ahead of a
      // missing field further down the list.
      ResultsStepBinding addressStepBottomContainer = ResultsStepBinding.bindStep(addressStepBottomContainerView);

      id = R.id.address_step_city_field;
      // The typed assignment casts the lookup result, so a view of the wrong class under this id
      // throws ClassCastException instead of breaking out.
      TextInputLayout addressStepCityField = ViewBindings.findChildViewById(rootView, id);
      if (addressStepCityField == null) {
        break missingId;
      }

      id = R.id.address_step_close_button;
      MaterialButton addressStepCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (addressStepCloseButton == null) {
        break missingId;
      }

      id = R.id.address_step_country_field;
      TextInputLayout addressStepCountryField = ViewBindings.findChildViewById(rootView, id);
      if (addressStepCountryField == null) {
        break missingId;
      }

      id = R.id.address_step_street_field;
      TextInputLayout addressStepStreetField = ViewBindings.findChildViewById(rootView, id);
      if (addressStepStreetField == null) {
        break missingId;
      }

      id = R.id.address_step_street_field_edittext;
      AddressSuggestionsMaterialAutoCompleteTextView addressStepStreetFieldEdittext = ViewBindings.findChildViewById(rootView, id);
      if (addressStepStreetFieldEdittext == null) {
        break missingId;
      }

      id = R.id.address_step_submit_button;
      MaterialButton addressStepSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (addressStepSubmitButton == null) {
        break missingId;
      }

      id = R.id.address_step_zipcode_field;
      TextInputLayout addressStepZipcodeField = ViewBindings.findChildViewById(rootView, id);
      if (addressStepZipcodeField == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here even
      // when every child was found.
      return new AddressStepBinding((ConstraintLayout) rootView, addressStepBottomContainer, addressStepCityField, addressStepCloseButton, addressStepCountryField, addressStepStreetField, addressStepStreetFieldEdittext, addressStepSubmitButton, addressStepZipcodeField);
    }
    // Example: if both the city and zipcode fields are missing, city is checked first, so only its
    // resource name, in package:type/entry form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
