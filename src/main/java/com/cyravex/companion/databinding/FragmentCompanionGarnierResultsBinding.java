/*
 * Holds typed references to the views of the fragment_companion_garnier_results layout so callers
 * can use fields instead of looking views up by id. The inflate overloads build the view tree and
 * hand its root to bind. bind finds each id under that root, wraps the header and nav bar includes
 * in their own binding types, and passes everything to the private constructor. Because bind is
 * the only caller of that constructor, a returned instance has every field set. An absent id ends
 * in a NullPointerException that names it.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;
import com.cyravex.core_ui.utils.charts.RadarChartCustom;

public final class FragmentCompanionGarnierResultsBinding implements ViewBinding {
  /**
   * Root of the layout. It is the same object as content, since bind derives both from the one
   * root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ConstraintLayout card;

  /**
   * Chart class from the core_ui module. The view stored under the chart id must be this class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadarChartCustom chart;

  @NonNull
  public final ConstraintLayout content;

  /**
   * A nested binding rather than a view. Its root is whatever bind found under R.id.header.
   */
  @NonNull
  public final ViewCompanionResultsHeaderBinding header;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final ConstraintLayout legend;

  /**
   * Legend entries A to E each pair a bullet TextView with a text TextView. bind looks up all ten
   * separately, so removing one entry from the layout means removing both fields.
   */
  @NonNull
  public final TextView legendABullet;

  @NonNull
  public final TextView legendAText;

  @NonNull
  public final TextView legendBBullet;

  @NonNull
  public final TextView legendBText;

  @NonNull
  public final ImageView legendBar;

  @NonNull
  public final TextView legendCBullet;

  @NonNull
  public final TextView legendCText;

  @NonNull
  public final TextView legendDBullet;

  @NonNull
  public final TextView legendDText;

  @NonNull
  public final TextView legendEBullet;

  @NonNull
  public final TextView legendEText;

  @NonNull
  public final TextView legendText;

  /**
   * Like header, this is a nested binding over the view found under R.id.nav_bar.
   */
  @NonNull
  public final ViewCompanionResultsNavbarBinding navBar;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor stores them without further checks.
   */
  private FragmentCompanionGarnierResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull ConstraintLayout card, @NonNull RadarChartCustom chart,
      @NonNull ConstraintLayout content, @NonNull ViewCompanionResultsHeaderBinding header,
      @NonNull Guideline leftMargin, @NonNull ConstraintLayout legend,
      @NonNull TextView legendABullet, @NonNull TextView legendAText,
      @NonNull TextView legendBBullet, @NonNull TextView legendBText, @NonNull ImageView legendBar,
      @NonNull TextView legendCBullet, @NonNull TextView legendCText,
      @NonNull TextView legendDBullet, @NonNull TextView legendDText,
      @NonNull TextView legendEBullet, @NonNull TextView legendEText,
      @NonNull TextView legendText, @NonNull ViewCompanionResultsNavbarBinding navBar,
      @NonNull Guideline rightMargin, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.card = card;
    this.chart = chart;
    this.content = content;
    this.header = header;
    this.leftMargin = leftMargin;
    this.legend = legend;
    this.legendABullet = legendABullet;
    this.legendAText = legendAText;
    this.legendBBullet = legendBBullet;
    this.legendBText = legendBText;
    this.legendBar = legendBar;
    this.legendCBullet = legendCBullet;
    this.legendCText = legendCText;
    this.legendDBullet = legendDBullet;
    this.legendDText = legendDText;
    this.legendEBullet = legendEBullet;
    this.legendEText = legendEText;
    this.legendText = legendText;
    this.navBar = navBar;
    this.rightMargin = rightMargin;
    this.title = title;
  }

  /**
   * Returns the ConstraintLayout that inflate created or that bind received, the same object held
   * in content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to be resolved against, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentCompanionGarnierResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionGarnierResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.fragment_companion_garnier_results, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or any view already holding this layout's tree. Lookups run in a
   * fixed order, and the first absent id stops the method.
   */
  @NonNull
  public static FragmentCompanionGarnierResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id is set before each lookup, so at a break it still names the view that failed. For
    // example, if every view up to legend exists but legend_a_bullet does not, id equals
    // R.id.legend_a_bullet when control leaves the block, and the views found so far are dropped.
    missingId: {
      id = R.id.bottomButton;
      // findChildViewById searches below rootView and returns an unchecked generic result.
      // Assigning it to Button inserts a cast, so a view of another class with this id throws
      // ClassCastException instead of breaking out.
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chart;
      RadarChartCustom chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // content is not looked up. It is the root cast to ConstraintLayout, so a root of another
      // type throws ClassCastException here, after bottomButton, card and chart have been found.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The include is bound right away, and any exception from that bind propagates out of this
      // method. The header binding made here is discarded if a later lookup fails.
      ViewCompanionResultsHeaderBinding headerBinding = ViewCompanionResultsHeaderBinding.bind(header);

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.legend;
      ConstraintLayout legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      id = R.id.legend_a_bullet;
      TextView legendABullet = ViewBindings.findChildViewById(rootView, id);
      if (legendABullet == null) {
        break missingId;
      }

      id = R.id.legend_a_text;
      TextView legendAText = ViewBindings.findChildViewById(rootView, id);
      if (legendAText == null) {
        break missingId;
      }

      id = R.id.legend_b_bullet;
      TextView legendBBullet = ViewBindings.findChildViewById(rootView, id);
      if (legendBBullet == null) {
        break missingId;
      }

      id = R.id.legend_b_text;
      TextView legendBText = ViewBindings.findChildViewById(rootView, id);
      if (legendBText == null) {
        break missingId;
      }

      id = R.id.legend_bar;
      ImageView legendBar = ViewBindings.findChildViewById(rootView, id);
      if (legendBar == null) {
        break missingId;
      }

      id = R.id.legend_c_bullet;
      TextView legendCBullet = ViewBindings.findChildViewById(rootView, id);
      if (legendCBullet == null) {
        break missingId;
      }

      id = R.id.legend_c_text;
      TextView legendCText = ViewBindings.findChildViewById(rootView, id);
      if (legendCText == null) {
        break missingId;
      }

      id = R.id.legend_d_bullet;
      TextView legendDBullet = ViewBindings.findChildViewById(rootView, id);
      if (legendDBullet == null) {
        break missingId;
      }

      id = R.id.legend_d_text;
      TextView legendDText = ViewBindings.findChildViewById(rootView, id);
      if (legendDText == null) {
        break missingId;
      }

      id = R.id.legend_e_bullet;
      TextView legendEBullet = ViewBindings.findChildViewById(rootView, id);
      if (legendEBullet == null) {
        break missingId;
      }

      id = R.id.legend_e_text;
      TextView legendEText = ViewBindings.findChildViewById(rootView, id);
      if (legendEText == null) {
        break missingId;
      }

      id = R.id.legend_text;
      TextView legendText = ViewBindings.findChildViewById(rootView, id);
      if (legendText == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // As with header, a binding built here is thrown away if right_margin or title is absent.
      ViewCompanionResultsNavbarBinding navBarBinding = ViewCompanionResultsNavbarBinding.bind(navBar);

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The arguments must follow the constructor's
      // parameter order, with the two nested bindings passed in place of their raw views.
      return new FragmentCompanionGarnierResultsBinding((ConstraintLayout) rootView, bottomButton,
          card, chart, content, headerBinding, leftMargin, legend, legendABullet, legendAText,
          legendBBullet, legendBText, legendBar, legendCBullet, legendCText, legendDBullet,
          legendDText, legendEBullet, legendEText, legendText, navBarBinding, rightMargin, title);
    }
    // getResourceName turns the numeric id into text of the form package:id/name, so the message
    // ends with the failing entry, such as id/legend_a_bullet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
