/*
 * Inflates or binds the item_game layout and exposes its title, text, image, button and container
 * views as final fields. Both inflate overloads create the view tree from the layout and hand its
 * root to bind. bind finds each child by id in a fixed order, stops at the first one absent, and
 * reports that id by resource name in a NullPointerException. When every lookup succeeds, the root
 * is cast to ConstraintLayout and all views go to the private constructor, so each field is set
 * once and never null.
 */
package com.cyravex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyravex.games.R;

public final class ItemGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton itemGameActionButton;

  @NonNull
  public final ConstraintLayout itemGameButtons;

  @NonNull
  public final ConstraintLayout itemGameCard;

  @NonNull
  public final AppCompatTextView itemGameDate;

  @NonNull
  public final AppCompatTextView itemGameDescription;

  @NonNull
  public final ImageView itemGameIllustration;

  @NonNull
  public final AppCompatTextView itemGameRegisterStatus;

  @NonNull
  public final AppCompatTextView itemGameRegistrationDeadline;

  @NonNull
  public final AppCompatTextView itemGameTitle;

  @NonNull
  public final MaterialButton itemGameUnregisterButton;

  /**
   * Reached only from bind after all ten lookups return views, so no field here can be null.
   */
  private ItemGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton itemGameActionButton, @NonNull ConstraintLayout itemGameButtons,
      @NonNull ConstraintLayout itemGameCard, @NonNull AppCompatTextView itemGameDate,
      @NonNull AppCompatTextView itemGameDescription, @NonNull ImageView itemGameIllustration,
      @NonNull AppCompatTextView itemGameRegisterStatus,
      @NonNull AppCompatTextView itemGameRegistrationDeadline,
      @NonNull AppCompatTextView itemGameTitle,
      @NonNull MaterialButton itemGameUnregisterButton) {
    this.rootView = rootView;
    this.itemGameActionButton = itemGameActionButton;
    this.itemGameButtons = itemGameButtons;
    this.itemGameCard = itemGameCard;
    this.itemGameDate = itemGameDate;
    this.itemGameDescription = itemGameDescription;
    this.itemGameIllustration = itemGameIllustration;
    this.itemGameRegisterStatus = itemGameRegisterStatus;
    this.itemGameRegistrationDeadline = itemGameRegistrationDeadline;
    this.itemGameTitle = itemGameTitle;
    this.itemGameUnregisterButton = itemGameUnregisterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the check below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of the id names, and that order decides which id is reported
   * when several are missing. For example, if item_game_date and item_game_title are both absent,
   * id holds item_game_date when the break runs, so the message names item_game_date and
   * item_game_title is never checked.
   */
  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_game_action_button;
      // The returned view is cast to MaterialButton at this assignment, so a view with this id of
      // another type fails with ClassCastException instead of the missing-id message.
      MaterialButton itemGameActionButton = ViewBindings.findChildViewById(rootView, id);
      if (itemGameActionButton == null) {
        break missingId;
      }

      id = R.id.item_game_buttons;
      ConstraintLayout itemGameButtons = ViewBindings.findChildViewById(rootView, id);
      if (itemGameButtons == null) {
        break missingId;
      }

      id = R.id.item_game_card;
      ConstraintLayout itemGameCard = ViewBindings.findChildViewById(rootView, id);
      if (itemGameCard == null) {
        break missingId;
      }

      id = R.id.item_game_date;
      AppCompatTextView itemGameDate = ViewBindings.findChildViewById(rootView, id);
      if (itemGameDate == null) {
        break missingId;
      }

      id = R.id.item_game_description;
      AppCompatTextView itemGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemGameDescription == null) {
        break missingId;
      }

      id = R.id.item_game_illustration;
      // The lookup is cast to ImageView here, so any view found under this id must be an ImageView
      // or a subclass of it.
      ImageView itemGameIllustration = ViewBindings.findChildViewById(rootView, id);
      if (itemGameIllustration == null) {
        break missingId;
      }

      id = R.id.item_game_register_status;
      AppCompatTextView itemGameRegisterStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemGameRegisterStatus == null) {
        break missingId;
      }

      id = R.id.item_game_registration_deadline;
      AppCompatTextView itemGameRegistrationDeadline = ViewBindings.findChildViewById(rootView, id);
      if (itemGameRegistrationDeadline == null) {
        break missingId;
      }

      id = R.id.item_game_title;
      AppCompatTextView itemGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGameTitle == null) {
        break missingId;
      }

      id = R.id.item_game_unregister_button;
      MaterialButton itemGameUnregisterButton = ViewBindings.findChildViewById(rootView, id);
      if (itemGameUnregisterButton == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when every child exists.
      return new ItemGameBinding((ConstraintLayout) rootView, itemGameActionButton, itemGameButtons,
          itemGameCard, itemGameDate, itemGameDescription, itemGameIllustration,
          itemGameRegisterStatus, itemGameRegistrationDeadline, itemGameTitle,
          itemGameUnregisterButton);
    }
    // This gives the package:type/entry form, such as com.cyravex.games:id/item_game_title, for the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix, giving a message such as Missing
    // required view with ID: followed by the full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
