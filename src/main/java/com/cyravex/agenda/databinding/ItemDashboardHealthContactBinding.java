/*
 * Binds the eight child views of the item_dashboard_health_contact layout, including a button and
 * a layout guideline, to typed public fields. The inflate overloads build the tree and hand its
 * root to bind. bind looks up the children by id in a fixed order and throws a
 * NullPointerException naming the first id that is not found. Otherwise it builds the binding with
 * the root cast to ConstraintLayout. Field types mix AppCompat, platform and Material widgets, and
 * each must be compatible with the class the layout declares.
 */
package com.cyravex.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyravex.agenda.R;

public final class ItemDashboardHealthContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Material button; no click handling is set here, so callers attach listeners to this field.
   */
  @NonNull
  public final MaterialButton itemDashboardHealthContactButton;

  @NonNull
  public final ConstraintLayout itemDashboardHealthContactCard;

  @NonNull
  public final ConstraintLayout itemDashboardHealthContactContainer;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn. It is bound like the other views, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline itemDashboardHealthContactGuideline;

  @NonNull
  public final AppCompatImageView itemDashboardHealthContactIcon;

  /**
   * Declared as plain TextView, so any TextView subclass in the layout satisfies the typed lookup
   * in bind.
   */
  @NonNull
  public final TextView itemDashboardHealthContactLabel;

  /**
   * Plain ImageView for the same reason: any ImageView subclass in the layout fits this field.
   */
  @NonNull
  public final ImageView itemDashboardHealthContactPilot;

  @NonNull
  public final AppCompatTextView itemDashboardHealthContactTitle;

  /**
   * Takes the views in the order bind found them and only assigns fields.
   */
  private ItemDashboardHealthContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton itemDashboardHealthContactButton,
      @NonNull ConstraintLayout itemDashboardHealthContactCard,
      @NonNull ConstraintLayout itemDashboardHealthContactContainer,
      @NonNull Guideline itemDashboardHealthContactGuideline,
      @NonNull AppCompatImageView itemDashboardHealthContactIcon,
      @NonNull TextView itemDashboardHealthContactLabel,
      @NonNull ImageView itemDashboardHealthContactPilot,
      @NonNull AppCompatTextView itemDashboardHealthContactTitle) {
    this.rootView = rootView;
    this.itemDashboardHealthContactButton = itemDashboardHealthContactButton;
    this.itemDashboardHealthContactCard = itemDashboardHealthContactCard;
    this.itemDashboardHealthContactContainer = itemDashboardHealthContactContainer;
    this.itemDashboardHealthContactGuideline = itemDashboardHealthContactGuideline;
    this.itemDashboardHealthContactIcon = itemDashboardHealthContactIcon;
    this.itemDashboardHealthContactLabel = itemDashboardHealthContactLabel;
    this.itemDashboardHealthContactPilot = itemDashboardHealthContactPilot;
    this.itemDashboardHealthContactTitle = itemDashboardHealthContactTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardHealthContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardHealthContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. A non-null parent
    // still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.item_dashboard_health_contact, parent, false);
    // Attaching requires a non-null parent; attachToParent true with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardHealthContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed and skips the return. For example, with no
    // guideline in the layout, the first three lookups succeed and id stays
    // item_dashboard_health_contact_guideline.
    missingId: {
      id = R.id.item_dashboard_health_contact_button;
      MaterialButton itemDashboardHealthContactButton = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardHealthContactButton == null) {
        break missingId;
      }

      id = R.id.item_dashboard_health_contact_card;
      ConstraintLayout itemDashboardHealthContactCard = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardHealthContactCard == null) {
        break missingId;
      }

      id = R.id.item_dashboard_health_contact_container;
      ConstraintLayout itemDashboardHealthContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardHealthContactContainer == null) {
        break missingId;
      }

      id = R.id.item_dashboard_health_contact_guideline;
      Guideline itemDashboardHealthContactGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardHealthContactGuideline == null) {
        break missingId;
      }

      id = R.id.item_dashboard_health_contact_icon;
      AppCompatImageView itemDashboardHealthContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardHealthContactIcon == null) {
        break missingId;
      }

      id = R.id.item_dashboard_health_contact_label;
      // The generic lookup casts to the local's type, so a view with this id that is not a
      // TextView throws ClassCastException here.
      TextView itemDashboardHealthContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardHealthContactLabel == null) {
        break missingId;
      }

      id = R.id.item_dashboard_health_contact_pilot;
      ImageView itemDashboardHealthContactPilot = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardHealthContactPilot == null) {
        break missingId;
      }

      id = R.id.item_dashboard_health_contact_title;
      AppCompatTextView itemDashboardHealthContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardHealthContactTitle == null) {
        break missingId;
      }

      // Reached with all eight views non-null; the cast needs a ConstraintLayout root.
      return new ItemDashboardHealthContactBinding((ConstraintLayout) rootView,
          itemDashboardHealthContactButton, itemDashboardHealthContactCard,
          itemDashboardHealthContactContainer, itemDashboardHealthContactGuideline,
          itemDashboardHealthContactIcon, itemDashboardHealthContactLabel,
          itemDashboardHealthContactPilot, itemDashboardHealthContactTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
