/*
 * Ties the change-password screen's layout to typed references for its nine required child views.
 * inflate builds the view tree from the layout resource and hands the root to bind. bind looks up
 * each child by ID in a fixed order. It either returns a binding holding all of them or throws,
 * naming the first ID it could not find. The root must be a ConstraintLayout, since bind casts it.
 */
package com.cyravex.profile.databinding;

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
import com.cyravex.profile.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is set once and
 * is non-null afterwards.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton changePasswordBackButton;

  @NonNull
  public final TextView changePasswordBottomTitle;

  @NonNull
  public final ConstraintLayout changePasswordBottomView;

  @NonNull
  public final TextView changePasswordHelp;

  @NonNull
  public final TextInputLayout changePasswordNewConfirmationField;

  @NonNull
  public final TextInputLayout changePasswordNewField;

  @NonNull
  public final TextInputLayout changePasswordOldField;

  @NonNull
  public final LottieAnimationView changePasswordPilot;

  @NonNull
  public final MaterialButton changePasswordValidateButton;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton changePasswordBackButton,
      @NonNull TextView changePasswordBottomTitle,
      @NonNull ConstraintLayout changePasswordBottomView, @NonNull TextView changePasswordHelp,
      @NonNull TextInputLayout changePasswordNewConfirmationField,
      @NonNull TextInputLayout changePasswordNewField, @NonNull TextInputLayout changePasswordOldField,
      @NonNull LottieAnimationView changePasswordPilot,
      @NonNull MaterialButton changePasswordValidateButton) {
    this.rootView = rootView;
    this.changePasswordBackButton = changePasswordBackButton;
    this.changePasswordBottomTitle = changePasswordBottomTitle;
    this.changePasswordBottomView = changePasswordBottomView;
    this.changePasswordHelp = changePasswordHelp;
    this.changePasswordNewConfirmationField = changePasswordNewConfirmationField;
    this.changePasswordNewField = changePasswordNewField;
    this.changePasswordOldField = changePasswordOldField;
    this.changePasswordPilot = changePasswordPilot;
    this.changePasswordValidateButton = changePasswordValidateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the layout_* attributes on the layout's root element are
   * not resolved against any container.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below, so bind receives the
    // layout's own root rather than the parent. Passing the parent still lets the inflater build
    // layout parameters from the root's XML attributes.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below and skips the
    // constructor call.
    missingId: {
      id = R.id.change_password_back_button;
      // findChildViewById searches the root's descendants for this ID, and a null result means the
      // layout lacks it.
      MaterialButton changePasswordBackButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBackButton == null) {
        break missingId;
      }

      id = R.id.change_password_bottom_title;
      TextView changePasswordBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBottomTitle == null) {
        break missingId;
      }

      id = R.id.change_password_bottom_view;
      ConstraintLayout changePasswordBottomView = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBottomView == null) {
        break missingId;
      }

      id = R.id.change_password_help;
      TextView changePasswordHelp = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordHelp == null) {
        break missingId;
      }

      id = R.id.change_password_new_confirmation_field;
      TextInputLayout changePasswordNewConfirmationField = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewConfirmationField == null) {
        break missingId;
      }

      id = R.id.change_password_new_field;
      TextInputLayout changePasswordNewField = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewField == null) {
        break missingId;
      }

      id = R.id.change_password_old_field;
      TextInputLayout changePasswordOldField = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordOldField == null) {
        break missingId;
      }

      id = R.id.change_password_pilot;
      LottieAnimationView changePasswordPilot = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordPilot == null) {
        break missingId;
      }

      id = R.id.change_password_validate_button;
      MaterialButton changePasswordValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordValidateButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView,
          changePasswordBackButton, changePasswordBottomTitle, changePasswordBottomView,
          changePasswordHelp, changePasswordNewConfirmationField, changePasswordNewField,
          changePasswordOldField, changePasswordPilot, changePasswordValidateButton);
    }
    // For example, if change_password_help is absent, id still holds that ID, the later lookups
    // never run, and the message ends with its full resource name, such as
    // ...:id/change_password_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
