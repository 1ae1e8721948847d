/*
 * Wraps an inflated profile layout in final, typed references to its root and to fourteen child
 * views found by id. Callers either call inflate, which inflates R.layout.fragment_profile and may
 * add it to a parent, or call bind on a view tree they already hold; both paths end in bind. bind
 * resolves every required child in a fixed order and builds the binding only when all are found.
 * Otherwise it throws, naming the first missing id. Once built, an instance holds no other state
 * and its fields never change.
 */
package com.cyravex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyravex.profile.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root itself, so profile and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout profile;

  @NonNull
  public final MaterialButton profileBackButton;

  @NonNull
  public final TextView profileFullname;

  @NonNull
  public final MaterialButton profileGoToChangePasswordButton;

  @NonNull
  public final MaterialButton profileGoToEditButton;

  @NonNull
  public final TextView profileInitials;

  @NonNull
  public final MaterialCardView profileInitialsCard;

  @NonNull
  public final TextView profilePseudo;

  @NonNull
  public final ConstraintLayout profileTopView;

  @NonNull
  public final TextView profileTrackerApplicationConnected;

  @NonNull
  public final AppCompatImageView profileTrackerButton;

  @NonNull
  public final MaterialCardView profileTrackerCard;

  @NonNull
  public final ShapeableImageView profileTrackerIconError;

  @NonNull
  public final ShapeableImageView profileTrackerPicture;

  @NonNull
  public final TextView profileTrackerText;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout profile, @NonNull MaterialButton profileBackButton,
      @NonNull TextView profileFullname, @NonNull MaterialButton profileGoToChangePasswordButton,
      @NonNull MaterialButton profileGoToEditButton, @NonNull TextView profileInitials,
      @NonNull MaterialCardView profileInitialsCard, @NonNull TextView profilePseudo,
      @NonNull ConstraintLayout profileTopView,
      @NonNull TextView profileTrackerApplicationConnected,
      @NonNull AppCompatImageView profileTrackerButton, @NonNull MaterialCardView profileTrackerCard,
      @NonNull ShapeableImageView profileTrackerIconError,
      @NonNull ShapeableImageView profileTrackerPicture, @NonNull TextView profileTrackerText) {
    this.rootView = rootView;
    this.profile = profile;
    this.profileBackButton = profileBackButton;
    this.profileFullname = profileFullname;
    this.profileGoToChangePasswordButton = profileGoToChangePasswordButton;
    this.profileGoToEditButton = profileGoToEditButton;
    this.profileInitials = profileInitials;
    this.profileInitialsCard = profileInitialsCard;
    this.profilePseudo = profilePseudo;
    this.profileTopView = profileTopView;
    this.profileTrackerApplicationConnected = profileTrackerApplicationConnected;
    this.profileTrackerButton = profileTrackerButton;
    this.profileTrackerCard = profileTrackerCard;
    this.profileTrackerIconError = profileTrackerIconError;
    this.profileTrackerPicture = profileTrackerPicture;
    this.profileTrackerText = profileTrackerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are not turned into LayoutParams;
    // use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because with true LayoutInflater
    // returns the parent instead of the inflated root, and bind needs the root. The parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was
    // missing. Leaving the block by break is the only way to reach the throw below.
    missingId: {
      // The root must be a ConstraintLayout; any other type throws ClassCastException here, before
      // any child is searched.
      ConstraintLayout profile = (ConstraintLayout) rootView;

      id = R.id.profile_back_button;
      // findChildViewById searches the root's descendants, and the result is cast to the declared
      // type on assignment. A view of the wrong class therefore throws ClassCastException rather
      // than being reported as missing.
      MaterialButton profileBackButton = ViewBindings.findChildViewById(rootView, id);
      if (profileBackButton == null) {
        break missingId;
      }

      id = R.id.profile_fullname;
      TextView profileFullname = ViewBindings.findChildViewById(rootView, id);
      if (profileFullname == null) {
        break missingId;
      }

      id = R.id.profile_go_to_change_password_button;
      MaterialButton profileGoToChangePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (profileGoToChangePasswordButton == null) {
        break missingId;
      }

      id = R.id.profile_go_to_edit_button;
      MaterialButton profileGoToEditButton = ViewBindings.findChildViewById(rootView, id);
      if (profileGoToEditButton == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null. If profile_initials and
      // profile_pseudo are both absent, only profile_initials is reported.
      id = R.id.profile_initials;
      TextView profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }

      id = R.id.profile_initials_card;
      MaterialCardView profileInitialsCard = ViewBindings.findChildViewById(rootView, id);
      if (profileInitialsCard == null) {
        break missingId;
      }

      id = R.id.profile_pseudo;
      TextView profilePseudo = ViewBindings.findChildViewById(rootView, id);
      if (profilePseudo == null) {
        break missingId;
      }

      id = R.id.profile_top_view;
      ConstraintLayout profileTopView = ViewBindings.findChildViewById(rootView, id);
      if (profileTopView == null) {
        break missingId;
      }

      id = R.id.profile_tracker_application_connected;
      TextView profileTrackerApplicationConnected = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerApplicationConnected == null) {
        break missingId;
      }

      id = R.id.profile_tracker_button;
      AppCompatImageView profileTrackerButton = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerButton == null) {
        break missingId;
      }

      id = R.id.profile_tracker_card;
      MaterialCardView profileTrackerCard = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerCard == null) {
        break missingId;
      }

      id = R.id.profile_tracker_icon_error;
      ShapeableImageView profileTrackerIconError = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerIconError == null) {
        break missingId;
      }

      id = R.id.profile_tracker_picture;
      ShapeableImageView profileTrackerPicture = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerPicture == null) {
        break missingId;
      }

      id = R.id.profile_tracker_text;
      TextView profileTrackerText = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as profile.
      return new FragmentProfileBinding((ConstraintLayout) rootView, profile, profileBackButton,
          profileFullname, profileGoToChangePasswordButton, profileGoToEditButton, profileInitials,
          profileInitialsCard, profilePseudo, profileTopView, profileTrackerApplicationConnected,
          profileTrackerButton, profileTrackerCard, profileTrackerIconError, profileTrackerPicture,
          profileTrackerText);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry. An id the
    // resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so a caller never sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
