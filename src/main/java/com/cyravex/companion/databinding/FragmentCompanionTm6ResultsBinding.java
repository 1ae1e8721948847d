/*
 * Binds the results screen layout to typed references, including a scroll view, a seek bar, a card
 * of count and percent texts, and two included sub-layouts. Those sub-layouts are wrapped in their
 * own binding classes. inflate creates the view tree and passes it to bind. bind walks the
 * required IDs in order and stops at the first missing one. The root ConstraintLayout doubles as
 * the content field.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class FragmentCompanionTm6ResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView countTitle;

  @NonNull
  public final TextView countValue;

  /**
   * Not a raw view but the binding of an included layout, built in bind from the view found under
   * R.id.header.
   */
  @NonNull
  public final ViewCompanionResultsHeaderBinding header;

  @NonNull
  public final Guideline leftMargin;

  /**
   * Likewise a nested binding, built from the view found under R.id.nav_bar.
   */
  @NonNull
  public final ViewCompanionResultsNavbarBinding navBar;

  @NonNull
  public final TextView percentExplanations;

  @NonNull
  public final TextView percentTitle;

  @NonNull
  public final TextView percentValue;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView title;

  /**
   * Takes the nested header and navBar bindings, not raw views, so callers reach their children
   * through these two fields.
   */
  private FragmentCompanionTm6ResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull ConstraintLayout card,
      @NonNull ConstraintLayout content, @NonNull TextView countTitle, @NonNull TextView countValue,
      @NonNull ViewCompanionResultsHeaderBinding header, @NonNull Guideline leftMargin,
      @NonNull ViewCompanionResultsNavbarBinding navBar, @NonNull TextView percentExplanations,
      @NonNull TextView percentTitle, @NonNull TextView percentValue, @NonNull Guideline rightMargin,
      @NonNull ScrollView scroll, @NonNull SeekBar seekBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.card = card;
    this.content = content;
    this.countTitle = countTitle;
    this.countValue = countValue;
    this.header = header;
    this.leftMargin = leftMargin;
    this.navBar = navBar;
    this.percentExplanations = percentExplanations;
    this.percentTitle = percentTitle;
    this.percentValue = percentValue;
    this.rightMargin = rightMargin;
    this.scroll = scroll;
    this.seekBar = seekBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionTm6ResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container exists to turn the root's layout_ attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionTm6ResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. It is added below only when attachToParent is true, and a
    // null parent in that case makes addView fail.
    View root = inflater.inflate(R.layout.fragment_companion_tm6_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionTm6ResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block early is how a missing view is signalled. id always holds the
    // last ID looked up, and the code after the block reads it.
    missingId: {
      id = R.id.bottomButton;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root itself fills content, since ViewBindings.findChildViewById only searches
      // descendants. A root of another type throws ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.count_title;
      TextView countTitle = ViewBindings.findChildViewById(rootView, id);
      if (countTitle == null) {
        break missingId;
      }

      id = R.id.count_value;
      TextView countValue = ViewBindings.findChildViewById(rootView, id);
      if (countValue == null) {
        break missingId;
      }

      id = R.id.header;
      // Only the view's presence is checked here, so it is typed as a plain View before being
      // wrapped.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The found view is handed to the header's own bind, which resolves the included layout's
      // children. If header is missing, the block is left before this call.
      ViewCompanionResultsHeaderBinding binding_header = ViewCompanionResultsHeaderBinding.bind(header);

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // Same pattern as header: the nav_bar view must exist before
      // ViewCompanionResultsNavbarBinding.bind is given it.
      ViewCompanionResultsNavbarBinding binding_navBar = ViewCompanionResultsNavbarBinding.bind(navBar);

      id = R.id.percent_explanations;
      TextView percentExplanations = ViewBindings.findChildViewById(rootView, id);
      if (percentExplanations == null) {
        break missingId;
      }

      id = R.id.percent_title;
      TextView percentTitle = ViewBindings.findChildViewById(rootView, id);
      if (percentTitle == null) {
        break missingId;
      }

      id = R.id.percent_value;
      TextView percentValue = ViewBindings.findChildViewById(rootView, id);
      if (percentValue == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // Lookups for scroll, seekBar and title come last, so if, for example, both card and seekBar
      // are missing, the message names card.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentCompanionTm6ResultsBinding((ConstraintLayout) rootView, bottomButton, card,
          content, countTitle, countValue, binding_header, leftMargin, binding_navBar,
          percentExplanations, percentTitle, percentValue, rightMargin, scroll, seekBar, title);
    }
    // Maps the numeric id back to its resource name. For example, a missing percent_value yields
    // its full resource name after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
