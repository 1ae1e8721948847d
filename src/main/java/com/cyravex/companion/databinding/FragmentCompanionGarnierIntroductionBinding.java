/*
 * Exposes the views of the fragment_companion_garnier_introduction layout as final typed fields on
 * a ScrollView root. Callers either use one of the two inflate methods, both of which end in bind,
 * or call bind on an existing root. bind checks eleven required children in turn and builds the
 * binding only when all are found. The first missing child stops the process with an exception
 * naming its id.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class FragmentCompanionGarnierIntroductionBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. bind casts it from its argument and does not look it up.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView completingTime;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView goalTitle;

  /**
   * Along with rightMargin, this is a Guideline. bind requires both to be present, just like the
   * visible views.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView subtitle;

  /**
   * Called only from bind, after every argument has been found non-null.
   */
  private FragmentCompanionGarnierIntroductionBinding(@NonNull ScrollView rootView,
      @NonNull TextView body, @NonNull Button buttonContinue, @NonNull ConstraintLayout card,
      @NonNull TextView completingTime, @NonNull ConstraintLayout content,
      @NonNull TextView goalTitle, @NonNull Guideline leftMargin, @NonNull TextView mainTitle,
      @NonNull Button quitButton, @NonNull Guideline rightMargin, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.body = body;
    this.buttonContinue = buttonContinue;
    this.card = card;
    this.completingTime = completingTime;
    this.content = content;
    this.goalTitle = goalTitle;
    this.leftMargin = leftMargin;
    this.mainTitle = mainTitle;
    this.quitButton = quitButton;
    this.rightMargin = rightMargin;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionGarnierIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionGarnierIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind always gets the layout root rather
    // than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_companion_garnier_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionGarnierIntroductionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the failure path knows which id was missing.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.completing_time;
      TextView completingTime = ViewBindings.findChildViewById(rootView, id);
      if (completingTime == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.goal_title;
      TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.quit_button;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root cast happens last, after all children are found. A root of another type raises
      // ClassCastException.
      return new FragmentCompanionGarnierIntroductionBinding((ScrollView) rootView, body,
          buttonContinue, card, completingTime, content, goalTitle, leftMargin, mainTitle,
          quitButton, rightMargin, subtitle);
    }
    // Example: if goal_title is missing, the first five lookups pass and id equals R.id.goal_title
    // at the break. The exception names that id, and left_margin onward is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
