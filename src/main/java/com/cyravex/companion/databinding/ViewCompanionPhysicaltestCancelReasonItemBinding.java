/*
 * Wraps a layout whose root is a single RadioButton, with no child lookups. inflate creates the
 * view and may attach it, then bind casts it. getRoot returns that button directly.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyravex.companion.R;

public final class ViewCompanionPhysicaltestCancelReasonItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ViewCompanionPhysicaltestCancelReasonItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompanionPhysicaltestCancelReasonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the button is neither attached nor given container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanionPhysicaltestCancelReasonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here. Attachment happens through addView, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_companion_physicaltest_cancel_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanionPhysicaltestCancelReasonItemBinding bind(@NonNull View rootView) {
    // Rejects null with a message naming the argument. A non-null root that is not a RadioButton
    // instead fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCompanionPhysicaltestCancelReasonItemBinding((RadioButton) rootView);
  }
}
