/*
 * Binds the conversations list screen: a ConstraintLayout root holding a MainTabLayout and a title
 * TextView. inflate builds the layout and hands it to bind, which finds both children by id in
 * order. It then constructs the binding, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.cyravex.messaging.databinding;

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
import com.cyravex.messaging.R;

/**
 * Built only through bind. The two public fields and the root are fixed for the life of the
 * instance.
 */
public final class FragmentConversationsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainTabLayout conversationsTabLayout;

  @NonNull
  public final TextView conversationsTabTitle;

  private FragmentConversationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainTabLayout conversationsTabLayout,
      @NonNull TextView conversationsTabTitle) {
    this.rootView = rootView;
    this.conversationsTabLayout = conversationsTabLayout;
    this.conversationsTabTitle = conversationsTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. parent only supplies layout params, and addView
    // attaches afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conversations_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If conversations_tab_layout is missing, the break fires with id already set to it, so the
    // title lookup never runs and the exception names the tab layout.
    missingId: {
      id = R.id.conversations_tab_layout;
      MainTabLayout conversationsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationsTabLayout == null) {
        break missingId;
      }

      id = R.id.conversations_tab_title;
      TextView conversationsTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationsTabTitle == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException even when both children exist.
      return new FragmentConversationsListBinding((ConstraintLayout) rootView,
          conversationsTabLayout, conversationsTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
