/*
 * Binds the activity_reset_password layout: inflate turns the layout into a view tree and passes
 * its root to bind. bind looks up fifteen child views by ID and hands them to the private
 * constructor, and getRoot returns the CoordinatorLayout at the top. Either every lookup succeeds
 * and a binding is returned, or bind throws a NullPointerException naming the first ID not found,
 * so no binding is ever built with a null view. The public fields are final and set once, so each
 * newly inflated tree needs a fresh binding.
 */
package com.cyravex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.onboarding.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts its argument to CoordinatorLayout, so a
   * layout with a root of another type fails there with a ClassCastException.
   */
  private final CoordinatorLayout rootView;

  public final TextView resetPasswordBottomTitle;

  public final ConstraintLayout resetPasswordBottomView;

  public final MaterialButton resetPasswordCloseButton;

  /**
   * Both password fields are Material TextInputLayout wrappers, not text boxes; the typed text is
   * reached through their getEditText().
   */
  public final TextInputLayout resetPasswordConfirmationField;

  public final TextInputLayout resetPasswordField;

  public final ConstraintLayout resetPasswordFormContainer;

  public final MaterialButton resetPasswordGoToLoginButton;

  public final TextView resetPasswordHelp;

  public final LottieAnimationView resetPasswordPilot;

  public final MaterialButton resetPasswordRedirectionCloseButton;

  public final ConstraintLayout resetPasswordRedirectionContainer;

  public final LottieAnimationView resetPasswordRedirectionPilot;

  public final TextView resetPasswordSuccessBottomTitle;

  public final ConstraintLayout resetPasswordSuccessBottomView;

  public final MaterialButton resetPasswordValidateButton;

  /**
   * Private, so the only way to get a binding is through bind, after all fifteen views have been
   * checked for null.
   */
  private ActivityResetPasswordBinding(CoordinatorLayout rootView,
      TextView resetPasswordBottomTitle,
      ConstraintLayout resetPasswordBottomView,
      MaterialButton resetPasswordCloseButton,
      TextInputLayout resetPasswordConfirmationField,
      TextInputLayout resetPasswordField,
      ConstraintLayout resetPasswordFormContainer,
      MaterialButton resetPasswordGoToLoginButton, TextView resetPasswordHelp,
      LottieAnimationView resetPasswordPilot,
      MaterialButton resetPasswordRedirectionCloseButton,
      ConstraintLayout resetPasswordRedirectionContainer,
      LottieAnimationView resetPasswordRedirectionPilot,
      TextView resetPasswordSuccessBottomTitle,
      ConstraintLayout resetPasswordSuccessBottomView,
      MaterialButton resetPasswordValidateButton) {
    this.rootView = rootView;
    this.resetPasswordBottomTitle = resetPasswordBottomTitle;
    this.resetPasswordBottomView = resetPasswordBottomView;
    this.resetPasswordCloseButton = resetPasswordCloseButton;
    this.resetPasswordConfirmationField = resetPasswordConfirmationField;
    this.resetPasswordField = resetPasswordField;
    this.resetPasswordFormContainer = resetPasswordFormContainer;
    this.resetPasswordGoToLoginButton = resetPasswordGoToLoginButton;
    this.resetPasswordHelp = resetPasswordHelp;
    this.resetPasswordPilot = resetPasswordPilot;
    this.resetPasswordRedirectionCloseButton = resetPasswordRedirectionCloseButton;
    this.resetPasswordRedirectionContainer = resetPasswordRedirectionContainer;
    this.resetPasswordRedirectionPilot = resetPasswordRedirectionPilot;
    this.resetPasswordSuccessBottomTitle = resetPasswordSuccessBottomTitle;
    this.resetPasswordSuccessBottomView = resetPasswordSuccessBottomView;
    this.resetPasswordValidateButton = resetPasswordValidateButton;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no parent from which to build
   * LayoutParams for the root's XML layout attributes.
   */
  public static ActivityResetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When given, the parent lets the inflater build the root's LayoutParams, but attaching is
    // always done by hand with addView. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, because the lookups search under the view
    // that holds the layout's children.
    return bind(root);
  }

  public static ActivityResetPasswordBinding bind(View rootView) {
    // Each lookup leaves the block on a missing view, so id names the view that was not found.
    int id;
    // The labeled block gives every failed lookup a jump past the return to the single throw after
    // the block; that code is reached only on failure.
    missingId: {
      id = R.id.reset_password_bottom_title;
      TextView resetPasswordBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBottomTitle == null) {
        break missingId;
      }

      id = R.id.reset_password_bottom_view;
      ConstraintLayout resetPasswordBottomView = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBottomView == null) {
        break missingId;
      }

      id = R.id.reset_password_close_button;
      MaterialButton resetPasswordCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordCloseButton == null) {
        break missingId;
      }

      id = R.id.reset_password_confirmation_field;
      TextInputLayout resetPasswordConfirmationField = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordConfirmationField == null) {
        break missingId;
      }

      id = R.id.reset_password_field;
      TextInputLayout resetPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordField == null) {
        break missingId;
      }

      id = R.id.reset_password_form_container;
      ConstraintLayout resetPasswordFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordFormContainer == null) {
        break missingId;
      }

      id = R.id.reset_password_go_to_login_button;
      MaterialButton resetPasswordGoToLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordGoToLoginButton == null) {
        break missingId;
      }

      // Example: if reset_password_help is absent, the first seven lookups succeed and id holds
      // R.id.reset_password_help when the break runs. The exception message then ends in
      // id/reset_password_help.
      id = R.id.reset_password_help;
      TextView resetPasswordHelp = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordHelp == null) {
        break missingId;
      }

      id = R.id.reset_password_pilot;
      LottieAnimationView resetPasswordPilot = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordPilot == null) {
        break missingId;
      }

      id = R.id.reset_password_redirection_close_button;
      MaterialButton resetPasswordRedirectionCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordRedirectionCloseButton == null) {
        break missingId;
      }

      id = R.id.reset_password_redirection_container;
      ConstraintLayout resetPasswordRedirectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordRedirectionContainer == null) {
        break missingId;
      }

      id = R.id.reset_password_redirection_pilot;
      LottieAnimationView resetPasswordRedirectionPilot = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordRedirectionPilot == null) {
        break missingId;
      }

      id = R.id.reset_password_success_bottom_title;
      TextView resetPasswordSuccessBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSuccessBottomTitle == null) {
        break missingId;
      }

      id = R.id.reset_password_success_bottom_view;
      ConstraintLayout resetPasswordSuccessBottomView = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSuccessBottomView == null) {
        break missingId;
      }

      id = R.id.reset_password_validate_button;
      MaterialButton resetPasswordValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordValidateButton == null) {
        break missingId;
      }

      // The root itself is never looked up by ID; the argument is cast as it is and becomes the
      // value getRoot returns.
      return new ActivityResetPasswordBinding((CoordinatorLayout) rootView,
          resetPasswordBottomTitle, resetPasswordBottomView, resetPasswordCloseButton,
          resetPasswordConfirmationField, resetPasswordField, resetPasswordFormContainer,
          resetPasswordGoToLoginButton, resetPasswordHelp, resetPasswordPilot,
          resetPasswordRedirectionCloseButton, resetPasswordRedirectionContainer,
          resetPasswordRedirectionPilot, resetPasswordSuccessBottomTitle,
          resetPasswordSuccessBottomView, resetPasswordValidateButton);
    }
    // getResourceName turns the int ID back into its package:type/entry form, giving a readable
    // message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object is created, so the caller gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
