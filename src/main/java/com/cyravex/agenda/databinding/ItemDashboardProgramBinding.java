/*
 * Binds the five child views of the item_dashboard_program layout to typed public fields: a header
 * layout, an icon and three text views. Both inflate overloads build the tree from that layout and
 * pass its root to bind. bind finds each child by id in order and throws a NullPointerException
 * naming the first id that is absent. Otherwise it builds the binding around the root cast to
 * ConstraintLayout.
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

import com.cyravex.agenda.R;

public final class ItemDashboardProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The date is held as a text view; this binding does no formatting, so the caller sets the
   * finished text.
   */
  @NonNull
  public final AppCompatTextView itemDashboardProgramDate;

  @NonNull
  public final ConstraintLayout itemDashboardProgramHeader;

  @NonNull
  public final AppCompatImageView itemDashboardProgramIcon;

  @NonNull
  public final AppCompatTextView itemDashboardProgramName;

  @NonNull
  public final AppCompatTextView itemDashboardProgramTitle;

  private ItemDashboardProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDashboardProgramDate,
      @NonNull ConstraintLayout itemDashboardProgramHeader,
      @NonNull AppCompatImageView itemDashboardProgramIcon,
      @NonNull AppCompatTextView itemDashboardProgramName,
      @NonNull AppCompatTextView itemDashboardProgramTitle) {
    this.rootView = rootView;
    this.itemDashboardProgramDate = itemDashboardProgramDate;
    this.itemDashboardProgramHeader = itemDashboardProgramHeader;
    this.itemDashboardProgramIcon = itemDashboardProgramIcon;
    this.itemDashboardProgramName = itemDashboardProgramName;
    this.itemDashboardProgramTitle = itemDashboardProgramTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_width and layout_height produce no
   * LayoutParams until the view is added to a container.
   */
  @NonNull
  public static ItemDashboardProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root instead of the parent. Attaching, if asked, is done
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break exits here with id holding the failed lookup. The order decides which id is
    // reported when several are missing, starting with the date.
    missingId: {
      id = R.id.item_dashboard_program_date;
      AppCompatTextView itemDashboardProgramDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardProgramDate == null) {
        break missingId;
      }

      id = R.id.item_dashboard_program_header;
      ConstraintLayout itemDashboardProgramHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardProgramHeader == null) {
        break missingId;
      }

      id = R.id.item_dashboard_program_icon;
      AppCompatImageView itemDashboardProgramIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardProgramIcon == null) {
        break missingId;
      }

      id = R.id.item_dashboard_program_name;
      AppCompatTextView itemDashboardProgramName = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardProgramName == null) {
        break missingId;
      }

      id = R.id.item_dashboard_program_title;
      AppCompatTextView itemDashboardProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardProgramTitle == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; the cast needs a ConstraintLayout root.
      return new ItemDashboardProgramBinding((ConstraintLayout) rootView, itemDashboardProgramDate,
          itemDashboardProgramHeader, itemDashboardProgramIcon, itemDashboardProgramName,
          itemDashboardProgramTitle);
    }
    // For example, a layout missing only item_dashboard_program_name yields a message ending in
    // id/item_dashboard_program_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
