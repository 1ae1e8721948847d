/*
 * Holds typed references to the views of the privacy-conditions fragment layout. These are a back
 * button, a delete button, and two parallel sections named Cgu and Policy, each with a container,
 * an image, a title and a read button. A caller uses inflate or bind once and then reads the
 * public fields instead of searching the view tree again. bind checks every required child and
 * throws rather than return a partly filled binding.
 */
package com.cyravex.privacyconditions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyravex.privacyconditions.R;

public final class FragmentPrivacyConditionsBinding implements ViewBinding {
  /**
   * rootView and content point to the same object, because bind passes the root, cast to
   * ConstraintLayout, for both.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout content;

  public final MaterialButton privacyConditionsBackButton;

  public final ConstraintLayout privacyConditionsCguContainer;

  public final AppCompatImageView privacyConditionsCguImage;

  public final MaterialButton privacyConditionsCguReadButton;

  public final AppCompatTextView privacyConditionsCguTitle;

  public final MaterialButton privacyConditionsDeleteButton;

  public final ConstraintLayout privacyConditionsPolicyContainer;

  public final AppCompatImageView privacyConditionsPolicyImage;

  public final MaterialButton privacyConditionsPolicyReadButton;

  public final AppCompatTextView privacyConditionsPolicyTitle;

  /**
   * Private, so instances come only through bind, which has already checked every argument for
   * null.
   */
  private FragmentPrivacyConditionsBinding(ConstraintLayout rootView,
      ConstraintLayout content, MaterialButton privacyConditionsBackButton,
      ConstraintLayout privacyConditionsCguContainer,
      AppCompatImageView privacyConditionsCguImage,
      MaterialButton privacyConditionsCguReadButton,
      AppCompatTextView privacyConditionsCguTitle,
      MaterialButton privacyConditionsDeleteButton,
      ConstraintLayout privacyConditionsPolicyContainer,
      AppCompatImageView privacyConditionsPolicyImage,
      MaterialButton privacyConditionsPolicyReadButton,
      AppCompatTextView privacyConditionsPolicyTitle) {
    this.rootView = rootView;
    this.content = content;
    this.privacyConditionsBackButton = privacyConditionsBackButton;
    this.privacyConditionsCguContainer = privacyConditionsCguContainer;
    this.privacyConditionsCguImage = privacyConditionsCguImage;
    this.privacyConditionsCguReadButton = privacyConditionsCguReadButton;
    this.privacyConditionsCguTitle = privacyConditionsCguTitle;
    this.privacyConditionsDeleteButton = privacyConditionsDeleteButton;
    this.privacyConditionsPolicyContainer = privacyConditionsPolicyContainer;
    this.privacyConditionsPolicyImage = privacyConditionsPolicyImage;
    this.privacyConditionsPolicyReadButton = privacyConditionsPolicyReadButton;
    this.privacyConditionsPolicyTitle = privacyConditionsPolicyTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  public static FragmentPrivacyConditionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPrivacyConditionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachment off and added by hand below. This way the
    // returned root is the inflated view itself, not the parent. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_privacy_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Any other type fails with a ClassCastException before any
   * id is checked.
   */
  public static FragmentPrivacyConditionsBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the return. id always holds the last id
    // tried, so it names the missing view in the exception below.
    missingId: {
      // The root view itself doubles as the "content" container
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.privacy_conditions_back_button;
      // findChildViewById searches rootView's descendants and returns null when the id is absent.
      // Every lookup below follows the same check-then-break pattern in this fixed order.
      MaterialButton privacyConditionsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyConditionsBackButton == null) {
        break missingId;
      }

      id = R.id.privacy_conditions_cgu_container;
      ConstraintLayout privacyConditionsCguContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyConditionsCguContainer == null) {
        break missingId;
      }

      id = R.id.privacy_conditions_cgu_image;
      AppCompatImageView privacyConditionsCguImage = ViewBindings.findChildViewById(rootView, id);
      if (privacyConditionsCguImage == null) {
        break missingId;
      }

      id = R.id.privacy_conditions_cgu_read_button;
      MaterialButton privacyConditionsCguReadButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyConditionsCguReadButton == null) {
        break missingId;
      }

      id = R.id.privacy_conditions_cgu_title;
      AppCompatTextView privacyConditionsCguTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyConditionsCguTitle == null) {
        break missingId;
      }

      // Example: if the layout lacks the delete button, the five lookups above succeed, this
      // lookup returns null, the block is left with id still set to this button's id, and the
      // exception names privacy_conditions_delete_button.
      id = R.id.privacy_conditions_delete_button;
      MaterialButton privacyConditionsDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyConditionsDeleteButton == null) {
        break missingId;
      }

      id = R.id.privacy_conditions_policy_container;
      ConstraintLayout privacyConditionsPolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyConditionsPolicyContainer == null) {
        break missingId;
      }

      id = R.id.privacy_conditions_policy_image;
      AppCompatImageView privacyConditionsPolicyImage = ViewBindings.findChildViewById(rootView, id);
      if (privacyConditionsPolicyImage == null) {
        break missingId;
      }

      id = R.id.privacy_conditions_policy_read_button;
      MaterialButton privacyConditionsPolicyReadButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyConditionsPolicyReadButton == null) {
        break missingId;
      }

      id = R.id.privacy_conditions_policy_title;
      AppCompatTextView privacyConditionsPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyConditionsPolicyTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups have found their views.
      return new FragmentPrivacyConditionsBinding((ConstraintLayout) rootView, content,
          privacyConditionsBackButton, privacyConditionsCguContainer, privacyConditionsCguImage,
          privacyConditionsCguReadButton, privacyConditionsCguTitle, privacyConditionsDeleteButton,
          privacyConditionsPolicyContainer, privacyConditionsPolicyImage,
          privacyConditionsPolicyReadButton, privacyConditionsPolicyTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so handlers catching only inflation or state
    // exceptions will not stop it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
