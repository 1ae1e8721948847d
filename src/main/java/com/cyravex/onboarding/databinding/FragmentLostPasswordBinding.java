/*
 * Turns the fragment_lost_password layout into a typed holder for fifteen child views and its
 * ConstraintLayout root. The views include two container layouts, two LottieAnimationViews and
 * four MaterialButtons. Both inflate overloads funnel into bind. bind resolves each id in a fixed
 * sequence and builds the binding only when every view is present; otherwise it throws, naming the
 * first missing id. Every field is set once in the private constructor. Nothing here shows, hides
 * or animates any view; that is left to whoever holds the binding.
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

public final class FragmentLostPasswordBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This container and lostPasswordCheckContainer are both required, so both sit in the tree at
   * once. Switching between them is up to the caller.
   */
  @NonNull
  public final ConstraintLayout lostPasswordAskContainer;

  @NonNull
  public final MaterialButton lostPasswordBackButton;

  @NonNull
  public final TextView lostPasswordBottomTitle;

  @NonNull
  public final ConstraintLayout lostPasswordBottomView;

  @NonNull
  public final TextView lostPasswordCheckBottomInstructions;

  @NonNull
  public final TextView lostPasswordCheckBottomTitle;

  @NonNull
  public final ConstraintLayout lostPasswordCheckBottomView;

  @NonNull
  public final MaterialButton lostPasswordCheckButton;

  @NonNull
  public final ConstraintLayout lostPasswordCheckContainer;

  /**
   * Typed as the Lottie library's view, so the layout must declare a LottieAnimationView, or a
   * subclass, under this id.
   */
  @NonNull
  public final LottieAnimationView lostPasswordCheckPilot;

  @NonNull
  public final MaterialButton lostPasswordCloseButton;

  @NonNull
  public final TextInputLayout lostPasswordEmailField;

  @NonNull
  public final LottieAnimationView lostPasswordPilot;

  @NonNull
  public final MaterialButton lostPasswordSendButton;

  @NonNull
  public final TextView lostPasswordTitle;

  private FragmentLostPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lostPasswordAskContainer,
      @NonNull MaterialButton lostPasswordBackButton, @NonNull TextView lostPasswordBottomTitle,
      @NonNull ConstraintLayout lostPasswordBottomView,
      @NonNull TextView lostPasswordCheckBottomInstructions,
      @NonNull TextView lostPasswordCheckBottomTitle,
      @NonNull ConstraintLayout lostPasswordCheckBottomView,
      @NonNull MaterialButton lostPasswordCheckButton,
      @NonNull ConstraintLayout lostPasswordCheckContainer,
      @NonNull LottieAnimationView lostPasswordCheckPilot,
      @NonNull MaterialButton lostPasswordCloseButton,
      @NonNull TextInputLayout lostPasswordEmailField,
      @NonNull LottieAnimationView lostPasswordPilot, @NonNull MaterialButton lostPasswordSendButton,
      @NonNull TextView lostPasswordTitle) {
    // The arguments arrive by position from bind. Several share a type, such as four
    // MaterialButtons and four TextViews, so reordering parameters without matching bind would
    // swap views with no error.
    this.rootView = rootView;
    this.lostPasswordAskContainer = lostPasswordAskContainer;
    this.lostPasswordBackButton = lostPasswordBackButton;
    this.lostPasswordBottomTitle = lostPasswordBottomTitle;
    this.lostPasswordBottomView = lostPasswordBottomView;
    this.lostPasswordCheckBottomInstructions = lostPasswordCheckBottomInstructions;
    this.lostPasswordCheckBottomTitle = lostPasswordCheckBottomTitle;
    this.lostPasswordCheckBottomView = lostPasswordCheckBottomView;
    this.lostPasswordCheckButton = lostPasswordCheckButton;
    this.lostPasswordCheckContainer = lostPasswordCheckContainer;
    this.lostPasswordCheckPilot = lostPasswordCheckPilot;
    this.lostPasswordCloseButton = lostPasswordCloseButton;
    this.lostPasswordEmailField = lostPasswordEmailField;
    this.lostPasswordPilot = lostPasswordPilot;
    this.lostPasswordSendButton = lostPasswordSendButton;
    this.lostPasswordTitle = lostPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLostPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no layout params come from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLostPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and false stops the inflater from attaching and
    // returning the parent. When attachToParent is true, the root is added below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_lost_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLostPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so a break leaves id holding the first id not found.
    // For example, if lost_password_check_pilot is absent, nine lookups succeed, the tenth breaks,
    // and the five ids after it are never checked.
    missingId: {
      id = R.id.lost_password_ask_container;
      // Finds a descendant of rootView, never rootView itself. Assigning the result to a typed
      // local means a view of the wrong class throws ClassCastException instead of breaking.
      ConstraintLayout lostPasswordAskContainer = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordAskContainer == null) {
        break missingId;
      }

      id = R.id.lost_password_back_button;
      MaterialButton lostPasswordBackButton = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordBackButton == null) {
        break missingId;
      }

      id = R.id.lost_password_bottom_title;
      TextView lostPasswordBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordBottomTitle == null) {
        break missingId;
      }

      id = R.id.lost_password_bottom_view;
      ConstraintLayout lostPasswordBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordBottomView == null) {
        break missingId;
      }

      id = R.id.lost_password_check_bottom_instructions;
      TextView lostPasswordCheckBottomInstructions = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordCheckBottomInstructions == null) {
        break missingId;
      }

      id = R.id.lost_password_check_bottom_title;
      TextView lostPasswordCheckBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordCheckBottomTitle == null) {
        break missingId;
      }

      id = R.id.lost_password_check_bottom_view;
      ConstraintLayout lostPasswordCheckBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordCheckBottomView == null) {
        break missingId;
      }

      id = R.id.lost_password_check_button;
      MaterialButton lostPasswordCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordCheckButton == null) {
        break missingId;
      }

      id = R.id.lost_password_check_container;
      ConstraintLayout lostPasswordCheckContainer = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordCheckContainer == null) {
        break missingId;
      }

      id = R.id.lost_password_check_pilot;
      // As with the other Lottie view, any other view class under this id fails at this
      // assignment.
      LottieAnimationView lostPasswordCheckPilot = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordCheckPilot == null) {
        break missingId;
      }

      id = R.id.lost_password_close_button;
      MaterialButton lostPasswordCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordCloseButton == null) {
        break missingId;
      }

      id = R.id.lost_password_email_field;
      TextInputLayout lostPasswordEmailField = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordEmailField == null) {
        break missingId;
      }

      id = R.id.lost_password_pilot;
      LottieAnimationView lostPasswordPilot = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordPilot == null) {
        break missingId;
      }

      id = R.id.lost_password_send_button;
      MaterialButton lostPasswordSendButton = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordSendButton == null) {
        break missingId;
      }

      id = R.id.lost_password_title;
      TextView lostPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordTitle == null) {
        break missingId;
      }

      // Runs only when all fifteen views were found; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentLostPasswordBinding((ConstraintLayout) rootView,
          lostPasswordAskContainer, lostPasswordBackButton, lostPasswordBottomTitle,
          lostPasswordBottomView, lostPasswordCheckBottomInstructions,
          lostPasswordCheckBottomTitle, lostPasswordCheckBottomView, lostPasswordCheckButton,
          lostPasswordCheckContainer, lostPasswordCheckPilot, lostPasswordCloseButton,
          lostPasswordEmailField, lostPasswordPilot, lostPasswordSendButton, lostPasswordTitle);
    }
    // Looks up the name behind the id left by the break, in package:type/entry form. An id unknown
    // to these resources throws Resources.NotFoundException before the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
