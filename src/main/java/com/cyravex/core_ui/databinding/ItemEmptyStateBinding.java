/*
 * Holds typed references to the views of an empty-state layout: a ConstraintLayout root with an
 * action button, an illustration, and title, description and sub-label texts. bind builds it from
 * an existing view tree. It looks up each child by id in a fixed order and fails on the first one
 * that is absent.
 */
package com.cyravex.core_ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.R;

public final class ItemEmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView subLabelText;

  @NonNull
  public final TextView titleText;

  public ItemEmptyStateBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView illustration, @NonNull TextView descriptionText,
      @NonNull TextView subLabelText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.illustration = illustration;
    this.descriptionText = descriptionText;
    this.subLabelText = subLabelText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it names exactly the child that was missing,
    // and no later lookups are tried.
    missingId: {
      // Lookups run button, illustration, description, sub-label, title; if both the button and
      // the title are missing, the error names the button id because it comes first.
      id = R.id.item_empty_button;
      Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.item_empty_illustration;
      ImageView illustration = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.item_empty_message_description;
      TextView descriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.item_empty_message_description_sub_label;
      TextView subLabelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subLabelText == null) {
        break missingId;
      }

      id = R.id.item_empty_message_title;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException rather than the NullPointerException below.
      return new ItemEmptyStateBinding((ConstraintLayout) rootView, actionButton, illustration,
          descriptionText, subLabelText, titleText);
    }
    // A missing required child is reported as NullPointerException, with the numeric id resolved
    // to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
