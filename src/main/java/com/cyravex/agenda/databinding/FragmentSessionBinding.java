/*
 * Binds the fourteen child views of the session detail layout to typed fields on a
 * ConstraintLayout root, including four text views whose ids carry an item_session prefix. Callers
 * get an instance from inflate, which inflates the layout and passes its root to bind, or by
 * calling bind on a root they already hold. bind checks the ids in the order listed. It either
 * returns an object whose fields are all non-null or throws a NullPointerException naming the
 * first id it could not find. The object keeps only these final references and no other state.
 */
package com.cyravex.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyravex.agenda.R;

public final class FragmentSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four itemSession fields are looked up by ids with the item_session prefix, and bind treats
   * them as required just like the session_ views, so this layout must declare those ids.
   */
  @NonNull
  public final AppCompatTextView itemSessionFullText;

  @NonNull
  public final AppCompatTextView itemSessionLastMinuteText;

  @NonNull
  public final AppCompatTextView itemSessionRegisteredText;

  @NonNull
  public final AppCompatTextView itemSessionRemainingPlacesText;

  @NonNull
  public final MaterialButton sessionActionButton;

  /**
   * A ConstraintLayout nested under the root and separate from rootView; bind requires it like any
   * leaf view.
   */
  @NonNull
  public final ConstraintLayout sessionActionButtonContainer;

  @NonNull
  public final MaterialButton sessionAttendeesListButton;

  @NonNull
  public final MaterialButton sessionBackButton;

  @NonNull
  public final AppCompatTextView sessionDay;

  @NonNull
  public final AppCompatTextView sessionDescription;

  @NonNull
  public final AppCompatTextView sessionHour;

  @NonNull
  public final ImageView sessionIllustration;

  /**
   * Only the reference is kept; this class attaches no adapter to the tags list.
   */
  @NonNull
  public final RecyclerView sessionTagsRecyclerview;

  @NonNull
  public final AppCompatTextView sessionTitle;

  /**
   * Private, and called only from bind with arguments in this exact order. Several parameters
   * share a type, so swapping two MaterialButtons or two AppCompatTextViews in the call would
   * still compile but would bind the wrong views to the fields.
   */
  private FragmentSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemSessionFullText,
      @NonNull AppCompatTextView itemSessionLastMinuteText,
      @NonNull AppCompatTextView itemSessionRegisteredText,
      @NonNull AppCompatTextView itemSessionRemainingPlacesText,
      @NonNull MaterialButton sessionActionButton,
      @NonNull ConstraintLayout sessionActionButtonContainer,
      @NonNull MaterialButton sessionAttendeesListButton,
      @NonNull MaterialButton sessionBackButton, @NonNull AppCompatTextView sessionDay,
      @NonNull AppCompatTextView sessionDescription, @NonNull AppCompatTextView sessionHour,
      @NonNull ImageView sessionIllustration, @NonNull RecyclerView sessionTagsRecyclerview,
      @NonNull AppCompatTextView sessionTitle) {
    // Every field is final and set once here, so the references never change after construction.
    this.rootView = rootView;
    this.itemSessionFullText = itemSessionFullText;
    this.itemSessionLastMinuteText = itemSessionLastMinuteText;
    this.itemSessionRegisteredText = itemSessionRegisteredText;
    this.itemSessionRemainingPlacesText = itemSessionRemainingPlacesText;
    this.sessionActionButton = sessionActionButton;
    this.sessionActionButtonContainer = sessionActionButtonContainer;
    this.sessionAttendeesListButton = sessionAttendeesListButton;
    this.sessionBackButton = sessionBackButton;
    this.sessionDay = sessionDay;
    this.sessionDescription = sessionDescription;
    this.sessionHour = sessionHour;
    this.sessionIllustration = sessionIllustration;
    this.sessionTagsRecyclerview = sessionTagsRecyclerview;
    this.sessionTitle = sessionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's root rather than the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_session, parent, false);
    // Attaching is manual and happens before bind runs; attachToParent true requires a non-null
    // parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failing id is still known after a break.
    int id;
    // Each lookup sets id and then searches, and a null result breaks out past the rest and the
    // constructor. Example: if the first eight lookups succeed and session_day is missing, id
    // equals R.id.session_day at the break, and description, hour, illustration, tags list and
    // title are never looked up.
    missingId: {
      id = R.id.item_session_full_text;
      // The found view is cast to AppCompatTextView at this assignment, so a view of another class
      // under this id throws a ClassCastException here rather than a NullPointerException.
      AppCompatTextView itemSessionFullText = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionFullText == null) {
        break missingId;
      }

      id = R.id.item_session_last_minute_text;
      AppCompatTextView itemSessionLastMinuteText = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionLastMinuteText == null) {
        break missingId;
      }

      id = R.id.item_session_registered_text;
      AppCompatTextView itemSessionRegisteredText = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionRegisteredText == null) {
        break missingId;
      }

      id = R.id.item_session_remaining_places_text;
      AppCompatTextView itemSessionRemainingPlacesText = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionRemainingPlacesText == null) {
        break missingId;
      }

      id = R.id.session_action_button;
      MaterialButton sessionActionButton = ViewBindings.findChildViewById(rootView, id);
      if (sessionActionButton == null) {
        break missingId;
      }

      id = R.id.session_action_button_container;
      ConstraintLayout sessionActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.session_attendees_list_button;
      MaterialButton sessionAttendeesListButton = ViewBindings.findChildViewById(rootView, id);
      if (sessionAttendeesListButton == null) {
        break missingId;
      }

      id = R.id.session_back_button;
      MaterialButton sessionBackButton = ViewBindings.findChildViewById(rootView, id);
      if (sessionBackButton == null) {
        break missingId;
      }

      id = R.id.session_day;
      AppCompatTextView sessionDay = ViewBindings.findChildViewById(rootView, id);
      if (sessionDay == null) {
        break missingId;
      }

      id = R.id.session_description;
      AppCompatTextView sessionDescription = ViewBindings.findChildViewById(rootView, id);
      if (sessionDescription == null) {
        break missingId;
      }

      id = R.id.session_hour;
      AppCompatTextView sessionHour = ViewBindings.findChildViewById(rootView, id);
      if (sessionHour == null) {
        break missingId;
      }

      id = R.id.session_illustration;
      ImageView sessionIllustration = ViewBindings.findChildViewById(rootView, id);
      if (sessionIllustration == null) {
        break missingId;
      }

      id = R.id.session_tags_recyclerview;
      RecyclerView sessionTagsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sessionTagsRecyclerview == null) {
        break missingId;
      }

      id = R.id.session_title;
      AppCompatTextView sessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast of rootView to
      // ConstraintLayout is the last check.
      return new FragmentSessionBinding((ConstraintLayout) rootView, itemSessionFullText,
          itemSessionLastMinuteText, itemSessionRegisteredText, itemSessionRemainingPlacesText,
          sessionActionButton, sessionActionButtonContainer, sessionAttendeesListButton,
          sessionBackButton, sessionDay, sessionDescription, sessionHour, sessionIllustration,
          sessionTagsRecyclerview, sessionTitle);
    }
    // getResourceName gives the failing id as a package:type/entry name, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name, so callers must
    // catch that type to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
