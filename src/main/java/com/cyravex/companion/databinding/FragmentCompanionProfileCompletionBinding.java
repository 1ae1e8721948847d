package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.companion.R;
import com.cyravex.core_ui.components.ImageRadioButton;
import com.cyravex.core_ui.components.ImageRadioGroup;
import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete;

import eightbitlab.com.blurview.BlurView;

/**
 * Holds the views of fragment_companion_profile_completion. The root is a BlurView and is also
 * exposed as blurView. content, by contrast, is a separate child ConstraintLayout found by id.
 */
public final class FragmentCompanionProfileCompletionBinding implements ViewBinding {
  @NonNull
  private final BlurView rootView;

  @NonNull
  public final TextView asterisk;

  /**
   * Each spinner is paired with its TextInputLayout. Both ids are required, so a layout keeping
   * one without the other fails in bind.
   */
  @NonNull
  public final MaterialSpinnerAutocomplete birthyearSpinner;

  @NonNull
  public final TextInputLayout birthyearSpinnerLayout;

  /**
   * The same instance getRoot returns.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialSpinnerAutocomplete heightSpinner;

  @NonNull
  public final TextInputLayout heightSpinnerLayout;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final Button quitButton;

  /**
   * The group and both buttons are bound separately. The whole tree below the root is searched, so
   * the buttons are found wherever they sit; bind does not check that they belong to this group.
   */
  @NonNull
  public final ImageRadioGroup sexeRadio;

  @NonNull
  public final ImageRadioButton sexeRadioFemale;

  @NonNull
  public final ImageRadioButton sexeRadioMale;

  @NonNull
  public final MaterialSpinnerAutocomplete weightSpinner;

  @NonNull
  public final TextInputLayout weightSpinnerLayout;

  private FragmentCompanionProfileCompletionBinding(@NonNull BlurView rootView,
      @NonNull TextView asterisk, @NonNull MaterialSpinnerAutocomplete birthyearSpinner,
      @NonNull TextInputLayout birthyearSpinnerLayout, @NonNull BlurView blurView,
      @NonNull Button confirmButton, @NonNull ConstraintLayout content,
      @NonNull MaterialSpinnerAutocomplete heightSpinner,
      @NonNull TextInputLayout heightSpinnerLayout, @NonNull TextView mainTitle,
      @NonNull Button quitButton, @NonNull ImageRadioGroup sexeRadio,
      @NonNull ImageRadioButton sexeRadioFemale, @NonNull ImageRadioButton sexeRadioMale,
      @NonNull MaterialSpinnerAutocomplete weightSpinner,
      @NonNull TextInputLayout weightSpinnerLayout) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.birthyearSpinner = birthyearSpinner;
    this.birthyearSpinnerLayout = birthyearSpinnerLayout;
    this.blurView = blurView;
    this.confirmButton = confirmButton;
    this.content = content;
    this.heightSpinner = heightSpinner;
    this.heightSpinnerLayout = heightSpinnerLayout;
    this.mainTitle = mainTitle;
    this.quitButton = quitButton;
    this.sexeRadio = sexeRadio;
    this.sexeRadioFemale = sexeRadioFemale;
    this.sexeRadioMale = sexeRadioMale;
    this.weightSpinner = weightSpinner;
    this.weightSpinnerLayout = weightSpinnerLayout;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionProfileCompletionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced off, then adds the view only when asked. parent must be
   * non-null when attachToParent is true, or addView throws.
   */
  @NonNull
  public static FragmentCompanionProfileCompletionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_companion_profile_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a BlurView. Both the cast for blurView and the final cast depend on it. A
   * wrong root type throws ClassCastException only after the first three lookups succeed.
   */
  @NonNull
  public static FragmentCompanionProfileCompletionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so with several views missing the error names only the first.
      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.birthyear_spinner;
      MaterialSpinnerAutocomplete birthyearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (birthyearSpinner == null) {
        break missingId;
      }

      id = R.id.birthyear_spinner_layout;
      TextInputLayout birthyearSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthyearSpinnerLayout == null) {
        break missingId;
      }

      // The root is reused as blurView rather than searched for. findChildViewById skips the root,
      // so a lookup by the root's own id would fail.
      BlurView blurView = (BlurView) rootView;

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Unlike blurView, content is a real child. A missing content id stops binding here.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.height_spinner;
      MaterialSpinnerAutocomplete heightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (heightSpinner == null) {
        break missingId;
      }

      id = R.id.height_spinner_layout;
      TextInputLayout heightSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.quit_button;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.sexe_radio;
      ImageRadioGroup sexeRadio = ViewBindings.findChildViewById(rootView, id);
      if (sexeRadio == null) {
        break missingId;
      }

      id = R.id.sexe_radio_female;
      ImageRadioButton sexeRadioFemale = ViewBindings.findChildViewById(rootView, id);
      if (sexeRadioFemale == null) {
        break missingId;
      }

      id = R.id.sexe_radio_male;
      ImageRadioButton sexeRadioMale = ViewBindings.findChildViewById(rootView, id);
      if (sexeRadioMale == null) {
        break missingId;
      }

      id = R.id.weight_spinner;
      MaterialSpinnerAutocomplete weightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (weightSpinner == null) {
        break missingId;
      }

      id = R.id.weight_spinner_layout;
      TextInputLayout weightSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightSpinnerLayout == null) {
        break missingId;
      }

      return new FragmentCompanionProfileCompletionBinding((BlurView) rootView, asterisk,
          birthyearSpinner, birthyearSpinnerLayout, blurView, confirmButton, content,
          heightSpinner, heightSpinnerLayout, mainTitle, quitButton, sexeRadio, sexeRadioFemale,
          sexeRadioMale, weightSpinner, weightSpinnerLayout);
    }
    // id holds the lookup that failed, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
