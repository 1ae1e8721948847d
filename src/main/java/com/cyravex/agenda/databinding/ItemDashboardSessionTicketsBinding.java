/*
 * Connects the item_dashboard_session_tickets layout to a typed object holding its
 * ConstraintLayout root and nine child views. Both inflate overloads end in bind, and a caller can
 * also pass an already inflated view to bind directly. bind looks up each child by ID in a fixed
 * order and builds the object only when every lookup succeeds; otherwise it throws, naming the
 * first ID it could not find. All references are final, so they stay fixed for the life of the
 * object.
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
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ItemDashboardSessionTicketsBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same view object that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers read these public fields directly; each holds the child of rootView whose ID matches
   * the field name.
   */
  @NonNull
  public final AppCompatTextView itemDashboardSessionLeftTickets;

  @NonNull
  public final ConstraintLayout itemDashboardSessionsCard;

  /**
   * The declared type drives a cast inside bind, so the view carrying this ID must be a
   * CircularProgressBar or the assignment there throws ClassCastException.
   */
  @NonNull
  public final CircularProgressBar itemDashboardSessionsCircularProgressBar;

  @NonNull
  public final ConstraintLayout itemDashboardSessionsHeader;

  @NonNull
  public final AppCompatImageView itemDashboardSessionsIcon;

  @NonNull
  public final AppCompatTextView itemDashboardSessionsTitle;

  @NonNull
  public final AppCompatTextView itemDashboardSessionsWeeklyTicketsTotal;

  @NonNull
  public final ConstraintLayout itemDashboardSessionsWeeklyTicketsTotalContainer;

  @NonNull
  public final ShapeableImageView itemDashboardSessionsWeeklyTicketsTotalImage;

  /**
   * Private so that bind, which null-checks every argument first, is the only way to build an
   * instance.
   */
  private ItemDashboardSessionTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDashboardSessionLeftTickets,
      @NonNull ConstraintLayout itemDashboardSessionsCard,
      @NonNull CircularProgressBar itemDashboardSessionsCircularProgressBar,
      @NonNull ConstraintLayout itemDashboardSessionsHeader,
      @NonNull AppCompatImageView itemDashboardSessionsIcon,
      @NonNull AppCompatTextView itemDashboardSessionsTitle,
      @NonNull AppCompatTextView itemDashboardSessionsWeeklyTicketsTotal,
      @NonNull ConstraintLayout itemDashboardSessionsWeeklyTicketsTotalContainer,
      @NonNull ShapeableImageView itemDashboardSessionsWeeklyTicketsTotalImage) {
    this.rootView = rootView;
    this.itemDashboardSessionLeftTickets = itemDashboardSessionLeftTickets;
    this.itemDashboardSessionsCard = itemDashboardSessionsCard;
    this.itemDashboardSessionsCircularProgressBar = itemDashboardSessionsCircularProgressBar;
    this.itemDashboardSessionsHeader = itemDashboardSessionsHeader;
    this.itemDashboardSessionsIcon = itemDashboardSessionsIcon;
    this.itemDashboardSessionsTitle = itemDashboardSessionsTitle;
    this.itemDashboardSessionsWeeklyTicketsTotal = itemDashboardSessionsWeeklyTicketsTotal;
    this.itemDashboardSessionsWeeklyTicketsTotalContainer = itemDashboardSessionsWeeklyTicketsTotalContainer;
    this.itemDashboardSessionsWeeklyTicketsTotalImage = itemDashboardSessionsWeeklyTicketsTotalImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardSessionTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardSessionTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so parent is used only to produce the root's layout parameters,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_dashboard_session_tickets, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout lacking any required ID fails right here rather
    // than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ItemDashboardSessionTicketsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.item_dashboard_session_left_tickets;
      AppCompatTextView itemDashboardSessionLeftTickets = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardSessionLeftTickets == null) {
        break missingId;
      }

      id = R.id.item_dashboard_sessions_card;
      ConstraintLayout itemDashboardSessionsCard = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardSessionsCard == null) {
        break missingId;
      }

      id = R.id.item_dashboard_sessions_circular_progress_bar;
      CircularProgressBar itemDashboardSessionsCircularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardSessionsCircularProgressBar == null) {
        break missingId;
      }

      id = R.id.item_dashboard_sessions_header;
      ConstraintLayout itemDashboardSessionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardSessionsHeader == null) {
        break missingId;
      }

      id = R.id.item_dashboard_sessions_icon;
      AppCompatImageView itemDashboardSessionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardSessionsIcon == null) {
        break missingId;
      }

      id = R.id.item_dashboard_sessions_title;
      AppCompatTextView itemDashboardSessionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardSessionsTitle == null) {
        break missingId;
      }

      id = R.id.item_dashboard_sessions_weekly_tickets_total;
      AppCompatTextView itemDashboardSessionsWeeklyTicketsTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardSessionsWeeklyTicketsTotal == null) {
        break missingId;
      }

      id = R.id.item_dashboard_sessions_weekly_tickets_total_container;
      ConstraintLayout itemDashboardSessionsWeeklyTicketsTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardSessionsWeeklyTicketsTotalContainer == null) {
        break missingId;
      }

      id = R.id.item_dashboard_sessions_weekly_tickets_total_image;
      ShapeableImageView itemDashboardSessionsWeeklyTicketsTotalImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardSessionsWeeklyTicketsTotalImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ItemDashboardSessionTicketsBinding((ConstraintLayout) rootView,
          itemDashboardSessionLeftTickets, itemDashboardSessionsCard,
          itemDashboardSessionsCircularProgressBar, itemDashboardSessionsHeader,
          itemDashboardSessionsIcon, itemDashboardSessionsTitle,
          itemDashboardSessionsWeeklyTicketsTotal, itemDashboardSessionsWeeklyTicketsTotalContainer,
          itemDashboardSessionsWeeklyTicketsTotalImage);
    }
    // getResourceName returns the package:type/name form, so the message reads like "Missing
    // required view with ID: com.cyravex.agenda:id/item_dashboard_sessions_card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
