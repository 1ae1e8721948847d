/*
 * View binding reused for several layouts; it stores a root ViewGroup, a FrameLayout and one more
 * View. getRoot reads layoutType on every call to decide how the root is cast. The type passed to
 * the constructor must match the real root class, or that cast throws ClassCastException.
 */
package com.cyravex.app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by several layouts; {@link #layoutType} 0 and 1 have a
 * {@link CoordinatorLayout} root, the others a {@link ConstraintLayout} root.
 */
public final class CoordinatorLayoutBinding implements ViewBinding {
  public final int layoutType;
  public final ViewGroup rootGroup;
  public final FrameLayout frame;
  public final View view;

  public CoordinatorLayoutBinding(ViewGroup rootGroup, FrameLayout frame, View view, int layoutType) {
    this.layoutType = layoutType;
    this.rootGroup = rootGroup;
    this.frame = frame;
    this.view = view;
  }

  /**
   * Both branches cast to CoordinatorLayout, so the result does not depend on layoutType. If the
   * root is a ConstraintLayout, this call throws ClassCastException.
   */
  public final CoordinatorLayout getCoordinatorLayout() {
    int layoutType = this.layoutType;
    ViewGroup rootGroup = this.rootGroup;
    switch (layoutType) {
    case 0:
      return (CoordinatorLayout) rootGroup;
    default:
      return (CoordinatorLayout) rootGroup;
    }
  }

  @Override
  public final View getRoot() {
    switch (this.layoutType) {
    case 0:
      return this.getCoordinatorLayout();
    case 1:
      return this.getCoordinatorLayout();
    default:
      return (ConstraintLayout) this.rootGroup;
    }
  }

}
