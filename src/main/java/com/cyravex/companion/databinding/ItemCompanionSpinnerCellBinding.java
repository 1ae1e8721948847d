/*
 * Wraps the spinner cell layout, whose whole view is a single AppCompatTextView, exposed both as
 * the root and as spinnerHint. bind needs no child lookups: it checks for null, then casts the
 * root.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cyravex.companion.R;

public final class ItemCompanionSpinnerCellBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView spinnerHint;

  private ItemCompanionSpinnerCellBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView spinnerHint) {
    // rootView and spinnerHint are always the same object, because bind passes the one cast view
    // for both.
    this.rootView = rootView;
    this.spinnerHint = spinnerHint;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanionSpinnerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanionSpinnerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. The explicit addView below requires a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_companion_spinner_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanionSpinnerCellBinding bind(@NonNull View rootView) {
    // This explicit null check gives a named error, since no lookup would otherwise catch a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    AppCompatTextView spinnerHint = (AppCompatTextView) rootView;

    return new ItemCompanionSpinnerCellBinding((AppCompatTextView) rootView, spinnerHint);
  }
}
