/*
 * Binds the item_activity_subview layout: two TextViews, previous and next ImageButtons, a
 * RecyclerView and a nested chart whose views are reached through a ChartHebdoActivityBinding.
 * bind checks the ids in order, handing the chart view to ChartHebdoActivityBinding.bind before it
 * looks up the RecyclerView, and throws on the first miss.
 */
package com.cyravex.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.activity.R;

public final class ItemActivitySubviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityCardAverageSteps;

  @NonNull
  public final TextView activityCardIntervalDate;

  @NonNull
  public final ImageButton activityCardNextButton;

  @NonNull
  public final ImageButton activityCardPreviousButton;

  /**
   * A nested binding rather than a View: its root is the view with id chart, and its fields reach
   * the day bars and reference rows inside it.
   */
  @NonNull
  public final ChartHebdoActivityBinding chart;

  @NonNull
  public final RecyclerView daysRecyclerView;

  private ItemActivitySubviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityCardAverageSteps, @NonNull TextView activityCardIntervalDate,
      @NonNull ImageButton activityCardNextButton,
      @NonNull ImageButton activityCardPreviousButton, @NonNull ChartHebdoActivityBinding chart,
      @NonNull RecyclerView daysRecyclerView) {
    this.rootView = rootView;
    this.activityCardAverageSteps = activityCardAverageSteps;
    this.activityCardIntervalDate = activityCardIntervalDate;
    this.activityCardNextButton = activityCardNextButton;
    this.activityCardPreviousButton = activityCardPreviousButton;
    this.chart = chart;
    this.daysRecyclerView = daysRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitySubviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitySubviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_activity_subview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitySubviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activity_card_average_steps;
      TextView activityCardAverageSteps = ViewBindings.findChildViewById(rootView, id);
      if (activityCardAverageSteps == null) {
        break missingId;
      }

      id = R.id.activity_card_interval_date;
      TextView activityCardIntervalDate = ViewBindings.findChildViewById(rootView, id);
      if (activityCardIntervalDate == null) {
        break missingId;
      }

      id = R.id.activity_card_next_button;
      ImageButton activityCardNextButton = ViewBindings.findChildViewById(rootView, id);
      if (activityCardNextButton == null) {
        break missingId;
      }

      id = R.id.activity_card_previous_button;
      ImageButton activityCardPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (activityCardPreviousButton == null) {
        break missingId;
      }

      // Found as a plain View because its children are resolved by the nested bind call below, not
      // here.
      id = R.id.chart;
      View chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }
      // Failures inside the nested bind throw directly from there and never reach this method's
      // labeled block; for example, a missing chart_hebdo_max_value is reported with that id, not
      // with chart. The chart view must itself be a ConstraintLayout for the nested cast to pass.
      ChartHebdoActivityBinding binding_chart = ChartHebdoActivityBinding.bind(chart);

      // Checked after the nested bind, so a chart missing a child is reported before a missing
      // daysRecyclerView.
      id = R.id.daysRecyclerView;
      RecyclerView daysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (daysRecyclerView == null) {
        break missingId;
      }

      return new ItemActivitySubviewBinding((ConstraintLayout) rootView, activityCardAverageSteps,
          activityCardIntervalDate, activityCardNextButton, activityCardPreviousButton, binding_chart,
          daysRecyclerView);
    }
    // Only ids looked up in this method reach this line; nested chart errors have already been
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
