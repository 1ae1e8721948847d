/*
 * Inflates a ConstraintLayout screen holding a pager, a tab layout with left and right arrow
 * buttons, two buttons, a slider container and a title, and binds them to final fields. Both
 * inflate overloads end in bind, which resolves eight child ids in a fixed order and throws on the
 * first one missing. The content field is the root itself, taken without a lookup, so it and
 * getRoot return the same object. No instance can exist with any field unset, so callers never
 * need null checks on these views.
 */
package com.cyravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.cyravex.app.R;

public final class FragmentExternalTrackerIndirectExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind casts the root into both.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialButton externalTrackerIndirectExplanationBackButton;

  @NonNull
  public final Button externalTrackerIndirectExplanationButton;

  @NonNull
  public final ViewPager2 externalTrackerIndirectExplanationPager;

  @NonNull
  public final TabLayout externalTrackerIndirectExplanationTabLayout;

  @NonNull
  public final ImageButton externalTrackerIndirectExplanationTabLayoutLeftArrow;

  @NonNull
  public final ImageButton externalTrackerIndirectExplanationTabLayoutRightArrow;

  @NonNull
  public final ConstraintLayout externalTrackerIndirectExplanationViewSlider;

  @NonNull
  public final TextView title;

  /**
   * Parameter order must match bind's call, which passes rootView twice, first as the root and
   * then as content; the two ImageButton and two ConstraintLayout parameters share types, so a
   * swap would compile yet bind the wrong views.
   */
  private FragmentExternalTrackerIndirectExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content,
      @NonNull MaterialButton externalTrackerIndirectExplanationBackButton,
      @NonNull Button externalTrackerIndirectExplanationButton,
      @NonNull ViewPager2 externalTrackerIndirectExplanationPager,
      @NonNull TabLayout externalTrackerIndirectExplanationTabLayout,
      @NonNull ImageButton externalTrackerIndirectExplanationTabLayoutLeftArrow,
      @NonNull ImageButton externalTrackerIndirectExplanationTabLayoutRightArrow,
      @NonNull ConstraintLayout externalTrackerIndirectExplanationViewSlider, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.externalTrackerIndirectExplanationBackButton = externalTrackerIndirectExplanationBackButton;
    this.externalTrackerIndirectExplanationButton = externalTrackerIndirectExplanationButton;
    this.externalTrackerIndirectExplanationPager = externalTrackerIndirectExplanationPager;
    this.externalTrackerIndirectExplanationTabLayout = externalTrackerIndirectExplanationTabLayout;
    this.externalTrackerIndirectExplanationTabLayoutLeftArrow = externalTrackerIndirectExplanationTabLayoutLeftArrow;
    this.externalTrackerIndirectExplanationTabLayoutRightArrow = externalTrackerIndirectExplanationTabLayoutRightArrow;
    this.externalTrackerIndirectExplanationViewSlider = externalTrackerIndirectExplanationViewSlider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalTrackerIndirectExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so no layout params from one and no attachment; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalTrackerIndirectExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only as a source of layout params; attaching happens in the addView
    // below, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_external_tracker_indirect_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalTrackerIndirectExplanationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the content view, so no id lookup is needed and this step can never
      // trigger the break; a root that is not a ConstraintLayout throws ClassCastException here
      // before any lookup.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.external_tracker_indirect_explanation_back_button;
      MaterialButton externalTrackerIndirectExplanationBackButton = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectExplanationBackButton == null) {
        break missingId;
      }

      id = R.id.external_tracker_indirect_explanation_button;
      // Declared as a plain Button, so any Button subclass, MaterialButton included, satisfies
      // this lookup, while the back button above must be a MaterialButton.
      Button externalTrackerIndirectExplanationButton = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectExplanationButton == null) {
        break missingId;
      }

      id = R.id.external_tracker_indirect_explanation_pager;
      ViewPager2 externalTrackerIndirectExplanationPager = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectExplanationPager == null) {
        break missingId;
      }

      id = R.id.external_tracker_indirect_explanation_tab_layout;
      TabLayout externalTrackerIndirectExplanationTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectExplanationTabLayout == null) {
        break missingId;
      }

      // Both arrow buttons are required; a layout that drops either one fails bind even though the
      // pager and tab layout were found.
      id = R.id.external_tracker_indirect_explanation_tab_layout_left_arrow;
      ImageButton externalTrackerIndirectExplanationTabLayoutLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectExplanationTabLayoutLeftArrow == null) {
        break missingId;
      }

      id = R.id.external_tracker_indirect_explanation_tab_layout_right_arrow;
      ImageButton externalTrackerIndirectExplanationTabLayoutRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectExplanationTabLayoutRightArrow == null) {
        break missingId;
      }

      id = R.id.external_tracker_indirect_explanation_view_slider;
      ConstraintLayout externalTrackerIndirectExplanationViewSlider = ViewBindings.findChildViewById(rootView, id);
      if (externalTrackerIndirectExplanationViewSlider == null) {
        break missingId;
      }

      // Last check; once it passes, every required view exists and the constructor below runs with
      // all ten references.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentExternalTrackerIndirectExplanationBinding((ConstraintLayout) rootView,
          content, externalTrackerIndirectExplanationBackButton,
          externalTrackerIndirectExplanationButton, externalTrackerIndirectExplanationPager,
          externalTrackerIndirectExplanationTabLayout,
          externalTrackerIndirectExplanationTabLayoutLeftArrow,
          externalTrackerIndirectExplanationTabLayoutRightArrow,
          externalTrackerIndirectExplanationViewSlider, title);
    }
    // Names the first absent view, e.g. "com.cyravex.app:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
