/*
 * Connects the item_session_calendar_extended layout to a typed object holding its
 * ConstraintLayout root and eleven child views. It reuses many ID constants from
 * ItemSessionCalendarBinding, but it has no hour-full container lookup and adds a last-minute
 * text, a registered icon and text pair, and a status container. The two inflate overloads end in
 * bind, which checks each ID in a fixed order, builds the object only when all are found, and
 * otherwise throws with the name of the first missing ID.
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
 * Instances are created only by bind, so every field is non-null and fixed once the object exists.
 */
public final class ItemSessionCalendarExtendedBinding implements ViewBinding {
  /**
   * Private; getRoot hands out this same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although this name matches a field in ItemSessionCalendarBinding, the view comes from the
   * extended layout, so the two bindings never share view objects.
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
  public final ShapeableImageView itemSessionCalendarIllustration;

  @NonNull
  public final AppCompatTextView itemSessionCalendarLastMinute;

  /**
   * The registered state uses two views here, an icon and a text, where ItemSessionCalendarBinding
   * binds a single registered image view.
   */
  @NonNull
  public final AppCompatImageView itemSessionCalendarRegisteredIcon;

  @NonNull
  public final AppCompatTextView itemSessionCalendarRegisteredText;

  /**
   * Declared as ConstraintLayout, so the view with this ID must be a ConstraintLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout itemSessionCalendarStatusContainer;

  @NonNull
  public final AppCompatTextView itemSessionCalendarTitle;

  /**
   * Private, so only bind can construct an instance, after confirming all eleven views are
   * present.
   */
  private ItemSessionCalendarExtendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSessionCalendarCard,
      @NonNull ConstraintLayout itemSessionCalendarContainerText,
      @NonNull AppCompatTextView itemSessionCalendarDay,
      @NonNull AppCompatTextView itemSessionCalendarFull,
      @NonNull AppCompatTextView itemSessionCalendarHour,
      @NonNull ShapeableImageView itemSessionCalendarIllustration,
      @NonNull AppCompatTextView itemSessionCalendarLastMinute,
      @NonNull AppCompatImageView itemSessionCalendarRegisteredIcon,
      @NonNull AppCompatTextView itemSessionCalendarRegisteredText,
      @NonNull ConstraintLayout itemSessionCalendarStatusContainer,
      @NonNull AppCompatTextView itemSessionCalendarTitle) {
    this.rootView = rootView;
    this.itemSessionCalendarCard = itemSessionCalendarCard;
    this.itemSessionCalendarContainerText = itemSessionCalendarContainerText;
    this.itemSessionCalendarDay = itemSessionCalendarDay;
    this.itemSessionCalendarFull = itemSessionCalendarFull;
    this.itemSessionCalendarHour = itemSessionCalendarHour;
    this.itemSessionCalendarIllustration = itemSessionCalendarIllustration;
    this.itemSessionCalendarLastMinute = itemSessionCalendarLastMinute;
    this.itemSessionCalendarRegisteredIcon = itemSessionCalendarRegisteredIcon;
    this.itemSessionCalendarRegisteredText = itemSessionCalendarRegisteredText;
    this.itemSessionCalendarStatusContainer = itemSessionCalendarStatusContainer;
    this.itemSessionCalendarTitle = itemSessionCalendarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionCalendarExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionCalendarExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only contributes layout parameters; the optional
    // attach happens on the next lines.
    View root = inflater.inflate(R.layout.item_session_calendar_extended, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionCalendarExtendedBinding bind(@NonNull View rootView) {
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

      id = R.id.item_session_calendar_illustration;
      ShapeableImageView itemSessionCalendarIllustration = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionCalendarIllustration == null) {
        break missingId;
      }

      id = R.id.item_session_calendar_last_minute;
      AppCompatTextView itemSessionCalendarLastMinute = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionCalendarLastMinute == null) {
        break missingId;
      }

      id = R.id.item_session_calendar_registered_icon;
      AppCompatImageView itemSessionCalendarRegisteredIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionCalendarRegisteredIcon == null) {
        break missingId;
      }

      id = R.id.item_session_calendar_registered_text;
      AppCompatTextView itemSessionCalendarRegisteredText = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionCalendarRegisteredText == null) {
        break missingId;
      }

      id = R.id.item_session_calendar_status_container;
      ConstraintLayout itemSessionCalendarStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionCalendarStatusContainer == null) {
        break missingId;
      }

      id = R.id.item_session_calendar_title;
      AppCompatTextView itemSessionCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSessionCalendarTitle == null) {
        break missingId;
      }

      // Runs only after all eleven lookups returned views; if the root is not a ConstraintLayout,
      // this cast throws ClassCastException.
      return new ItemSessionCalendarExtendedBinding((ConstraintLayout) rootView,
          itemSessionCalendarCard, itemSessionCalendarContainerText, itemSessionCalendarDay,
          itemSessionCalendarFull, itemSessionCalendarHour, itemSessionCalendarIllustration,
          itemSessionCalendarLastMinute, itemSessionCalendarRegisteredIcon,
          itemSessionCalendarRegisteredText, itemSessionCalendarStatusContainer,
          itemSessionCalendarTitle);
    }
    // Turns the numeric id into its package:type/name form, e.g.
    // "com.cyravex.agenda:id/item_session_calendar_status_container", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
