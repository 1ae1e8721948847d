/*
 * Holds typed references to the views of the fragment_companion_ipaq_episodes_hint layout, whose
 * root is a BlurView. The layout has a bottom button, a content container, a day list, a title,
 * and a total label and total count, each in its own container. inflate builds the tree and hands
 * the root to bind, which casts the root, looks up each child id, and calls the private
 * constructor only when all are found.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentCompanionIpaqEpisodesHintBinding implements ViewBinding {
  /**
   * Root of the layout. It is the same object as blurView, since bind takes both from the root it
   * receives.
   */
  @NonNull
  private final BlurView rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Only the container is bound. Any rows placed inside it are not reached through this class.
   */
  @NonNull
  public final LinearLayout dayList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final LinearLayout totalCountContainer;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final LinearLayout totalLabelContainer;

  /**
   * Private, so the only instances are those bind builds from views it has checked.
   */
  private FragmentCompanionIpaqEpisodesHintBinding(@NonNull BlurView rootView,
      @NonNull BlurView blurView, @NonNull Button bottomButton, @NonNull ConstraintLayout content,
      @NonNull LinearLayout dayList, @NonNull TextView title, @NonNull TextView totalCount,
      @NonNull LinearLayout totalCountContainer, @NonNull TextView totalLabel,
      @NonNull LinearLayout totalLabelContainer) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottomButton = bottomButton;
    this.content = content;
    this.dayList = dayList;
    this.title = title;
    this.totalCount = totalCount;
    this.totalCountContainer = totalCountContainer;
    this.totalLabel = totalLabel;
    this.totalLabelContainer = totalLabelContainer;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionIpaqEpisodesHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionIpaqEpisodesHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater derive layout params from it, while the false flag leaves
    // attachment to the next step.
    View root = inflater.inflate(R.layout.fragment_companion_ipaq_episodes_hint, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionIpaqEpisodesHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a BlurView throws
      // ClassCastException before any child id is checked.
      BlurView blurView = (BlurView) rootView;

      // Each id is set before its lookup. If, say, total_label is absent while the earlier views
      // exist, control leaves the block with id equal to R.id.total_label.
      id = R.id.bottomButton;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.day_list;
      LinearLayout dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.total_count_container;
      LinearLayout totalCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalCountContainer == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.total_label_container;
      LinearLayout totalLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelContainer == null) {
        break missingId;
      }

      // The root is passed twice: once as the value getRoot returns and once as the blurView
      // field.
      return new FragmentCompanionIpaqEpisodesHintBinding((BlurView) rootView, blurView, bottomButton,
          content, dayList, title, totalCount, totalCountContainer, totalLabel,
          totalLabelContainer);
    }
    // getResourceName yields text of the form package:id/name for the failing id, and that text is
    // appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
