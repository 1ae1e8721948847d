/*
 * Binds the back button, list and title of the session attendees list layout to typed fields on a
 * ConstraintLayout root. inflate builds the view and hands it to bind, or a caller calls bind on a
 * root it already holds. bind checks the three ids in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.cyravex.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyravex.agenda.R;

public final class FragmentSessionAttendeesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton sessionAttendeesListBackButton;

  /**
   * Only the reference is kept; this class sets no adapter on the list.
   */
  @NonNull
  public final RecyclerView sessionAttendeesListRecyclerView;

  @NonNull
  public final TextView sessionAttendeesListTitle;

  private FragmentSessionAttendeesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton sessionAttendeesListBackButton,
      @NonNull RecyclerView sessionAttendeesListRecyclerView,
      @NonNull TextView sessionAttendeesListTitle) {
    this.rootView = rootView;
    this.sessionAttendeesListBackButton = sessionAttendeesListBackButton;
    this.sessionAttendeesListRecyclerView = sessionAttendeesListRecyclerView;
    this.sessionAttendeesListTitle = sessionAttendeesListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionAttendeesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionAttendeesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attaching is done by hand so bind gets the
    // layout's root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_session_attendees_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionAttendeesListBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the back button is found but the recycler view is missing, id holds
    // session_attendees_list_recycler_view at the break, and the title is never looked up.
    missingId: {
      id = R.id.session_attendees_list_back_button;
      MaterialButton sessionAttendeesListBackButton = ViewBindings.findChildViewById(rootView, id);
      if (sessionAttendeesListBackButton == null) {
        break missingId;
      }

      id = R.id.session_attendees_list_recycler_view;
      RecyclerView sessionAttendeesListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sessionAttendeesListRecyclerView == null) {
        break missingId;
      }

      id = R.id.session_attendees_list_title;
      TextView sessionAttendeesListTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionAttendeesListTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast of the root to ConstraintLayout happens
      // last.
      return new FragmentSessionAttendeesListBinding((ConstraintLayout) rootView,
          sessionAttendeesListBackButton, sessionAttendeesListRecyclerView, sessionAttendeesListTitle);
    }
    // The failing id becomes its package:type/entry name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
