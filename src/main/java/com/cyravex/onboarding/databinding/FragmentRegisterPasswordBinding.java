/*
 * Binds the fragment_register_password layout: an inflate call produces the view tree, and bind
 * then resolves the sixteen required child views under it, six paging dots followed by ten
 * register_password_ views. The lookups run in the order the IDs appear below, and the first
 * absent ID ends the search with a NullPointerException carrying that ID's resource name. On
 * success, the private constructor copies each found view into a public final field, and getRoot
 * hands back the ConstraintLayout root. The class keeps no other state, so a binding is just a
 * typed view of one inflated tree.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.onboarding.R;

public final class FragmentRegisterPasswordBinding implements ViewBinding {
  /**
   * The root is the same view that was passed to bind, narrowed to ConstraintLayout by the cast at
   * construction.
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
  public final MaterialButton registerPasswordBackButton;

  @NonNull
  public final ConstraintLayout registerPasswordBottomView;

  /**
   * Holds the TextInputLayout wrapper, not the inner text field; the entered text is reached
   * through getEditText(), which is nullable in the Material library.
   */
  @NonNull
  public final TextInputLayout registerPasswordConfirmationField;

  /**
   * A LinearLayout, so the lookup for this ID requires that exact class or a subclass; a layout
   * change to another container type breaks bind at this field's lookup.
   */
  @NonNull
  public final LinearLayout registerPasswordContainerTitle;

  @NonNull
  public final TextInputLayout registerPasswordField;

  @NonNull
  public final TextView registerPasswordHelp;

  @NonNull
  public final LottieAnimationView registerPasswordPilot;

  @NonNull
  public final TextView registerPasswordTitle;

  @NonNull
  public final TextView registerPasswordTitleEmail;

  @NonNull
  public final MaterialButton registerPasswordValidateButton;

  /**
   * Only bind calls this constructor, so no field can be null or left unset once an instance
   * exists.
   */
  private FragmentRegisterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View pagingDot1, @NonNull View pagingDot2, @NonNull View pagingDot3,
      @NonNull View pagingDot4, @NonNull View pagingDot5, @NonNull View pagingDot6,
      @NonNull MaterialButton registerPasswordBackButton,
      @NonNull ConstraintLayout registerPasswordBottomView,
      @NonNull TextInputLayout registerPasswordConfirmationField,
      @NonNull LinearLayout registerPasswordContainerTitle,
      @NonNull TextInputLayout registerPasswordField, @NonNull TextView registerPasswordHelp,
      @NonNull LottieAnimationView registerPasswordPilot,
      @NonNull TextView registerPasswordTitle, @NonNull TextView registerPasswordTitleEmail,
      @NonNull MaterialButton registerPasswordValidateButton) {
    this.rootView = rootView;
    this.pagingDot1 = pagingDot1;
    this.pagingDot2 = pagingDot2;
    this.pagingDot3 = pagingDot3;
    this.pagingDot4 = pagingDot4;
    this.pagingDot5 = pagingDot5;
    this.pagingDot6 = pagingDot6;
    this.registerPasswordBackButton = registerPasswordBackButton;
    this.registerPasswordBottomView = registerPasswordBottomView;
    this.registerPasswordConfirmationField = registerPasswordConfirmationField;
    this.registerPasswordContainerTitle = registerPasswordContainerTitle;
    this.registerPasswordField = registerPasswordField;
    this.registerPasswordHelp = registerPasswordHelp;
    this.registerPasswordPilot = registerPasswordPilot;
    this.registerPasswordTitle = registerPasswordTitle;
    this.registerPasswordTitleEmail = registerPasswordTitleEmail;
    this.registerPasswordValidateButton = registerPasswordValidateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no container: the XML root's layout_ attributes are dropped because
   * there is no parent to build LayoutParams from.
   */
  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout's own root. A true
   * flag then adds that root to parent by hand, which throws a NullPointerException when parent is
   * null.
   */
  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are separate steps, so a tree that is already inflated can go straight
    // to bind without this method.
    return bind(root);
  }

  /**
   * The search order decides which ID a failure reports. Example: a layout lacking both
   * register_password_help and register_password_title reports only register_password_help,
   * because it is checked first and the break skips every later lookup.
   */
  @NonNull
  public static FragmentRegisterPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either by the return at its end or by a break; only the break path
    // reaches the throw below, with id still set to the failed lookup.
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

      id = R.id.register_password_back_button;
      MaterialButton registerPasswordBackButton = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordBackButton == null) {
        break missingId;
      }

      id = R.id.register_password_bottom_view;
      ConstraintLayout registerPasswordBottomView = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordBottomView == null) {
        break missingId;
      }

      id = R.id.register_password_confirmation_field;
      // The declared type drives the generic lookup's inferred cast, so a view under this ID that
      // is not a TextInputLayout raises a ClassCastException instead of being treated as missing.
      TextInputLayout registerPasswordConfirmationField = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordConfirmationField == null) {
        break missingId;
      }

      id = R.id.register_password_container_title;
      LinearLayout registerPasswordContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordContainerTitle == null) {
        break missingId;
      }

      id = R.id.register_password_field;
      TextInputLayout registerPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordField == null) {
        break missingId;
      }

      id = R.id.register_password_help;
      TextView registerPasswordHelp = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordHelp == null) {
        break missingId;
      }

      id = R.id.register_password_pilot;
      LottieAnimationView registerPasswordPilot = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordPilot == null) {
        break missingId;
      }

      id = R.id.register_password_title;
      TextView registerPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordTitle == null) {
        break missingId;
      }

      id = R.id.register_password_title_email;
      TextView registerPasswordTitleEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordTitleEmail == null) {
        break missingId;
      }

      id = R.id.register_password_validate_button;
      MaterialButton registerPasswordValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordValidateButton == null) {
        break missingId;
      }

      // A non-ConstraintLayout root passes every child lookup but then fails this cast with a
      // ClassCastException, not the NullPointerException used for missing IDs.
      return new FragmentRegisterPasswordBinding((ConstraintLayout) rootView, pagingDot1, pagingDot2,
          pagingDot3, pagingDot4, pagingDot5, pagingDot6, registerPasswordBackButton,
          registerPasswordBottomView, registerPasswordConfirmationField,
          registerPasswordContainerTitle, registerPasswordField, registerPasswordHelp,
          registerPasswordPilot, registerPasswordTitle, registerPasswordTitleEmail,
          registerPasswordValidateButton);
    }
    // Converts the int ID into a "package:type/entry" name so the message identifies the view in
    // layout terms rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
