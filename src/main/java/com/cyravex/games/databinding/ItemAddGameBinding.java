/*
 * Inflates or binds the item_add_game layout and exposes its form views as final fields. inflate
 * creates the tree and defers to bind. bind searches for each id in a fixed order and keeps the
 * current id in a local, so the first absent one can be named. When all are present, the root is
 * cast to ConstraintLayout and passed with them to the private constructor. Otherwise a
 * NullPointerException carrying the id's resource name is thrown, and no binding is made.
 */
package com.cyravex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.games.R;

public final class ItemAddGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout codeGameField;

  @NonNull
  public final ConstraintLayout gamesAddCard;

  @NonNull
  public final AppCompatTextView gamesAddLine1Title;

  @NonNull
  public final AppCompatTextView gamesAddLine2Title;

  @NonNull
  public final MaterialButton itemGameActionButton;

  private ItemAddGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout codeGameField, @NonNull ConstraintLayout gamesAddCard,
      @NonNull AppCompatTextView gamesAddLine1Title,
      @NonNull AppCompatTextView gamesAddLine2Title,
      @NonNull MaterialButton itemGameActionButton) {
    this.rootView = rootView;
    this.codeGameField = codeGameField;
    this.gamesAddCard = gamesAddCard;
    this.gamesAddLine1Title = gamesAddLine1Title;
    this.gamesAddLine2Title = gamesAddLine2Title;
    this.itemGameActionButton = itemGameActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root without attaching it, so the
    // root's size settings from the layout are kept.
    View root = inflater.inflate(R.layout.item_add_game, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGameBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.code_game_field;
      // The result is cast to TextInputLayout at this assignment, so a view with this id of
      // another class fails with ClassCastException instead of the missing-id message.
      TextInputLayout codeGameField = ViewBindings.findChildViewById(rootView, id);
      if (codeGameField == null) {
        break missingId;
      }

      id = R.id.games_add_card;
      ConstraintLayout gamesAddCard = ViewBindings.findChildViewById(rootView, id);
      if (gamesAddCard == null) {
        break missingId;
      }

      id = R.id.games_add_line1_title;
      AppCompatTextView gamesAddLine1Title = ViewBindings.findChildViewById(rootView, id);
      if (gamesAddLine1Title == null) {
        break missingId;
      }

      id = R.id.games_add_line2_title;
      AppCompatTextView gamesAddLine2Title = ViewBindings.findChildViewById(rootView, id);
      if (gamesAddLine2Title == null) {
        break missingId;
      }

      id = R.id.item_game_action_button;
      MaterialButton itemGameActionButton = ViewBindings.findChildViewById(rootView, id);
      if (itemGameActionButton == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a root of another type fails with
      // ClassCastException once every child is found.
      return new ItemAddGameBinding((ConstraintLayout) rootView, codeGameField, gamesAddCard,
          gamesAddLine1Title, gamesAddLine2Title, itemGameActionButton);
    }
    // If, say, games_add_card and item_game_action_button are both absent, id was last set to
    // games_add_card, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
