/*
 * Wraps the fragment_register_identity_details layout and holds its nineteen required views as
 * non-null final fields. They include a birth-year spinner with its TextInputLayout, a custom
 * image radio group with three image radio buttons, and six paging-dot views. Both inflate
 * overloads route through bind, which resolves each id under the root in declaration order. bind
 * builds the instance through the private constructor only when no id is missing. The first absent
 * id ends the search and is reported by name in a NullPointerException, so a partly bound object
 * is never returned.
 */
package com.cyravex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.cyravex.onboarding.R;

public final class FragmentRegisterIdentityDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id, independently of the TextInputLayout field that bind resolves later, so
   * the two references never depend on each other's lookup.
   */
  @NonNull
  public final MaterialSpinnerAutocomplete birthyearSpinner;

  /**
   * paging_dot_1 through paging_dot_6 reuse the R.id constants of the identity binding; each
   * binding finds its own instances under its own root.
   */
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
  public final MaterialButton registerIdentityDetailsBackButton;

  /**
   * Typed TextInputLayout, so the layout entry with this id must be that class; the spinner it
   * holds is reached through birthyearSpinner, not through this field.
   */
  @NonNull
  public final TextInputLayout registerIdentityDetailsBirthyearSpinnerLayout;

  @NonNull
  public final ConstraintLayout registerIdentityDetailsBottomView;

  @NonNull
  public final LinearLayout registerIdentityDetailsContainerTitle;

  /**
   * The group and each of its three buttons are looked up directly under rootView, so callers can
   * use a button field without going through the group.
   */
  @NonNull
  public final ImageRadioGroup registerIdentityDetailsGenderRadio;

  /**
   * ImageRadioButton is a custom type from the core UI package; a layout entry of another class
   * with this id fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageRadioButton registerIdentityDetailsGenderRadioFemale;

  @NonNull
  public final ImageRadioButton registerIdentityDetailsGenderRadioMale;

  @NonNull
  public final ImageRadioButton registerIdentityDetailsGenderRadioNeutral;

  /**
   * A third MaterialButton next to back and validate; bind tells the three apart only by their
   * ids.
   */
  @NonNull
  public final MaterialButton registerIdentityDetailsSkipstepButton;

  @NonNull
  public final TextView registerIdentityDetailsSubtitle;

  @NonNull
  public final TextView registerIdentityDetailsTitle;

  @NonNull
  public final MaterialButton registerIdentityDetailsValidateButton;

  /**
   * Twenty parameters in bind's order; with three MaterialButton, three ImageRadioButton, two
   * TextView and six View parameters, a swapped pair of the same type would still compile.
   */
  private FragmentRegisterIdentityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialSpinnerAutocomplete birthyearSpinner, @NonNull View pagingDot1,
      @NonNull View pagingDot2, @NonNull View pagingDot3, @NonNull View pagingDot4,
      @NonNull View pagingDot5, @NonNull View pagingDot6,
      @NonNull MaterialButton registerIdentityDetailsBackButton,
      @NonNull TextInputLayout registerIdentityDetailsBirthyearSpinnerLayout,
      @NonNull ConstraintLayout registerIdentityDetailsBottomView,
      @NonNull LinearLayout registerIdentityDetailsContainerTitle,
      @NonNull ImageRadioGroup registerIdentityDetailsGenderRadio,
      @NonNull ImageRadioButton registerIdentityDetailsGenderRadioFemale,
      @NonNull ImageRadioButton registerIdentityDetailsGenderRadioMale,
      @NonNull ImageRadioButton registerIdentityDetailsGenderRadioNeutral,
      @NonNull MaterialButton registerIdentityDetailsSkipstepButton,
      @NonNull TextView registerIdentityDetailsSubtitle,
      @NonNull TextView registerIdentityDetailsTitle,
      @NonNull MaterialButton registerIdentityDetailsValidateButton) {
    this.rootView = rootView;
    this.birthyearSpinner = birthyearSpinner;
    this.pagingDot1 = pagingDot1;
    this.pagingDot2 = pagingDot2;
    this.pagingDot3 = pagingDot3;
    this.pagingDot4 = pagingDot4;
    this.pagingDot5 = pagingDot5;
    this.pagingDot6 = pagingDot6;
    this.registerIdentityDetailsBackButton = registerIdentityDetailsBackButton;
    this.registerIdentityDetailsBirthyearSpinnerLayout = registerIdentityDetailsBirthyearSpinnerLayout;
    this.registerIdentityDetailsBottomView = registerIdentityDetailsBottomView;
    this.registerIdentityDetailsContainerTitle = registerIdentityDetailsContainerTitle;
    this.registerIdentityDetailsGenderRadio = registerIdentityDetailsGenderRadio;
    this.registerIdentityDetailsGenderRadioFemale = registerIdentityDetailsGenderRadioFemale;
    this.registerIdentityDetailsGenderRadioMale = registerIdentityDetailsGenderRadioMale;
    this.registerIdentityDetailsGenderRadioNeutral = registerIdentityDetailsGenderRadioNeutral;
    this.registerIdentityDetailsSkipstepButton = registerIdentityDetailsSkipstepButton;
    this.registerIdentityDetailsSubtitle = registerIdentityDetailsSubtitle;
    this.registerIdentityDetailsTitle = registerIdentityDetailsTitle;
    this.registerIdentityDetailsValidateButton = registerIdentityDetailsValidateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterIdentityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root keeps no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterIdentityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below keeps the returned view the layout's own root,
    // which is what bind casts and stores.
    View root = inflater.inflate(R.layout.fragment_register_identity_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterIdentityDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nineteen lookups run in declaration order; for example, if both the skip button and the
    // validate button were missing, skip is reported because its check comes first.
    missingId: {
      // As the first lookup, a missing birthyear_spinner is always the id reported, whatever else
      // is absent.
      id = R.id.birthyear_spinner;
      MaterialSpinnerAutocomplete birthyearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (birthyearSpinner == null) {
        break missingId;
      }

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

      id = R.id.register_identity_details_back_button;
      MaterialButton registerIdentityDetailsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityDetailsBackButton == null) {
        break missingId;
      }

      id = R.id.register_identity_details_birthyear_spinner_layout;
      TextInputLayout registerIdentityDetailsBirthyearSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityDetailsBirthyearSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.register_identity_details_bottom_view;
      ConstraintLayout registerIdentityDetailsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityDetailsBottomView == null) {
        break missingId;
      }

      id = R.id.register_identity_details_container_title;
      LinearLayout registerIdentityDetailsContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityDetailsContainerTitle == null) {
        break missingId;
      }

      // The group id is checked before the three button ids, so a layout lacking the whole group
      // reports the group, not one of its buttons.
      id = R.id.register_identity_details_gender_radio;
      ImageRadioGroup registerIdentityDetailsGenderRadio = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityDetailsGenderRadio == null) {
        break missingId;
      }

      id = R.id.register_identity_details_gender_radio_female;
      ImageRadioButton registerIdentityDetailsGenderRadioFemale = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityDetailsGenderRadioFemale == null) {
        break missingId;
      }

      id = R.id.register_identity_details_gender_radio_male;
      ImageRadioButton registerIdentityDetailsGenderRadioMale = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityDetailsGenderRadioMale == null) {
        break missingId;
      }

      id = R.id.register_identity_details_gender_radio_neutral;
      ImageRadioButton registerIdentityDetailsGenderRadioNeutral = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityDetailsGenderRadioNeutral == null) {
        break missingId;
      }

      id = R.id.register_identity_details_skipstep_button;
      MaterialButton registerIdentityDetailsSkipstepButton = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityDetailsSkipstepButton == null) {
        break missingId;
      }

      id = R.id.register_identity_details_subtitle;
      TextView registerIdentityDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.register_identity_details_title;
      TextView registerIdentityDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityDetailsTitle == null) {
        break missingId;
      }

      id = R.id.register_identity_details_validate_button;
      MaterialButton registerIdentityDetailsValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityDetailsValidateButton == null) {
        break missingId;
      }

      // rootView is cast only after all nineteen lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new FragmentRegisterIdentityDetailsBinding((ConstraintLayout) rootView,
          birthyearSpinner, pagingDot1, pagingDot2, pagingDot3, pagingDot4, pagingDot5, pagingDot6,
          registerIdentityDetailsBackButton, registerIdentityDetailsBirthyearSpinnerLayout,
          registerIdentityDetailsBottomView, registerIdentityDetailsContainerTitle,
          registerIdentityDetailsGenderRadio, registerIdentityDetailsGenderRadioFemale,
          registerIdentityDetailsGenderRadioMale, registerIdentityDetailsGenderRadioNeutral,
          registerIdentityDetailsSkipstepButton, registerIdentityDetailsSubtitle,
          registerIdentityDetailsTitle, registerIdentityDetailsValidateButton);
    }
    // id still names the lookup that failed, e.g.
    // "com.cyravex.onboarding:id/register_identity_details_gender_radio_male" when that button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved entry name, so searching logs for
    // that name points at the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
