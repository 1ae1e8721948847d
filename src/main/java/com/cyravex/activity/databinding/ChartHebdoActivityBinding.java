/*
 * Holds direct references to the views of the chart_hebdo_activity layout, so callers read them as
 * typed fields instead of looking each one up by id. The two inflate methods build the view tree
 * and hand its root to bind. bind looks up every required child in a fixed order and either
 * returns a fully populated binding or throws, naming the first id it could not find. The
 * constructor is private, so bind is the only way an instance gets made, and every field is
 * non-null once it exists. Instances keep no state beyond these view references.
 */
package com.cyravex.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.activity.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; all fields are final
 * and set once in the constructor.
 */
public final class ChartHebdoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Day slots 1 through 7 each have three views: a bar View, the ConstraintLayout holding it and a
   * title TextView. They are matched to ids such as chart_hebdo_day1_bar,
   * chart_hebdo_day1_bar_container and chart_hebdo_day1_title.
   */
  @NonNull
  public final View chartHebdoDay1Bar;

  @NonNull
  public final ConstraintLayout chartHebdoDay1BarContainer;

  @NonNull
  public final TextView chartHebdoDay1Title;

  @NonNull
  public final View chartHebdoDay2Bar;

  @NonNull
  public final ConstraintLayout chartHebdoDay2BarContainer;

  @NonNull
  public final TextView chartHebdoDay2Title;

  @NonNull
  public final View chartHebdoDay3Bar;

  @NonNull
  public final ConstraintLayout chartHebdoDay3BarContainer;

  @NonNull
  public final TextView chartHebdoDay3Title;

  @NonNull
  public final View chartHebdoDay4Bar;

  @NonNull
  public final ConstraintLayout chartHebdoDay4BarContainer;

  @NonNull
  public final TextView chartHebdoDay4Title;

  @NonNull
  public final View chartHebdoDay5Bar;

  @NonNull
  public final ConstraintLayout chartHebdoDay5BarContainer;

  @NonNull
  public final TextView chartHebdoDay5Title;

  @NonNull
  public final View chartHebdoDay6Bar;

  @NonNull
  public final ConstraintLayout chartHebdoDay6BarContainer;

  @NonNull
  public final TextView chartHebdoDay6Title;

  @NonNull
  public final View chartHebdoDay7Bar;

  @NonNull
  public final ConstraintLayout chartHebdoDay7BarContainer;

  @NonNull
  public final TextView chartHebdoDay7Title;

  /**
   * The max, mid and zero rows each pair a separator View with a value TextView, looked up by the
   * chart_hebdo_max_*, chart_hebdo_mid_* and chart_hebdo_zero_* ids.
   */
  @NonNull
  public final View chartHebdoMaxSeparator;

  @NonNull
  public final TextView chartHebdoMaxValue;

  @NonNull
  public final View chartHebdoMidSeparator;

  @NonNull
  public final TextView chartHebdoMidValue;

  @NonNull
  public final View chartHebdoZeroSeparator;

  @NonNull
  public final TextView chartHebdoZeroValue;

  /**
   * Private and called only from bind after every lookup has succeeded, so no argument reaches it
   * as null. The argument order must match the call in bind exactly, because many parameters share
   * a type and a swapped pair would still compile.
   */
  private ChartHebdoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chartHebdoDay1Bar, @NonNull ConstraintLayout chartHebdoDay1BarContainer,
      @NonNull TextView chartHebdoDay1Title, @NonNull View chartHebdoDay2Bar,
      @NonNull ConstraintLayout chartHebdoDay2BarContainer, @NonNull TextView chartHebdoDay2Title,
      @NonNull View chartHebdoDay3Bar, @NonNull ConstraintLayout chartHebdoDay3BarContainer,
      @NonNull TextView chartHebdoDay3Title, @NonNull View chartHebdoDay4Bar,
      @NonNull ConstraintLayout chartHebdoDay4BarContainer, @NonNull TextView chartHebdoDay4Title,
      @NonNull View chartHebdoDay5Bar, @NonNull ConstraintLayout chartHebdoDay5BarContainer,
      @NonNull TextView chartHebdoDay5Title, @NonNull View chartHebdoDay6Bar,
      @NonNull ConstraintLayout chartHebdoDay6BarContainer, @NonNull TextView chartHebdoDay6Title,
      @NonNull View chartHebdoDay7Bar, @NonNull ConstraintLayout chartHebdoDay7BarContainer,
      @NonNull TextView chartHebdoDay7Title, @NonNull View chartHebdoMaxSeparator,
      @NonNull TextView chartHebdoMaxValue, @NonNull View chartHebdoMidSeparator,
      @NonNull TextView chartHebdoMidValue, @NonNull View chartHebdoZeroSeparator,
      @NonNull TextView chartHebdoZeroValue) {
    this.rootView = rootView;
    this.chartHebdoDay1Bar = chartHebdoDay1Bar;
    this.chartHebdoDay1BarContainer = chartHebdoDay1BarContainer;
    this.chartHebdoDay1Title = chartHebdoDay1Title;
    this.chartHebdoDay2Bar = chartHebdoDay2Bar;
    this.chartHebdoDay2BarContainer = chartHebdoDay2BarContainer;
    this.chartHebdoDay2Title = chartHebdoDay2Title;
    this.chartHebdoDay3Bar = chartHebdoDay3Bar;
    this.chartHebdoDay3BarContainer = chartHebdoDay3BarContainer;
    this.chartHebdoDay3Title = chartHebdoDay3Title;
    this.chartHebdoDay4Bar = chartHebdoDay4Bar;
    this.chartHebdoDay4BarContainer = chartHebdoDay4BarContainer;
    this.chartHebdoDay4Title = chartHebdoDay4Title;
    this.chartHebdoDay5Bar = chartHebdoDay5Bar;
    this.chartHebdoDay5BarContainer = chartHebdoDay5BarContainer;
    this.chartHebdoDay5Title = chartHebdoDay5Title;
    this.chartHebdoDay6Bar = chartHebdoDay6Bar;
    this.chartHebdoDay6BarContainer = chartHebdoDay6BarContainer;
    this.chartHebdoDay6Title = chartHebdoDay6Title;
    this.chartHebdoDay7Bar = chartHebdoDay7Bar;
    this.chartHebdoDay7BarContainer = chartHebdoDay7BarContainer;
    this.chartHebdoDay7Title = chartHebdoDay7Title;
    this.chartHebdoMaxSeparator = chartHebdoMaxSeparator;
    this.chartHebdoMaxValue = chartHebdoMaxValue;
    this.chartHebdoMidSeparator = chartHebdoMidSeparator;
    this.chartHebdoMidValue = chartHebdoMidValue;
    this.chartHebdoZeroSeparator = chartHebdoZeroSeparator;
    this.chartHebdoZeroValue = chartHebdoZeroValue;
  }

  /**
   * Returns the view that was passed to bind and cast to ConstraintLayout there, so it is the top
   * of the inflated tree rather than one of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartHebdoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated with no parent and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartHebdoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // still used to build layout params, and the root is added by hand below, so that inflate
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.chart_hebdo_activity, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly; with a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated root, so a layout that lacks any required id fails
    // here rather than later at first use.
    return bind(root);
  }

  /**
   * Accepts any view built from chart_hebdo_activity, including one found inside a larger layout,
   * and inflates nothing itself.
   */
  @NonNull
  public static ChartHebdoActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The steps run in a fixed order and the block exits at the first miss, so when several views
    // are absent only the earliest is named. For example, if both chart_hebdo_day2_title and
    // chart_hebdo_zero_value are missing, the message names chart_hebdo_day2_title.
    missingId: {
      id = R.id.chart_hebdo_day1_bar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is not found there.
      View chartHebdoDay1Bar = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay1Bar == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day1_bar_container;
      // The result type is inferred from the variable, so a view with this id that is not a
      // ConstraintLayout fails with ClassCastException on this assignment instead of reaching the
      // null check.
      ConstraintLayout chartHebdoDay1BarContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay1BarContainer == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day1_title;
      TextView chartHebdoDay1Title = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay1Title == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day2_bar;
      View chartHebdoDay2Bar = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay2Bar == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day2_bar_container;
      ConstraintLayout chartHebdoDay2BarContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay2BarContainer == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day2_title;
      TextView chartHebdoDay2Title = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay2Title == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day3_bar;
      View chartHebdoDay3Bar = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay3Bar == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day3_bar_container;
      ConstraintLayout chartHebdoDay3BarContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay3BarContainer == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day3_title;
      TextView chartHebdoDay3Title = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay3Title == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day4_bar;
      View chartHebdoDay4Bar = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay4Bar == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day4_bar_container;
      ConstraintLayout chartHebdoDay4BarContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay4BarContainer == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day4_title;
      TextView chartHebdoDay4Title = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay4Title == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day5_bar;
      View chartHebdoDay5Bar = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay5Bar == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day5_bar_container;
      ConstraintLayout chartHebdoDay5BarContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay5BarContainer == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day5_title;
      TextView chartHebdoDay5Title = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay5Title == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day6_bar;
      View chartHebdoDay6Bar = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay6Bar == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day6_bar_container;
      ConstraintLayout chartHebdoDay6BarContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay6BarContainer == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day6_title;
      TextView chartHebdoDay6Title = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay6Title == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day7_bar;
      View chartHebdoDay7Bar = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay7Bar == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day7_bar_container;
      ConstraintLayout chartHebdoDay7BarContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay7BarContainer == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_day7_title;
      TextView chartHebdoDay7Title = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoDay7Title == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_max_separator;
      View chartHebdoMaxSeparator = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoMaxSeparator == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_max_value;
      TextView chartHebdoMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoMaxValue == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_mid_separator;
      View chartHebdoMidSeparator = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoMidSeparator == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_mid_value;
      TextView chartHebdoMidValue = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoMidValue == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_zero_separator;
      View chartHebdoZeroSeparator = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoZeroSeparator == null) {
        break missingId;
      }

      id = R.id.chart_hebdo_zero_value;
      TextView chartHebdoZeroValue = ViewBindings.findChildViewById(rootView, id);
      if (chartHebdoZeroValue == null) {
        break missingId;
      }

      // This cast runs only after all 27 child lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here even though every child was found.
      return new ChartHebdoActivityBinding((ConstraintLayout) rootView, chartHebdoDay1Bar,
          chartHebdoDay1BarContainer, chartHebdoDay1Title, chartHebdoDay2Bar,
          chartHebdoDay2BarContainer, chartHebdoDay2Title, chartHebdoDay3Bar,
          chartHebdoDay3BarContainer, chartHebdoDay3Title, chartHebdoDay4Bar,
          chartHebdoDay4BarContainer, chartHebdoDay4Title, chartHebdoDay5Bar,
          chartHebdoDay5BarContainer, chartHebdoDay5Title, chartHebdoDay6Bar,
          chartHebdoDay6BarContainer, chartHebdoDay6Title, chartHebdoDay7Bar,
          chartHebdoDay7BarContainer, chartHebdoDay7Title, chartHebdoMaxSeparator,
          chartHebdoMaxValue, chartHebdoMidSeparator, chartHebdoMidValue, chartHebdoZeroSeparator,
          chartHebdoZeroValue);
    }
    // Resolves to the full resource name, for example
    // "com.cyravex.activity:id/chart_hebdo_day1_bar", so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing id produces the same exception type and prefix, and only the appended resource
    // name differs, e.g. Missing required view with ID:
    // com.cyravex.activity:id/chart_hebdo_mid_value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
