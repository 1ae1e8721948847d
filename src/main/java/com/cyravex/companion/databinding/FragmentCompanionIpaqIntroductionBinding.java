/*
 * Holds typed references to the views of the fragment_companion_ipaq_introduction layout, whose
 * root is a ScrollView. The layout has a card with title, goal, body and completion-time texts, a
 * continue button, a quit button, and left and right guidelines. inflate builds the view tree and
 * calls bind. bind checks ten child ids in a fixed order and builds the binding through the
 * private constructor only if all exist. Unlike the other bindings here, it has no field for the
 * root, which is reached only through getRoot.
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

public final class FragmentCompanionIpaqIntroductionBinding implements ViewBinding {
  /**
   * The ScrollView root, returned by getRoot and not exposed as a field.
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
   * The guidelines are looked up and stored like any other view. A layout that drops either one
   * makes bind fail.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final Guideline rightMargin;

  /**
   * Private, so every instance comes from bind with each view already checked for null.
   */
  private FragmentCompanionIpaqIntroductionBinding(@NonNull ScrollView rootView,
      @NonNull TextView body, @NonNull Button buttonContinue, @NonNull ConstraintLayout card,
      @NonNull TextView completingTime, @NonNull ConstraintLayout content,
      @NonNull TextView goalTitle, @NonNull Guideline leftMargin, @NonNull TextView mainTitle,
      @NonNull Button quitButton, @NonNull Guideline rightMargin) {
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
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot be resolved against a container, and the
   * caller attaches the returned root.
   */
  @NonNull
  public static FragmentCompanionIpaqIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionIpaqIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_companion_ipaq_introduction, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs ten lookups under the root. The root itself is not checked until the constructor call.
   */
  @NonNull
  public static FragmentCompanionIpaqIntroductionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The id is assigned before each lookup, so a break leaves it on the absent view. For example,
    // if body through completing_time exist but content does not, the block exits with id equal to
    // R.id.content, and the views found so far are dropped.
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

      // The root is cast only here, so a non-ScrollView root that holds all ten ids throws
      // ClassCastException rather than the missing-view error.
      return new FragmentCompanionIpaqIntroductionBinding((ScrollView) rootView, body,
          buttonContinue, card, completingTime, content, goalTitle, leftMargin, mainTitle,
          quitButton, rightMargin);
    }
    // Converts the failing id into a name of the form package:id/name for the exception message,
    // so the log shows which entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
