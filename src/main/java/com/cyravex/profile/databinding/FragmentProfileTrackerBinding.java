/*
 * Holds typed references to the root and eleven children of the tracker profile layout. inflate
 * inflates R.layout.fragment_profile_tracker, may add it to a parent, and hands the root to bind;
 * bind also serves callers holding an existing view tree. bind looks up each child by id in a
 * fixed order and constructs the binding only if all are present. Otherwise it throws, naming the
 * first absent id. The instance keeps no other state.
 */
package com.cyravex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyravex.profile.R;

public final class FragmentProfileTrackerBinding implements ViewBinding {
  /**
   * No public field exposes the root; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton profileTrackerBackButton;

  @NonNull
  public final ConstraintLayout profileTrackerContainerButton;

  @NonNull
  public final TextView profileTrackerDescription;

  @NonNull
  public final TextView profileTrackerDescriptionMoreDetails;

  @NonNull
  public final ShapeableImageView profileTrackerPicture;

  @NonNull
  public final MaterialButton profileTrackerRepairButton;

  @NonNull
  public final TextView profileTrackerTitle;

  @NonNull
  public final MaterialButton profileTrackerUnlinkButton;

  @NonNull
  public final CardView profileTrackerWarningCard;

  @NonNull
  public final AppCompatImageView profileTrackerWarningImage;

  @NonNull
  public final TextView profileTrackerWarningMessage;

  /**
   * Only bind calls this, after every lookup succeeded, so each field is non-null.
   */
  private FragmentProfileTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton profileTrackerBackButton,
      @NonNull ConstraintLayout profileTrackerContainerButton,
      @NonNull TextView profileTrackerDescription,
      @NonNull TextView profileTrackerDescriptionMoreDetails,
      @NonNull ShapeableImageView profileTrackerPicture,
      @NonNull MaterialButton profileTrackerRepairButton, @NonNull TextView profileTrackerTitle,
      @NonNull MaterialButton profileTrackerUnlinkButton,
      @NonNull CardView profileTrackerWarningCard,
      @NonNull AppCompatImageView profileTrackerWarningImage,
      @NonNull TextView profileTrackerWarningMessage) {
    this.rootView = rootView;
    this.profileTrackerBackButton = profileTrackerBackButton;
    this.profileTrackerContainerButton = profileTrackerContainerButton;
    this.profileTrackerDescription = profileTrackerDescription;
    this.profileTrackerDescriptionMoreDetails = profileTrackerDescriptionMoreDetails;
    this.profileTrackerPicture = profileTrackerPicture;
    this.profileTrackerRepairButton = profileTrackerRepairButton;
    this.profileTrackerTitle = profileTrackerTitle;
    this.profileTrackerUnlinkButton = profileTrackerUnlinkButton;
    this.profileTrackerWarningCard = profileTrackerWarningCard;
    this.profileTrackerWarningImage = profileTrackerWarningImage;
    this.profileTrackerWarningMessage = profileTrackerWarningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and passed
    // to bind; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_profile_tracker, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTrackerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found, and
    // the code after the block reports it.
    missingId: {
      // Unlike the profile binding, the root is not cast up front. A root that is not a
      // ConstraintLayout is caught only by the cast in the constructor call, after all eleven
      // lookups pass.
      id = R.id.profile_tracker_back_button;
      // The found view is cast to the declared type on assignment, so a view of another class
      // throws ClassCastException instead of counting as missing.
      MaterialButton profileTrackerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerBackButton == null) {
        break missingId;
      }

      id = R.id.profile_tracker_container_button;
      ConstraintLayout profileTrackerContainerButton = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerContainerButton == null) {
        break missingId;
      }

      id = R.id.profile_tracker_description;
      TextView profileTrackerDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerDescription == null) {
        break missingId;
      }

      id = R.id.profile_tracker_description_more_details;
      TextView profileTrackerDescriptionMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerDescriptionMoreDetails == null) {
        break missingId;
      }

      // The search covers only this root's descendants, so the same id in the profile layout
      // resolves to a separate view in that binding.
      id = R.id.profile_tracker_picture;
      ShapeableImageView profileTrackerPicture = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerPicture == null) {
        break missingId;
      }

      id = R.id.profile_tracker_repair_button;
      MaterialButton profileTrackerRepairButton = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerRepairButton == null) {
        break missingId;
      }

      // The first null ends the search: if profile_tracker_title and
      // profile_tracker_warning_message are both missing, only profile_tracker_title is named.
      id = R.id.profile_tracker_title;
      TextView profileTrackerTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerTitle == null) {
        break missingId;
      }

      id = R.id.profile_tracker_unlink_button;
      MaterialButton profileTrackerUnlinkButton = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerUnlinkButton == null) {
        break missingId;
      }

      id = R.id.profile_tracker_warning_card;
      CardView profileTrackerWarningCard = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerWarningCard == null) {
        break missingId;
      }

      id = R.id.profile_tracker_warning_image;
      AppCompatImageView profileTrackerWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerWarningImage == null) {
        break missingId;
      }

      id = R.id.profile_tracker_warning_message;
      TextView profileTrackerWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerWarningMessage == null) {
        break missingId;
      }

      // Here the root is cast to ConstraintLayout; any other root type throws ClassCastException
      // at this point.
      return new FragmentProfileTrackerBinding((ConstraintLayout) rootView,
          profileTrackerBackButton, profileTrackerContainerButton, profileTrackerDescription,
          profileTrackerDescriptionMoreDetails, profileTrackerPicture, profileTrackerRepairButton,
          profileTrackerTitle, profileTrackerUnlinkButton, profileTrackerWarningCard,
          profileTrackerWarningImage, profileTrackerWarningMessage);
    }
    // getResourceName gives the id's full name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a binding is either complete or never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
