/*
 * Binds one tab of the conversations list: a ConstraintLayout root with a FadingRecyclerView and a
 * SwipeRefreshLayout. The inflate methods create the layout and pass it to bind, which looks up
 * the two ids in order. bind returns a binding only when both are present, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.cyravex.messaging.databinding;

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
import com.cyravex.messaging.R;

/**
 * Instances come only from bind. The recycler view and swipe container fields keep referring to
 * the views found at bind time.
 */
public final class FragmentConversationsListTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FadingRecyclerView conversationsListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout conversationsListSwipeContainer;

  private FragmentConversationsListTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FadingRecyclerView conversationsListRecyclerView,
      @NonNull SwipeRefreshLayout conversationsListSwipeContainer) {
    this.rootView = rootView;
    this.conversationsListRecyclerView = conversationsListRecyclerView;
    this.conversationsListSwipeContainer = conversationsListSwipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationsListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationsListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done by the addView below, so with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_conversations_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationsListTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The recycler view is checked first. If it is absent, id still holds its value at the break,
    // and the swipe container is never looked up.
    missingId: {
      id = R.id.conversations_list_recycler_view;
      // The result is cast to FadingRecyclerView, so a plain RecyclerView under this id throws
      // ClassCastException instead of being treated as missing.
      FadingRecyclerView conversationsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (conversationsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.conversations_list_swipe_container;
      SwipeRefreshLayout conversationsListSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationsListSwipeContainer == null) {
        break missingId;
      }

      // Only reached when both lookups succeed. The root cast requires the inflated layout's root
      // to be a ConstraintLayout.
      return new FragmentConversationsListTabBinding((ConstraintLayout) rootView,
          conversationsListRecyclerView, conversationsListSwipeContainer);
    }
    // The saved id is resolved to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
