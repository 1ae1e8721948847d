/*
 * View binding that holds a ConstraintLayout root and a MaterialButton; both are fixed at
 * construction, and getRoot returns the stored root.
 */
package com.cyravex.app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ConstraintButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final MaterialButton button;

  public ConstraintButtonBinding(ConstraintLayout rootView, MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }
}
