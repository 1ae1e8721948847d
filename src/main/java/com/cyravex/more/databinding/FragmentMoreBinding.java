/*
 * Binds the fragment_more layout to typed fields, one for each required child view. Both inflate
 * overloads inflate the layout and then hand its root to bind. bind looks up every child by id in
 * a fixed order, builds the nested toolbar binding from the included toolbar view, and passes
 * everything to the private constructor. The first child that cannot be found aborts the whole
 * binding with a NullPointerException naming that id, so an instance always has every field
 * filled.
 */
package com.cyravex.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cyravex.more.R;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * The same object is exposed through getRoot and through globalLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, cast in bind; it is not a separate child.
   */
  public final ConstraintLayout globalLayout;

  public final TextView moreAppVersion;

  public final AppCompatImageView moreHomeCompanionButton;

  public final MaterialCardView moreHomeCompanionCard;

  public final MaterialCardView moreHomeCompanionLogoCard;

  public final TextView moreHomeCompanionTitle;

  /**
   * A plain View, so any widget type with this id is accepted.
   */
  public final View moreHomeDividerHelpPrivacy;

  public final AppCompatImageView moreHomeHelpButton;

  public final ConstraintLayout moreHomeHelpCard;

  public final TextView moreHomeHelpDescription;

  public final MaterialCardView moreHomeHelpLogoCard;

  public final TextView moreHomeHelpTitle;

  public final MaterialCardView moreHomeHelpandprivacyCard;

  public final AppCompatImageView moreHomePrivacyButton;

  public final ConstraintLayout moreHomePrivacyCard;

  public final MaterialCardView moreHomePrivacyLogoCard;

  public final TextView moreHomePrivacyTitle;

  public final AppCompatImageView moreHomeProfileButton;

  public final MaterialCardView moreHomeProfileCard;

  public final TextView moreHomeProfileDescription;

  public final TextView moreHomeProfileDisplayname;

  public final TextView moreHomeProfileInitials;

  public final MaterialCardView moreHomeProfileInitialsCard;

  public final MaterialButton moreLogoutButton;

  /**
   * A binding of its own rather than a view. It is built by binding the included view found under
   * toolbar_layout.
   */
  public final LayoutToolbarLogoCenteredBinding toolbarLayout;

  /**
   * Private, so a binding only ever comes from bind, and bind has already checked every argument
   * for null.
   */
  private FragmentMoreBinding(ConstraintLayout rootView,
      ConstraintLayout globalLayout, TextView moreAppVersion,
      AppCompatImageView moreHomeCompanionButton,
      MaterialCardView moreHomeCompanionCard,
      MaterialCardView moreHomeCompanionLogoCard,
      TextView moreHomeCompanionTitle, View moreHomeDividerHelpPrivacy,
      AppCompatImageView moreHomeHelpButton, ConstraintLayout moreHomeHelpCard,
      TextView moreHomeHelpDescription, MaterialCardView moreHomeHelpLogoCard,
      TextView moreHomeHelpTitle, MaterialCardView moreHomeHelpandprivacyCard,
      AppCompatImageView moreHomePrivacyButton,
      ConstraintLayout moreHomePrivacyCard,
      MaterialCardView moreHomePrivacyLogoCard, TextView moreHomePrivacyTitle,
      AppCompatImageView moreHomeProfileButton,
      MaterialCardView moreHomeProfileCard,
      TextView moreHomeProfileDescription,
      TextView moreHomeProfileDisplayname, TextView moreHomeProfileInitials,
      MaterialCardView moreHomeProfileInitialsCard,
      MaterialButton moreLogoutButton,
      LayoutToolbarLogoCenteredBinding toolbarLayout) {
    this.rootView = rootView;
    this.globalLayout = globalLayout;
    this.moreAppVersion = moreAppVersion;
    this.moreHomeCompanionButton = moreHomeCompanionButton;
    this.moreHomeCompanionCard = moreHomeCompanionCard;
    this.moreHomeCompanionLogoCard = moreHomeCompanionLogoCard;
    this.moreHomeCompanionTitle = moreHomeCompanionTitle;
    this.moreHomeDividerHelpPrivacy = moreHomeDividerHelpPrivacy;
    this.moreHomeHelpButton = moreHomeHelpButton;
    this.moreHomeHelpCard = moreHomeHelpCard;
    this.moreHomeHelpDescription = moreHomeHelpDescription;
    this.moreHomeHelpLogoCard = moreHomeHelpLogoCard;
    this.moreHomeHelpTitle = moreHomeHelpTitle;
    this.moreHomeHelpandprivacyCard = moreHomeHelpandprivacyCard;
    this.moreHomePrivacyButton = moreHomePrivacyButton;
    this.moreHomePrivacyCard = moreHomePrivacyCard;
    this.moreHomePrivacyLogoCard = moreHomePrivacyLogoCard;
    this.moreHomePrivacyTitle = moreHomePrivacyTitle;
    this.moreHomeProfileButton = moreHomeProfileButton;
    this.moreHomeProfileCard = moreHomeProfileCard;
    this.moreHomeProfileDescription = moreHomeProfileDescription;
    this.moreHomeProfileDisplayname = moreHomeProfileDisplayname;
    this.moreHomeProfileInitials = moreHomeProfileInitials;
    this.moreHomeProfileInitialsCard = moreHomeProfileInitialsCard;
    this.moreLogoutButton = moreLogoutButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  public static FragmentMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand lets the parent supply layout params while
    // the attach flag controls attachment; if the flag is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated root of this layout. The root must be a ConstraintLayout, and each id
   * must be found among its descendants with the declared type.
   */
  public static FragmentMoreBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // A root of any other type fails here with a ClassCastException before any lookup runs.
      ConstraintLayout globalLayout = (ConstraintLayout) rootView;

      id = R.id.more_app_version;
      // The lookup returns a generic type, so a view that exists with this id but has the wrong
      // class fails when it is assigned, with a ClassCastException rather than the missing-view
      // error.
      TextView moreAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (moreAppVersion == null) {
        break missingId;
      }

      id = R.id.more_home_companion_button;
      AppCompatImageView moreHomeCompanionButton = ViewBindings.findChildViewById(rootView, id);
      if (moreHomeCompanionButton == null) {
        break missingId;
      }

      id = R.id.more_home_companion_card;
      MaterialCardView moreHomeCompanionCard = ViewBindings.findChildViewById(rootView, id);
      if (moreHomeCompanionCard == null) {
        break missingId;
      }

      id = R.id.more_home_companion_logo_card;
      MaterialCardView moreHomeCompanionLogoCard = ViewBindings.findChildViewById(rootView, id);
      if (moreHomeCompanionLogoCard == null) {
        break missingId;
      }

      id = R.id.more_home_companion_title;
      TextView moreHomeCompanionTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreHomeCompanionTitle == null) {
        break missingId;
      }

      id = R.id.more_home_divider_help_privacy;
      View moreHomeDividerHelpPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (moreHomeDividerHelpPrivacy == null) {
        break missingId;
      }

      id = R.id.more_home_help_button;
      AppCompatImageView moreHomeHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (moreHomeHelpButton == null) {
        break missingId;
      }

      id = R.id.more_home_help_card;
      // Under this id the help card is a ConstraintLayout, while the other cards are
      // MaterialCardView; the layout must keep those types.
      ConstraintLayout moreHomeHelpCard = ViewBindings.findChildViewById(rootView, id);
      if (moreHomeHelpCard == null) {
        break missingId;
      }

      id = R.id.more_home_help_description;
      TextView moreHomeHelpDescription = ViewBindings.findChildViewById(rootView, id);
      if (moreHomeHelpDescription == null) {
        break missingId;
      }

      id = R.id.more_home_help_logo_card;
      MaterialCardView moreHomeHelpLogoCard = ViewBindings.findChildViewById(rootView, id);
      if (moreHomeHelpLogoCard == null) {
        break missingId;
      }

      id = R.id.more_home_help_title;
      TextView moreHomeHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreHomeHelpTitle == null) {
        break missingId;
      }

      id = R.id.more_home_helpandprivacy_card;
      MaterialCardView moreHomeHelpandprivacyCard = ViewBindings.findChildViewById(rootView, id);
      if (moreHomeHelpandprivacyCard == null) {
        break missingId;
      }

      id = R.id.more_home_privacy_button;
      AppCompatImageView moreHomePrivacyButton = ViewBindings.findChildViewById(rootView, id);
      if (moreHomePrivacyButton == null) {
        break missingId;
      }

      id = R.id.more_home_privacy_card;
      ConstraintLayout moreHomePrivacyCard = ViewBindings.findChildViewById(rootView, id);
      if (moreHomePrivacyCard == null) {
        break missingId;
      }

      id = R.id.more_home_privacy_logo_card;
      MaterialCardView moreHomePrivacyLogoCard = ViewBindings.findChildViewById(rootView, id);
      if (moreHomePrivacyLogoCard == null) {
        break missingId;
      }

      id = R.id.more_home_privacy_title;
      TextView moreHomePrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreHomePrivacyTitle == null) {
        break missingId;
      }

      id = R.id.more_home_profile_button;
      AppCompatImageView moreHomeProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (moreHomeProfileButton == null) {
        break missingId;
      }

      id = R.id.more_home_profile_card;
      MaterialCardView moreHomeProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (moreHomeProfileCard == null) {
        break missingId;
      }

      id = R.id.more_home_profile_description;
      TextView moreHomeProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (moreHomeProfileDescription == null) {
        break missingId;
      }

      id = R.id.more_home_profile_displayname;
      TextView moreHomeProfileDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (moreHomeProfileDisplayname == null) {
        break missingId;
      }

      id = R.id.more_home_profile_initials;
      TextView moreHomeProfileInitials = ViewBindings.findChildViewById(rootView, id);
      if (moreHomeProfileInitials == null) {
        break missingId;
      }

      id = R.id.more_home_profile_initials_card;
      MaterialCardView moreHomeProfileInitialsCard = ViewBindings.findChildViewById(rootView, id);
      if (moreHomeProfileInitialsCard == null) {
        break missingId;
      }

      id = R.id.more_logout_button;
      MaterialButton moreLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (moreLogoutButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View and then bound as a nested layout. That nested bind needs a
      // CoordinatorLayout root holding toolbar and toolbarImageView, or it throws on its own.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarLogoCenteredBinding binding_toolbarLayout = LayoutToolbarLogoCenteredBinding.bind(toolbarLayout);

      // Reached only when all required lookups succeeded.
      return new FragmentMoreBinding((ConstraintLayout) rootView, globalLayout, moreAppVersion,
          moreHomeCompanionButton, moreHomeCompanionCard, moreHomeCompanionLogoCard,
          moreHomeCompanionTitle, moreHomeDividerHelpPrivacy, moreHomeHelpButton,
          moreHomeHelpCard, moreHomeHelpDescription, moreHomeHelpLogoCard, moreHomeHelpTitle,
          moreHomeHelpandprivacyCard, moreHomePrivacyButton, moreHomePrivacyCard,
          moreHomePrivacyLogoCard, moreHomePrivacyTitle, moreHomeProfileButton, moreHomeProfileCard,
          moreHomeProfileDescription, moreHomeProfileDisplayname, moreHomeProfileInitials,
          moreHomeProfileInitialsCard, moreLogoutButton, binding_toolbarLayout);
    }
    // id still holds the last id tried, which is the missing one. For example, if the logout
    // button is absent, the name ends in ":id/more_logout_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
