/*
 * Inflates the fragment_register_legal layout and exposes its views as typed, final fields, so
 * callers avoid repeated findViewById calls. Both inflate overloads end in bind, which looks up
 * each required ID under the root in a fixed order and stops at the first one that is absent. When
 * every lookup succeeds, the private constructor stores the root and the fifteen child views;
 * otherwise bind throws a NullPointerException naming the missing resource. Instances only hold
 * these references, which are set once and never reassigned.
 */
package com.cyravex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyravex.onboarding.R;

public final class FragmentRegisterLegalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six paging dot fields are typed as plain View, so bind asks nothing of them beyond their
   * presence under the paging_dot_1 to paging_dot_6 IDs.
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
  public final MaterialButton registerLegalBackButton;

  @NonNull
  public final ConstraintLayout registerLegalBottomView;

  @NonNull
  public final SwitchCompat registerLegalCguField;

  @NonNull
  public final TextView registerLegalCguText;

  @NonNull
  public final LottieAnimationView registerLegalDirectPilot;

  @NonNull
  public final SwitchCompat registerLegalPrivacyField;

  @NonNull
  public final TextView registerLegalPrivacyText;

  @NonNull
  public final TextView registerLegalTitle;

  @NonNull
  public final MaterialButton registerLegalValidateButton;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check before it is stored.
   */
  private FragmentRegisterLegalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View pagingDot1, @NonNull View pagingDot2, @NonNull View pagingDot3,
      @NonNull View pagingDot4, @NonNull View pagingDot5, @NonNull View pagingDot6,
      @NonNull MaterialButton registerLegalBackButton,
      @NonNull ConstraintLayout registerLegalBottomView, @NonNull SwitchCompat registerLegalCguField,
      @NonNull TextView registerLegalCguText,
      @NonNull LottieAnimationView registerLegalDirectPilot,
      @NonNull SwitchCompat registerLegalPrivacyField, @NonNull TextView registerLegalPrivacyText,
      @NonNull TextView registerLegalTitle,
      @NonNull MaterialButton registerLegalValidateButton) {
    this.rootView = rootView;
    this.pagingDot1 = pagingDot1;
    this.pagingDot2 = pagingDot2;
    this.pagingDot3 = pagingDot3;
    this.pagingDot4 = pagingDot4;
    this.pagingDot5 = pagingDot5;
    this.pagingDot6 = pagingDot6;
    this.registerLegalBackButton = registerLegalBackButton;
    this.registerLegalBottomView = registerLegalBottomView;
    this.registerLegalCguField = registerLegalCguField;
    this.registerLegalCguText = registerLegalCguText;
    this.registerLegalDirectPilot = registerLegalDirectPilot;
    this.registerLegalPrivacyField = registerLegalPrivacyField;
    this.registerLegalPrivacyText = registerLegalPrivacyText;
    this.registerLegalTitle = registerLegalTitle;
    this.registerLegalValidateButton = registerLegalValidateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the XML root's layout attributes are not turned
   * into LayoutParams; use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentRegisterLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout attributes resolve against it, while
   * attachment is always left to the code below. If attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentRegisterLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_legal, parent, false);
    // Adding the view after inflation keeps `root` equal to the layout's own root rather than the
    // parent, which is what the ConstraintLayout cast in bind relies on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before it searches, so a break leaves id holding exactly the ID that was
   * not found. Example: if paging_dot_1 and paging_dot_2 are found but paging_dot_3 is not, the
   * block exits at the third check and the message ends with a name like
   * "<package>:id/paging_dot_3"; the IDs after it are never looked up.
   */
  @NonNull
  public static FragmentRegisterLegalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all failures: the success path returns from inside
    // it, and any break jumps straight to the error reporting after it.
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

      id = R.id.register_legal_back_button;
      MaterialButton registerLegalBackButton = ViewBindings.findChildViewById(rootView, id);
      if (registerLegalBackButton == null) {
        break missingId;
      }

      id = R.id.register_legal_bottom_view;
      ConstraintLayout registerLegalBottomView = ViewBindings.findChildViewById(rootView, id);
      if (registerLegalBottomView == null) {
        break missingId;
      }

      id = R.id.register_legal_cgu_field;
      // findChildViewById is generic, so SwitchCompat is inferred from this assignment; a view
      // with this ID of another class fails here with a ClassCastException rather than returning
      // null.
      SwitchCompat registerLegalCguField = ViewBindings.findChildViewById(rootView, id);
      if (registerLegalCguField == null) {
        break missingId;
      }

      id = R.id.register_legal_cgu_text;
      TextView registerLegalCguText = ViewBindings.findChildViewById(rootView, id);
      if (registerLegalCguText == null) {
        break missingId;
      }

      id = R.id.register_legal_direct_pilot;
      LottieAnimationView registerLegalDirectPilot = ViewBindings.findChildViewById(rootView, id);
      if (registerLegalDirectPilot == null) {
        break missingId;
      }

      id = R.id.register_legal_privacy_field;
      SwitchCompat registerLegalPrivacyField = ViewBindings.findChildViewById(rootView, id);
      if (registerLegalPrivacyField == null) {
        break missingId;
      }

      id = R.id.register_legal_privacy_text;
      TextView registerLegalPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (registerLegalPrivacyText == null) {
        break missingId;
      }

      id = R.id.register_legal_title;
      TextView registerLegalTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerLegalTitle == null) {
        break missingId;
      }

      id = R.id.register_legal_validate_button;
      MaterialButton registerLegalValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (registerLegalValidateButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException, after the children have all been found.
      return new FragmentRegisterLegalBinding((ConstraintLayout) rootView, pagingDot1, pagingDot2,
          pagingDot3, pagingDot4, pagingDot5, pagingDot6, registerLegalBackButton,
          registerLegalBottomView, registerLegalCguField, registerLegalCguText,
          registerLegalDirectPilot, registerLegalPrivacyField, registerLegalPrivacyText,
          registerLegalTitle, registerLegalValidateButton);
    }
    // getResourceName turns the numeric ID into a readable "package:type/entry" string. The local
    // named missingId does not clash with the label, because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
