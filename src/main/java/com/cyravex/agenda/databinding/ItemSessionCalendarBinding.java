/*
 * Connects the item_session_calendar layout to a typed object holding its ConstraintLayout root
 * and nine child views. The inflate overloads funnel into bind, which finds each child by ID in a
 * fixed order, stops at the first one that is missing and reports its resource name in a
 * NullPointerException. Only a complete set of views reaches the private constructor, so every
 * public field is non-null from then on. ItemSessionCalendarExtendedBinding looks up several of
 * the same ID constants against a different layout.
 */
package com.cyravex.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyravex.agenda.R;

/**
 * A value holder with no behaviour beyond exposing the views; it does not change any view it
 * stores.
 */
public final class ItemSessionCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An R.id constant is shared by every layout that declares that ID, so this card lookup uses the
   * same value as the one in ItemSessionCalendarExtendedBinding.
   */
  @NonNull
  public final ConstraintLayout itemSessionCalendarCard;

  @NonNull
  public final ConstraintLayout itemSessionCalendarContainerText;

  @NonNull
  public final AppCompatTextView itemSessionCalendarDay;

  @NonNull
  public final AppCompatTextView itemSessionCalendarFull;

  @NonNull
  public final AppCompatTextView itemSessionCalendarHour;

  @NonNull
  public final ConstraintLayout itemSessionCalendarHourFullContainer;

  @NonNull
  public final ShapeableImageView itemSessionCalendarIllustration;

  /**
   * Declared as AppCompatImageView, so the view with this ID in the layout must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView itemSessionCalendarRegistered;

  @NonNull
  public final AppCompatTextView itemSessionCalendarTitle;

  /**
   * Private, so instances can come only from bind after all nine lookups have returned non-null
   * views.
   */
  private ItemSessionCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSessionCalendarCard,
      @NonNull ConstraintLayout itemSessionCalendarContainerText,
      @NonNull AppCompatTextView itemSessionCalendarDay,
      @NonNull AppCompatTextView itemSessionCalendarFull,
      @NonNull AppCompatTextView itemSessionCalendarHour,
      @NonNull ConstraintLayout itemSessionCalendarHourFullContainer,
      @NonNull ShapeableImageView itemSessionCalendarIllustration,
      @NonNull AppCompatImageView itemSessionCalendarRegistered,
      @NonNull AppCompatTextView itemSessionCalendarTitle) {
    this.rootView = rootView;
    this.itemSessionCalendarCard = itemSessionCalendarCard;
    this.itemSessionCalendarContainerText = itemSessionCalendarContainerText;
    this.itemSessionCalendarDay = itemSessionCalendarDay;
    this.itemSessionCalendarFull = itemSessionCalendarFull;
    this.itemSessionCalendarHour = itemSessionCalendarHour;
    this.itemSessionCalendarHourFullContainer = itemSessionCalendarHourFullContainer;
    this.itemSessionCalendarIllustration = itemSessionCalendarIllustration;
    this.itemSessionCalendarRegistered = itemSessionCalendarRegistered;
    this.itemSessionCalendarTitle = itemSessionCalendarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately so the inflater does not attach; parent, when given, only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_session_calendar, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.item_session_calendar_card;
      ConstraintLayout itemSessionCalendarCard = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionCalendarCard == null) {
        break missingId;
      }

      id = R.id.item_session_calendar_container_text;
      ConstraintLayout itemSessionCalendarContainerText = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionCalendarContainerText == null) {
        break missingId;
      }

      id = R.id.item_session_calendar_day;
      AppCompatTextView itemSessionCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionCalendarDay == null) {
        break missingId;
      }

      id = R.id.item_session_calendar_full;
      AppCompatTextView itemSessionCalendarFull = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionCalendarFull == null) {
        break missingId;
      }

      id = R.id.item_session_calendar_hour;
      AppCompatTextView itemSessionCalendarHour = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionCalendarHour == null) {
        break missingId;
      }

      id = R.id.item_session_calendar_hour_full_container;
      ConstraintLayout itemSessionCalendarHourFullContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionCalendarHourFullContainer == null) {
        break missingId;
      }

      id = R.id.item_session_calendar_illustration;
      ShapeableImageView itemSessionCalendarIllustration = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionCalendarIllustration == null) {
        break missingId;
      }

      id = R.id.item_session_calendar_registered;
      AppCompatImageView itemSessionCalendarRegistered = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionCalendarRegistered == null) {
        break missingId;
      }

      id = R.id.item_session_calendar_title;
      AppCompatTextView itemSessionCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionCalendarTitle == null) {
        break missingId;
      }

      // Reached only with all nine views in hand; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemSessionCalendarBinding((ConstraintLayout) rootView, itemSessionCalendarCard,
          itemSessionCalendarContainerText, itemSessionCalendarDay, itemSessionCalendarFull,
          itemSessionCalendarHour, itemSessionCalendarHourFullContainer,
          itemSessionCalendarIllustration, itemSessionCalendarRegistered,
          itemSessionCalendarTitle);
    }
    // Uses whatever id held at the break, giving a message such as "Missing required view with ID:
    // com.cyravex.agenda:id/item_session_calendar_full".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
