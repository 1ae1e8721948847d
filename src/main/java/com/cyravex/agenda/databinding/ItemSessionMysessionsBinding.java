/*
 * Connects the item_session_mysessions layout to a typed object holding its ConstraintLayout root,
 * one SessionCouponView and five child views placed alongside it. The inflate overloads hand the
 * inflated root to bind, which finds each child by ID in a fixed order and builds the object only
 * when all six are found; otherwise it throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.agenda.R;
import com.cyravex.agenda.ui.SessionCouponView;

/**
 * Every public field is final and non-null once bind returns, because only bind calls the private
 * constructor.
 */
public final class ItemSessionMysessionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's SessionCouponView, so the view with this ID must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SessionCouponView itemCouponSession;

  @NonNull
  public final AppCompatTextView itemCouponSessionDay;

  @NonNull
  public final AppCompatTextView itemCouponSessionFormat;

  @NonNull
  public final AppCompatTextView itemCouponSessionHour;

  /**
   * Declared as plain ImageView, so any ImageView subclass carrying this ID satisfies the lookup.
   */
  @NonNull
  public final ImageView itemCouponSessionIllustration;

  @NonNull
  public final AppCompatTextView itemCouponSessionText;

  /**
   * Private; bind null-checks all six views before calling it.
   */
  private ItemSessionMysessionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SessionCouponView itemCouponSession,
      @NonNull AppCompatTextView itemCouponSessionDay,
      @NonNull AppCompatTextView itemCouponSessionFormat,
      @NonNull AppCompatTextView itemCouponSessionHour,
      @NonNull ImageView itemCouponSessionIllustration,
      @NonNull AppCompatTextView itemCouponSessionText) {
    this.rootView = rootView;
    this.itemCouponSession = itemCouponSession;
    this.itemCouponSessionDay = itemCouponSessionDay;
    this.itemCouponSessionFormat = itemCouponSessionFormat;
    this.itemCouponSessionHour = itemCouponSessionHour;
    this.itemCouponSessionIllustration = itemCouponSessionIllustration;
    this.itemCouponSessionText = itemCouponSessionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionMysessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionMysessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; attaching is done separately, and needs a
    // non-null parent when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_session_mysessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionMysessionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.item_coupon_session;
      SessionCouponView itemCouponSession = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponSession == null) {
        break missingId;
      }

      id = R.id.item_coupon_session_day;
      AppCompatTextView itemCouponSessionDay = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponSessionDay == null) {
        break missingId;
      }

      id = R.id.item_coupon_session_format;
      AppCompatTextView itemCouponSessionFormat = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponSessionFormat == null) {
        break missingId;
      }

      id = R.id.item_coupon_session_hour;
      AppCompatTextView itemCouponSessionHour = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponSessionHour == null) {
        break missingId;
      }

      id = R.id.item_coupon_session_illustration;
      ImageView itemCouponSessionIllustration = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponSessionIllustration == null) {
        break missingId;
      }

      id = R.id.item_coupon_session_text;
      AppCompatTextView itemCouponSessionText = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponSessionText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemSessionMysessionsBinding((ConstraintLayout) rootView, itemCouponSession,
          itemCouponSessionDay, itemCouponSessionFormat, itemCouponSessionHour,
          itemCouponSessionIllustration, itemCouponSessionText);
    }
    // id still holds the constant assigned just before the failed lookup, giving for example
    // "Missing required view with ID: com.cyravex.agenda:id/item_coupon_session_hour".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
