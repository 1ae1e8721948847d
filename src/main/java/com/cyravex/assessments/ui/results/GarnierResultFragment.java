/*
 * Shows one result set as a radar chart with a completion date caption. inflateViewBinding
 * inflates the layout, requires every listed child view to be present, and keeps only the root,
 * the chart and the date label in the binding. onCreateView reads the "result" parcelable from the
 * arguments, fills the caption, then sets up the chart and loads its data through GraphUtils.
 * Without arguments or a result, the inflated views are returned unchanged.
 */
package com.cyravex.assessments.ui.results;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyravex.companion.utils.GraphUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyravex.app.R;
import com.cyravex.assessments.databinding.RadarChartBinding;
import com.cyravex.companion.models.local.GarnierResults;
import com.cyravex.core_ui.ViewBindingFragment;
import com.cyravex.core_ui.components.BottomFadingScrollView;
import com.cyravex.core_ui.utils.charts.RadarChartCustom;

public final class GarnierResultFragment
    extends ViewBindingFragment<RadarChartBinding>{

  @Override
  public final RadarChartBinding inflateViewBinding(LayoutInflater
      layoutInflater, ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the inflated view
    // itself becomes the binding root.
    View inflate = layoutInflater
        .inflate(R.layout.fragment_assessment_garnier_result,
            parent, false);
    // Every view of the layout is required; missingId holds the one checked last.
    int missingId = R.id.garnier_result_chart;
    // The chart is checked first; if it is absent, missingId still names it when the error is
    // raised.
    RadarChartCustom radarChart = (RadarChartCustom) ViewBindings.findChildViewById(inflate, missingId);
    if (radarChart != null) {
      missingId = R.id.garnier_result_completed_date_label;
      TextView completedDateLabel = (TextView) ViewBindings.findChildViewById(inflate, missingId);
      // Each missingId assignment runs just before its lookup, so when a lookup returns null the
      // && chain stops with missingId on that view. For example, with no legend bar the chain ends
      // there, missingId names the legend bar, and the later ids are never checked.
      if (completedDateLabel != null
          && (ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId = R.id.garnier_result_container) != null
          && (ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId = R.id.garnier_result_legend) != null
          && (TextView) ViewBindings.findChildViewById(inflate, missingId = R.id.garnier_result_legend_a_bullet) != null
          && (TextView) ViewBindings.findChildViewById(inflate, missingId = R.id.garnier_result_legend_a_text) != null
          && (TextView) ViewBindings.findChildViewById(inflate, missingId = R.id.garnier_result_legend_b_bullet) != null
          && (TextView) ViewBindings.findChildViewById(inflate, missingId = R.id.garnier_result_legend_b_text) != null
          && (ImageView) ViewBindings.findChildViewById(inflate, missingId = R.id.garnier_result_legend_bar) != null
          && (TextView) ViewBindings.findChildViewById(inflate, missingId = R.id.garnier_result_legend_c_bullet) != null
          && (TextView) ViewBindings.findChildViewById(inflate, missingId = R.id.garnier_result_legend_c_text) != null
          && (TextView) ViewBindings.findChildViewById(inflate, missingId = R.id.garnier_result_legend_d_bullet) != null
          && (TextView) ViewBindings.findChildViewById(inflate, missingId = R.id.garnier_result_legend_d_text) != null
          && (TextView) ViewBindings.findChildViewById(inflate, missingId = R.id.garnier_result_legend_e_bullet) != null
          && (TextView) ViewBindings.findChildViewById(inflate, missingId = R.id.garnier_result_legend_e_text) != null
          && (TextView) ViewBindings.findChildViewById(inflate, missingId = R.id.garnier_result_legend_text) != null
          && (TextView) ViewBindings.findChildViewById(inflate, missingId = R.id.garnier_result_title) != null
          && (ShapeableImageView) ViewBindings.findChildViewById(inflate, missingId = R.id.garnier_result_validated_icon) != null) {
        // Requires the layout root to be a BottomFadingScrollView; any other root type makes this
        // cast throw.
        return new RadarChartBinding((BottomFadingScrollView) inflate, radarChart, completedDateLabel);
      }
    }
    // Reached only when a lookup failed. The full resource name of the missing id goes into the
    // exception message.
    String resourceName = inflate.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // The return value is discarded. The binding field read below is expected to be set by now,
    // and the checks before its use fail if it is null.
    super.onCreateView(inflater, container, savedInstanceState);
    Bundle arguments = getArguments();
    // Null arguments, or no parcelable of this class under "result", leave results null and skip
    // all chart and caption setup.
    GarnierResults results = arguments != null ? (GarnierResults)
        androidx.core.os.BundleCompat.getParcelable(arguments, "result", GarnierResults.class) : null;
        if (results != null) {
            Intrinsics.checkNotNull(binding);
            Object[] objectArray = new Object[1];
            long millis = results.getDate();
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Takes the result's epoch-millisecond date and formats it with the context's locale
            // and the given flag set.
            String formatDateTime = DateUtils.formatDateTime(context,
                millis, 131076);
            Intrinsics.checkNotNullExpressionValue(formatDateTime, "formatDateTime(...)");
            objectArray[0] = formatDateTime;
            // The formatted date fills the single format argument of the caption string.
            String string = getString(R.string.assessment_results_completed_date_label, objectArray);
            (((RadarChartBinding) binding)).chartCaption.setText(string);
            Context requireContext = getContext();
            // Chart styling is applied before the data is set, and both calls receive the same
            // context and chart view.
            if (requireContext != null) {
                GraphUtils.INSTANCE.setupGraphGarnier(requireContext, ((RadarChartBinding) binding).radarChart);
                GraphUtils.INSTANCE.setGarnierGraphData(requireContext, ((RadarChartBinding) binding).radarChart, results);
            }
        }

        Intrinsics.checkNotNull(binding);
        // The root is returned whether or not a result was present.
        BottomFadingScrollView view = ((RadarChartBinding) binding).rootView;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
  }

  public static final int VIEW_TYPE;

  static {
    // Always 0.
    VIEW_TYPE = 0;
  }
}
