/*
 * Binds a result layout whose root is a BottomFadingScrollView and exposes eighteen child views as
 * final fields. They are a RadarChartCustom chart, title and completion-date labels, two
 * ConstraintLayouts, a legend of five bullet-and-text pairs plus a bar image and a text label, and
 * a ShapeableImageView icon. inflate() builds the tree from
 * R.layout.fragment_assessment_garnier_result and passes its root to bind(). bind() resolves every
 * ID in a fixed order and either returns a complete binding or throws, so no field of a returned
 * binding is ever null.
 */
package com.cyravex.assessments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyravex.assessments.R;
import com.cyravex.core_ui.components.BottomFadingScrollView;
import com.cyravex.core_ui.utils.charts.RadarChartCustom;

public final class FragmentAssessmentGarnierResultBinding implements ViewBinding {
  /**
   * Typed as BottomFadingScrollView. bind() casts the inflated root to this type, so a layout with
   * any other root fails with ClassCastException after all lookups succeed.
   */
  private final BottomFadingScrollView rootView;

  public final RadarChartCustom garnierResultChart;

  public final TextView garnierResultCompletedDateLabel;

  public final ConstraintLayout garnierResultContainer;

  public final ConstraintLayout garnierResultLegend;

  /**
   * Legend entries A to E each have a bullet TextView and a text TextView, and bind() looks them
   * up as adjacent pairs.
   */
  public final TextView garnierResultLegendABullet;

  public final TextView garnierResultLegendAText;

  public final TextView garnierResultLegendBBullet;

  public final TextView garnierResultLegendBText;

  /**
   * The only ImageView among the legend views. Its lookup sits between the B and C pairs, so a
   * missing bar is reported before any C, D or E view.
   */
  public final ImageView garnierResultLegendBar;

  public final TextView garnierResultLegendCBullet;

  public final TextView garnierResultLegendCText;

  public final TextView garnierResultLegendDBullet;

  public final TextView garnierResultLegendDText;

  public final TextView garnierResultLegendEBullet;

  public final TextView garnierResultLegendEText;

  public final TextView garnierResultLegendText;

  public final TextView garnierResultTitle;

  public final ShapeableImageView garnierResultValidatedIcon;

  /**
   * Private, so instances come only from bind(), which passes all eighteen views after checking
   * each for null.
   */
  private FragmentAssessmentGarnierResultBinding(BottomFadingScrollView rootView,
      RadarChartCustom garnierResultChart,
      TextView garnierResultCompletedDateLabel,
      ConstraintLayout garnierResultContainer,
      ConstraintLayout garnierResultLegend, TextView garnierResultLegendABullet,
      TextView garnierResultLegendAText, TextView garnierResultLegendBBullet,
      TextView garnierResultLegendBText, ImageView garnierResultLegendBar,
      TextView garnierResultLegendCBullet, TextView garnierResultLegendCText,
      TextView garnierResultLegendDBullet, TextView garnierResultLegendDText,
      TextView garnierResultLegendEBullet, TextView garnierResultLegendEText,
      TextView garnierResultLegendText, TextView garnierResultTitle,
      ShapeableImageView garnierResultValidatedIcon) {
    this.rootView = rootView;
    this.garnierResultChart = garnierResultChart;
    this.garnierResultCompletedDateLabel = garnierResultCompletedDateLabel;
    this.garnierResultContainer = garnierResultContainer;
    this.garnierResultLegend = garnierResultLegend;
    this.garnierResultLegendABullet = garnierResultLegendABullet;
    this.garnierResultLegendAText = garnierResultLegendAText;
    this.garnierResultLegendBBullet = garnierResultLegendBBullet;
    this.garnierResultLegendBText = garnierResultLegendBText;
    this.garnierResultLegendBar = garnierResultLegendBar;
    this.garnierResultLegendCBullet = garnierResultLegendCBullet;
    this.garnierResultLegendCText = garnierResultLegendCText;
    this.garnierResultLegendDBullet = garnierResultLegendDBullet;
    this.garnierResultLegendDText = garnierResultLegendDText;
    this.garnierResultLegendEBullet = garnierResultLegendEBullet;
    this.garnierResultLegendEText = garnierResultLegendEText;
    this.garnierResultLegendText = garnierResultLegendText;
    this.garnierResultTitle = garnierResultTitle;
    this.garnierResultValidatedIcon = garnierResultValidatedIcon;
  }

  @Override
  public BottomFadingScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created without parent layout params and is not attached.
   */
  public static FragmentAssessmentGarnierResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAssessmentGarnierResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value, which bind() needs. The
    // parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.fragment_assessment_garnier_result, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAssessmentGarnierResultBinding bind(View rootView) {
    // id holds the ID being resolved. After a break it still names the view that was not found,
    // and the error path below reports it.
    int id;
    // Any failed lookup breaks out of this labelled block to the shared error path, so the throw
    // code is written once.
    missingId: {
      // The chart is checked first. If several views are missing, only the earliest in this
      // sequence appears in the message.
      id = R.id.garnier_result_chart;
      RadarChartCustom garnierResultChart = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultChart == null) {
        break missingId;
      }

      id = R.id.garnier_result_completed_date_label;
      TextView garnierResultCompletedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultCompletedDateLabel == null) {
        break missingId;
      }

      id = R.id.garnier_result_container;
      ConstraintLayout garnierResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultContainer == null) {
        break missingId;
      }

      id = R.id.garnier_result_legend;
      ConstraintLayout garnierResultLegend = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultLegend == null) {
        break missingId;
      }

      id = R.id.garnier_result_legend_a_bullet;
      TextView garnierResultLegendABullet = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultLegendABullet == null) {
        break missingId;
      }

      id = R.id.garnier_result_legend_a_text;
      TextView garnierResultLegendAText = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultLegendAText == null) {
        break missingId;
      }

      id = R.id.garnier_result_legend_b_bullet;
      TextView garnierResultLegendBBullet = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultLegendBBullet == null) {
        break missingId;
      }

      id = R.id.garnier_result_legend_b_text;
      TextView garnierResultLegendBText = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultLegendBText == null) {
        break missingId;
      }

      id = R.id.garnier_result_legend_bar;
      ImageView garnierResultLegendBar = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultLegendBar == null) {
        break missingId;
      }

      id = R.id.garnier_result_legend_c_bullet;
      TextView garnierResultLegendCBullet = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultLegendCBullet == null) {
        break missingId;
      }

      id = R.id.garnier_result_legend_c_text;
      TextView garnierResultLegendCText = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultLegendCText == null) {
        break missingId;
      }

      id = R.id.garnier_result_legend_d_bullet;
      TextView garnierResultLegendDBullet = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultLegendDBullet == null) {
        break missingId;
      }

      id = R.id.garnier_result_legend_d_text;
      TextView garnierResultLegendDText = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultLegendDText == null) {
        break missingId;
      }

      id = R.id.garnier_result_legend_e_bullet;
      TextView garnierResultLegendEBullet = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultLegendEBullet == null) {
        break missingId;
      }

      id = R.id.garnier_result_legend_e_text;
      TextView garnierResultLegendEText = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultLegendEText == null) {
        break missingId;
      }

      // This unlettered legend label is looked up after all five lettered pairs and the bar.
      id = R.id.garnier_result_legend_text;
      TextView garnierResultLegendText = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultLegendText == null) {
        break missingId;
      }

      id = R.id.garnier_result_title;
      TextView garnierResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultTitle == null) {
        break missingId;
      }

      // The last check. Reaching the constructor below means all eighteen lookups returned
      // non-null views.
      id = R.id.garnier_result_validated_icon;
      ShapeableImageView garnierResultValidatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (garnierResultValidatedIcon == null) {
        break missingId;
      }

      // The root cast happens only here, so a wrong root type surfaces as ClassCastException, not
      // as a missing-ID error.
      return new FragmentAssessmentGarnierResultBinding((BottomFadingScrollView) rootView,
          garnierResultChart, garnierResultCompletedDateLabel, garnierResultContainer,
          garnierResultLegend, garnierResultLegendABullet, garnierResultLegendAText,
          garnierResultLegendBBullet, garnierResultLegendBText, garnierResultLegendBar,
          garnierResultLegendCBullet, garnierResultLegendCText, garnierResultLegendDBullet,
          garnierResultLegendDText, garnierResultLegendEBullet, garnierResultLegendEText,
          garnierResultLegendText, garnierResultTitle, garnierResultValidatedIcon);
    }
    // getResourceName gives the full name of the failed ID. Example: a missing title view yields a
    // message ending in id/garnier_result_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
