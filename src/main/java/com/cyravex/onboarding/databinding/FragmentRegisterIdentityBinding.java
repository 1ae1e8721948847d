/*
 * Wraps the fragment_register_identity layout and holds fourteen required views from it as
 * non-null final fields. Among them are three TextInputLayout fields and six plain View references
 * for the paging dots. Either inflate overload ends in bind, which resolves every id in
 * declaration order before calling the private constructor. An instance therefore never exists
 * with a missing view. The first unresolved id stops the search and is reported in a
 * NullPointerException.
 */
package com.cyravex.onboarding.databinding;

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
import com.cyravex.onboarding.R;

public final class FragmentRegisterIdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup; callers get no
   * type-specific methods without a cast.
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
  public final MaterialButton registerIdentityBackButton;

  /**
   * Shares the ConstraintLayout type with rootView but is a separate field, filled from its own id
   * lookup in bind.
   */
  @NonNull
  public final ConstraintLayout registerIdentityBottomView;

  /**
   * Holds the TextInputLayout wrapper, not the text field inside it; callers reach the typed text
   * through getEditText(), which can return null.
   */
  @NonNull
  public final TextInputLayout registerIdentityFirstnameField;

  @NonNull
  public final TextInputLayout registerIdentityLastnameField;

  @NonNull
  public final LottieAnimationView registerIdentityPilot;

  @NonNull
  public final TextInputLayout registerIdentityPseudoField;

  @NonNull
  public final TextView registerIdentityTitle;

  @NonNull
  public final MaterialButton registerIdentityValidateButton;

  /**
   * Fifteen parameters in the order bind passes them; since many share a type, a reordering here
   * would still compile and silently swap fields.
   */
  private FragmentRegisterIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View pagingDot1, @NonNull View pagingDot2, @NonNull View pagingDot3,
      @NonNull View pagingDot4, @NonNull View pagingDot5, @NonNull View pagingDot6,
      @NonNull MaterialButton registerIdentityBackButton,
      @NonNull ConstraintLayout registerIdentityBottomView,
      @NonNull TextInputLayout registerIdentityFirstnameField,
      @NonNull TextInputLayout registerIdentityLastnameField,
      @NonNull LottieAnimationView registerIdentityPilot,
      @NonNull TextInputLayout registerIdentityPseudoField, @NonNull TextView registerIdentityTitle,
      @NonNull MaterialButton registerIdentityValidateButton) {
    this.rootView = rootView;
    this.pagingDot1 = pagingDot1;
    this.pagingDot2 = pagingDot2;
    this.pagingDot3 = pagingDot3;
    this.pagingDot4 = pagingDot4;
    this.pagingDot5 = pagingDot5;
    this.pagingDot6 = pagingDot6;
    this.registerIdentityBackButton = registerIdentityBackButton;
    this.registerIdentityBottomView = registerIdentityBottomView;
    this.registerIdentityFirstnameField = registerIdentityFirstnameField;
    this.registerIdentityLastnameField = registerIdentityLastnameField;
    this.registerIdentityPilot = registerIdentityPilot;
    this.registerIdentityPseudoField = registerIdentityPseudoField;
    this.registerIdentityTitle = registerIdentityTitle;
    this.registerIdentityValidateButton = registerIdentityValidateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null; through the one-argument inflate, parent
    // is null and they are dropped.
    View root = inflater.inflate(R.layout.fragment_register_identity, parent, false);
    if (attachToParent) {
      // attachToParent is honoured only here, after inflation, so bind always receives the
      // inflated root rather than the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterIdentityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen checks run in declaration order; for example, if paging_dot_4 and the title were
    // both absent, the reported id would be paging_dot_4, the earlier of the two.
    missingId: {
      // The paging_dot ids are the same R.id constants the identity-details binding uses; the
      // lookup still finds this layout's dots because it searches only under this rootView.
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

      id = R.id.register_identity_back_button;
      MaterialButton registerIdentityBackButton = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityBackButton == null) {
        break missingId;
      }

      id = R.id.register_identity_bottom_view;
      ConstraintLayout registerIdentityBottomView = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityBottomView == null) {
        break missingId;
      }

      id = R.id.register_identity_firstname_field;
      // The declared type must match the layout entry: a view with this id that is not a
      // TextInputLayout fails the assignment with ClassCastException rather than breaking out to
      // the missing-id path.
      TextInputLayout registerIdentityFirstnameField = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityFirstnameField == null) {
        break missingId;
      }

      id = R.id.register_identity_lastname_field;
      TextInputLayout registerIdentityLastnameField = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityLastnameField == null) {
        break missingId;
      }

      id = R.id.register_identity_pilot;
      LottieAnimationView registerIdentityPilot = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityPilot == null) {
        break missingId;
      }

      id = R.id.register_identity_pseudo_field;
      TextInputLayout registerIdentityPseudoField = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityPseudoField == null) {
        break missingId;
      }

      id = R.id.register_identity_title;
      TextView registerIdentityTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityTitle == null) {
        break missingId;
      }

      id = R.id.register_identity_validate_button;
      MaterialButton registerIdentityValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (registerIdentityValidateButton == null) {
        break missingId;
      }

      // rootView is cast only here, after every child is confirmed, so a root that is not a
      // ConstraintLayout fails with ClassCastException only when all fourteen views exist.
      return new FragmentRegisterIdentityBinding((ConstraintLayout) rootView, pagingDot1, pagingDot2,
          pagingDot3, pagingDot4, pagingDot5, pagingDot6, registerIdentityBackButton,
          registerIdentityBottomView, registerIdentityFirstnameField, registerIdentityLastnameField,
          registerIdentityPilot, registerIdentityPseudoField, registerIdentityTitle,
          registerIdentityValidateButton);
    }
    // id holds the id that failed, e.g. "com.cyravex.onboarding:id/register_identity_title" when
    // the title is absent. The exception is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
