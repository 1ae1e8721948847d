/*
 * Binds the children of a results layout to typed final fields: a card, five graph bars, two
 * guidelines, a scroll view, text and icon views, and two nested layouts. Callers either inflate
 * through inflate or pass an existing root to bind; either way bind looks up each child in a fixed
 * order and builds an instance only when all are present. The header and navBar fields hold
 * bindings rather than views, each built by passing the found container view to that nested
 * binding's own bind. Once built, the object holds only references.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class FragmentCompanionSittostandResultsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object that is stored in content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ConstraintLayout card;

  /**
   * bind casts the root into this field rather than looking it up, so content is never a separate
   * child view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView countTitle;

  @NonNull
  public final TextView countValue;

  /**
   * The five graph bars are plain Views, so any view class at graph_bar1 to graph_bar5 passes
   * bind.
   */
  @NonNull
  public final View graphBar1;

  @NonNull
  public final View graphBar2;

  @NonNull
  public final View graphBar3;

  @NonNull
  public final View graphBar4;

  @NonNull
  public final View graphBar5;

  @NonNull
  public final ConstraintLayout graphView;

  /**
   * Stores the nested binding built from the header view, not the view itself.
   */
  @NonNull
  public final ViewCompanionResultsHeaderBinding header;

  @NonNull
  public final ImageView incorrectMoveIcon;

  @NonNull
  public final TextView incorrectMoveText;

  /**
   * Guideline is a ConstraintLayout helper view; bind still requires it to exist like any visible
   * child.
   */
  @NonNull
  public final Guideline leftMargin;

  /**
   * Like header, this field holds a nested binding built from the nav_bar view.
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
  public final TextView title;

  /**
   * Private, so the only route to an instance is bind, after every argument has passed its null
   * check.
   */
  private FragmentCompanionSittostandResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull ConstraintLayout card,
      @NonNull ConstraintLayout content, @NonNull TextView countTitle,
      @NonNull TextView countValue, @NonNull View graphBar1, @NonNull View graphBar2,
      @NonNull View graphBar3, @NonNull View graphBar4, @NonNull View graphBar5,
      @NonNull ConstraintLayout graphView, @NonNull ViewCompanionResultsHeaderBinding header,
      @NonNull ImageView incorrectMoveIcon, @NonNull TextView incorrectMoveText,
      @NonNull Guideline leftMargin, @NonNull ViewCompanionResultsNavbarBinding navBar,
      @NonNull TextView percentExplanations, @NonNull TextView percentTitle,
      @NonNull TextView percentValue, @NonNull Guideline rightMargin, @NonNull ScrollView scroll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.card = card;
    this.content = content;
    this.countTitle = countTitle;
    this.countValue = countValue;
    this.graphBar1 = graphBar1;
    this.graphBar2 = graphBar2;
    this.graphBar3 = graphBar3;
    this.graphBar4 = graphBar4;
    this.graphBar5 = graphBar5;
    this.graphView = graphView;
    this.header = header;
    this.incorrectMoveIcon = incorrectMoveIcon;
    this.incorrectMoveText = incorrectMoveText;
    this.leftMargin = leftMargin;
    this.navBar = navBar;
    this.percentExplanations = percentExplanations;
    this.percentTitle = percentTitle;
    this.percentValue = percentValue;
    this.rightMargin = rightMargin;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionSittostandResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionSittostandResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attach is false here so that
    // inflate returns the layout's root for bind instead of returning parent.
    View root = inflater.inflate(R.layout.fragment_companion_sittostand_results, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionSittostandResultsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID kept for the error message.
    int id;
    // The first missing child ends the block with id still set to it; for example, if bottomButton
    // and card are found but count_title is missing, the message names count_title, even though
    // content was assigned between those steps.
    missingId: {
      id = R.id.bottomButton;
      // The generic result is cast to Button on assignment, so a view of a different class at this
      // ID throws ClassCastException instead of reaching the missing-view message.
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root becomes content through a direct cast; a root that is not a ConstraintLayout
      // fails here with ClassCastException, and id is not touched.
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

      id = R.id.graph_bar1;
      View graphBar1 = ViewBindings.findChildViewById(rootView, id);
      if (graphBar1 == null) {
        break missingId;
      }

      id = R.id.graph_bar2;
      View graphBar2 = ViewBindings.findChildViewById(rootView, id);
      if (graphBar2 == null) {
        break missingId;
      }

      id = R.id.graph_bar3;
      View graphBar3 = ViewBindings.findChildViewById(rootView, id);
      if (graphBar3 == null) {
        break missingId;
      }

      id = R.id.graph_bar4;
      View graphBar4 = ViewBindings.findChildViewById(rootView, id);
      if (graphBar4 == null) {
        break missingId;
      }

      id = R.id.graph_bar5;
      View graphBar5 = ViewBindings.findChildViewById(rootView, id);
      if (graphBar5 == null) {
        break missingId;
      }

      id = R.id.graph_view;
      ConstraintLayout graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.header;
      // Typed only as View, because the field keeps a binding and the class of the container view
      // is not checked here.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The null check above runs first, so the nested bind always receives a found view and
      // resolves the header's children inside it.
      ViewCompanionResultsHeaderBinding binding_header = ViewCompanionResultsHeaderBinding.bind(header);

      id = R.id.incorrect_move_icon;
      ImageView incorrectMoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (incorrectMoveIcon == null) {
        break missingId;
      }

      id = R.id.incorrect_move_text;
      TextView incorrectMoveText = ViewBindings.findChildViewById(rootView, id);
      if (incorrectMoveText == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // Typed as View for the same reason as header; the field holds the binding built from it.
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // Built only after the nav_bar check passes, so the nested bind is never handed null.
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

      // The second guideline is required too; a layout without right_margin stops bind here.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only if all lookups succeeded, so no constructor argument is null; header and
      // navBar receive the nested bindings, not the raw views.
      return new FragmentCompanionSittostandResultsBinding((ConstraintLayout) rootView,
          bottomButton, card, content, countTitle, countValue, graphBar1, graphBar2, graphBar3,
          graphBar4, graphBar5, graphView, binding_header, incorrectMoveIcon, incorrectMoveText,
          leftMargin, binding_navBar, percentExplanations, percentTitle, percentValue, rightMargin,
          scroll, title);
    }
    // Turns the numeric ID into its resource name so the message is readable, for example
    // "com.cyravex.companion:id/scroll".
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is used for every missing child; only the resource name in the
    // message tells callers which one failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
