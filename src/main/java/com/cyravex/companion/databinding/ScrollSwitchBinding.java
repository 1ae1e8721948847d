/*
 * Keeps a ScrollView root with two buttons and a SwitchCompat toggle as final fields; getRoot
 * returns the ScrollView.
 */
package com.cyravex.companion.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class ScrollSwitchBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final SwitchCompat switchToggle;

  /**
   * The switch comes between the two buttons in the argument list, so the two Button arguments are
   * easy to swap without a compile error.
   */
  public ScrollSwitchBinding(@NonNull ScrollView rootView, @NonNull Button buttonOne,
      @NonNull SwitchCompat switchToggle, @NonNull Button buttonTwo) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.switchToggle = switchToggle;
    this.buttonTwo = buttonTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
