/*
 * Wraps the item_spinner_dropdown layout, whose root is itself a TextView, so bind does no child
 * lookup and the single field text1 is the root view.
 */
package com.cyravex.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.R;

public final class ItemSpinnerDropdownBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView text1;

  private ItemSpinnerDropdownBinding(TextView rootView, TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemSpinnerDropdownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSpinnerDropdownBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSpinnerDropdownBinding bind(View rootView) {
    // With no child lookups, this check is the only guard on the argument. A null root throws here
    // with the message rootView, and a root that is not a TextView fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    return new ItemSpinnerDropdownBinding((TextView) rootView, text1);
  }
}
