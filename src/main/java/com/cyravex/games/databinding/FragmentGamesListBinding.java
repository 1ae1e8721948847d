/*
 * Inflates or binds the fragment_games_list layout and exposes its tab layout and title view as
 * final fields. inflate builds the tree and hands the root to bind. bind looks up games_tab_layout
 * and then games_tab_title, and stops at the first one that is absent. Only when both are found is
 * the root cast to ConstraintLayout and the binding built.
 */
package com.cyravex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.core_ui.components.MainTabLayout;
import com.cyravex.games.R;

public final class FragmentGamesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainTabLayout gamesTabLayout;

  @NonNull
  public final TextView gamesTabTitle;

  private FragmentGamesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainTabLayout gamesTabLayout, @NonNull TextView gamesTabTitle) {
    this.rootView = rootView;
    this.gamesTabLayout = gamesTabLayout;
    this.gamesTabTitle = gamesTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_games_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamesListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.games_tab_layout;
      // The lookup's result is cast to the declared type, so a view with this id but another class
      // fails with ClassCastException rather than taking the missing-id path.
      MainTabLayout gamesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (gamesTabLayout == null) {
        break missingId;
      }

      id = R.id.games_tab_title;
      TextView gamesTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (gamesTabTitle == null) {
        break missingId;
      }

      return new FragmentGamesListBinding((ConstraintLayout) rootView, gamesTabLayout,
          gamesTabTitle);
    }
    // id still holds the lookup that failed. For example, with games_tab_layout present and
    // games_tab_title absent, the message names games_tab_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
