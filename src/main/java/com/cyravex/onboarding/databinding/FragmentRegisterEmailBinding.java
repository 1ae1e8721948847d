/*
 * Turns the fragment_register_email layout into a typed holder for twelve child views and its
 * ConstraintLayout root. Six of the views are paging dots held as plain View, and the rest are the
 * back and validate buttons, the email field, title, bottom container and Lottie view. Both
 * inflate overloads lead to bind. bind resolves every id in order and builds the binding only when
 * all of them exist; otherwise it throws, naming the first missing id. Fields are final, set once
 * in the private constructor and read directly by callers.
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

public final class FragmentRegisterEmailBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot; it is the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view class the layout uses for this dot is accepted.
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
  public final MaterialButton registerEmailBackButton;

  @NonNull
  public final ConstraintLayout registerEmailBottomView;

  @NonNull
  public final TextInputLayout registerEmailField;

  @NonNull
  public final LottieAnimationView registerEmailPilot;

  @NonNull
  public final TextView registerEmailTitle;

  @NonNull
  public final MaterialButton registerEmailValidateButton;

  /**
   * bind supplies these arguments by position. The six View parameters for the dots are
   * interchangeable by type, so reordering them without matching bind would silently mix up the
   * dots.
   */
  private FragmentRegisterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View pagingDot1, @NonNull View pagingDot2, @NonNull View pagingDot3,
      @NonNull View pagingDot4, @NonNull View pagingDot5, @NonNull View pagingDot6,
      @NonNull MaterialButton registerEmailBackButton,
      @NonNull ConstraintLayout registerEmailBottomView,
      @NonNull TextInputLayout registerEmailField,
      @NonNull LottieAnimationView registerEmailPilot, @NonNull TextView registerEmailTitle,
      @NonNull MaterialButton registerEmailValidateButton) {
    this.rootView = rootView;
    this.pagingDot1 = pagingDot1;
    this.pagingDot2 = pagingDot2;
    this.pagingDot3 = pagingDot3;
    this.pagingDot4 = pagingDot4;
    this.pagingDot5 = pagingDot5;
    this.pagingDot6 = pagingDot6;
    this.registerEmailBackButton = registerEmailBackButton;
    this.registerEmailBottomView = registerEmailBottomView;
    this.registerEmailField = registerEmailField;
    this.registerEmailPilot = registerEmailPilot;
    this.registerEmailTitle = registerEmailTitle;
    this.registerEmailValidateButton = registerEmailValidateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params apply and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; false makes inflate
    // return the layout root itself. Attaching happens below, and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id first, so a break leaves id on the first id not found. For example,
    // if paging_dot_4 is absent, dots 1 to 3 are found, the fourth lookup breaks, and the eight
    // lookups after it never run.
    missingId: {
      id = R.id.paging_dot_1;
      // Searches the descendants of rootView, not rootView itself. Because the target type is
      // View, a dot is never rejected for its class, only for being absent.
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

      id = R.id.register_email_back_button;
      // From here on the locals are narrower types, so a view with the right id but a different
      // class throws ClassCastException at assignment.
      MaterialButton registerEmailBackButton = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailBackButton == null) {
        break missingId;
      }

      id = R.id.register_email_bottom_view;
      ConstraintLayout registerEmailBottomView = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailBottomView == null) {
        break missingId;
      }

      id = R.id.register_email_field;
      TextInputLayout registerEmailField = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailField == null) {
        break missingId;
      }

      id = R.id.register_email_pilot;
      LottieAnimationView registerEmailPilot = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailPilot == null) {
        break missingId;
      }

      id = R.id.register_email_title;
      TextView registerEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailTitle == null) {
        break missingId;
      }

      id = R.id.register_email_validate_button;
      MaterialButton registerEmailValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailValidateButton == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentRegisterEmailBinding((ConstraintLayout) rootView, pagingDot1, pagingDot2,
          pagingDot3, pagingDot4, pagingDot5, pagingDot6, registerEmailBackButton,
          registerEmailBottomView, registerEmailField, registerEmailPilot, registerEmailTitle,
          registerEmailValidateButton);
    }
    // Converts the id left by the break into a package:type/entry name for the message; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
