/*
 * Inflates or binds the fragment_games_list_tab layout and keeps its recycler view and
 * swipe-refresh container as final fields. Either inflate overload builds the tree and passes its
 * root to bind. bind resolves games_list_recycler_view and then games_list_swipe_container in that
 * order. The root is cast to ConstraintLayout only after both are found, and the first missing id
 * ends binding with a NullPointerException.
 */
package com.cyravex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.core_ui.components.FadingRecyclerView;
import com.cyravex.games.R;

public final class FragmentGamesListTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FadingRecyclerView gamesListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout gamesListSwipeContainer;

  private FragmentGamesListTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FadingRecyclerView gamesListRecyclerView,
      @NonNull SwipeRefreshLayout gamesListSwipeContainer) {
    this.rootView = rootView;
    this.gamesListRecyclerView = gamesListRecyclerView;
    this.gamesListSwipeContainer = gamesListSwipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamesListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can size the root's layout params; attaching is left
    // to the check below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_games_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamesListTabBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.games_list_recycler_view;
      FadingRecyclerView gamesListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // Stopping at the first null means later ids go unchecked; if both views are missing, only
      // games_list_recycler_view is named in the message.
      if (gamesListRecyclerView == null) {
        break missingId;
      }

      id = R.id.games_list_swipe_container;
      SwipeRefreshLayout gamesListSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (gamesListSwipeContainer == null) {
        break missingId;
      }

      // The root cast comes last here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after both children were found.
      return new FragmentGamesListTabBinding((ConstraintLayout) rootView, gamesListRecyclerView,
          gamesListSwipeContainer);
    }
    // Gives the full resource name, such as com.cyravex.games:id/games_list_swipe_container, for
    // the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
