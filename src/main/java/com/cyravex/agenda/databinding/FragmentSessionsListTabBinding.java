/*
 * Gives typed access to the sessions list tab layout: a ConstraintLayout root holding a
 * FadingRecyclerView and a SwipeRefreshLayout. Both inflate overloads inflate the layout and
 * delegate to bind. bind looks up the two children in order and builds the instance only if both
 * are found, so every field of a constructed object refers to a found view. The fields are final
 * and set once in the private constructor.
 */
package com.cyravex.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.agenda.R;
import com.cyravex.core_ui.components.FadingRecyclerView;

public final class FragmentSessionsListTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FadingRecyclerView sessionsListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout sessionsListSwipeContainer;

  private FragmentSessionsListTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FadingRecyclerView sessionsListRecyclerView,
      @NonNull SwipeRefreshLayout sessionsListSwipeContainer) {
    this.rootView = rootView;
    this.sessionsListRecyclerView = sessionsListRecyclerView;
    this.sessionsListSwipeContainer = sessionsListSwipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionsListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionsListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.fragment_sessions_list_tab, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException on addView; the
    // one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionsListTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sessions_list_recycler_view;
      FadingRecyclerView sessionsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sessionsListRecyclerView == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so a break carries the id of the view that was
      // missing. The recycler view is checked first, so if both views are missing the message
      // names sessions_list_recycler_view.
      id = R.id.sessions_list_swipe_container;
      SwipeRefreshLayout sessionsListSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionsListSwipeContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes bind
      // throw ClassCastException.
      return new FragmentSessionsListTabBinding((ConstraintLayout) rootView,
          sessionsListRecyclerView, sessionsListSwipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
