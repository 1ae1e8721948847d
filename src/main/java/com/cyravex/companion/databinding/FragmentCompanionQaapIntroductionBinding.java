/*
 * Binds the views of the fragment_companion_qaap_introduction layout, a ScrollView root with
 * thirteen required descendants, to typed final fields. Callers get an instance through inflate,
 * which inflates the layout, attaches it only when asked and then calls bind. They can also call
 * bind directly on an already inflated root. bind looks each child up by ID in the order the
 * fields are declared and returns only when all thirteen are present. On the first miss it throws
 * NullPointerException carrying that ID's resource name.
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

public final class FragmentCompanionQaapIntroductionBinding implements ViewBinding {
  /**
   * The view given to bind is cast to ScrollView only after all thirteen lookups succeed. A root
   * of another ViewGroup type therefore surfaces as ClassCastException rather than a missing-ID
   * error.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonContinue;

  /**
   * card and introductionCard are separate ConstraintLayout descendants with their own IDs, and
   * bind requires both.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView goalBody;

  @NonNull
  public final TextView goalTitle;

  @NonNull
  public final ConstraintLayout introductionCard;

  @NonNull
  public final TextView introductionText;

  /**
   * The view with this ID must be an ImageView or a subclass of it; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView introductionWarningIcon;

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
   * The argument order must match the call in bind. Several parameters share a type, so a swapped
   * pair would still compile and bind the wrong views.
   */
  private FragmentCompanionQaapIntroductionBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonContinue, @NonNull ConstraintLayout card,
      @NonNull ConstraintLayout content, @NonNull TextView goalBody, @NonNull TextView goalTitle,
      @NonNull ConstraintLayout introductionCard, @NonNull TextView introductionText,
      @NonNull ImageView introductionWarningIcon, @NonNull Guideline leftMargin,
      @NonNull TextView mainTitle, @NonNull Button quitButton, @NonNull Guideline rightMargin,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.card = card;
    this.content = content;
    this.goalBody = goalBody;
    this.goalTitle = goalTitle;
    this.introductionCard = introductionCard;
    this.introductionText = introductionText;
    this.introductionWarningIcon = introductionWarningIcon;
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
  public static FragmentCompanionQaapIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentCompanionQaapIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_companion_qaap_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionQaapIntroductionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the ID that failed, and the code after the block uses it for the
    // message. Example: if button_continue, card, content, goal_body and goal_title are present
    // but introduction_card is absent, the sixth lookup breaks and the error names
    // introduction_card.
    missingId: {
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

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.goal_body;
      TextView goalBody = ViewBindings.findChildViewById(rootView, id);
      if (goalBody == null) {
        break missingId;
      }

      id = R.id.goal_title;
      TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.introduction_card;
      ConstraintLayout introductionCard = ViewBindings.findChildViewById(rootView, id);
      if (introductionCard == null) {
        break missingId;
      }

      id = R.id.introduction_text;
      TextView introductionText = ViewBindings.findChildViewById(rootView, id);
      if (introductionText == null) {
        break missingId;
      }

      id = R.id.introduction_warning_icon;
      ImageView introductionWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (introductionWarningIcon == null) {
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

      // The root cast happens here, after every lookup, and the same object becomes getRoot's
      // value.
      return new FragmentCompanionQaapIntroductionBinding((ScrollView) rootView, buttonContinue,
          card, content, goalBody, goalTitle, introductionCard, introductionText,
          introductionWarningIcon, leftMargin, mainTitle, quitButton, rightMargin, subtitle);
    }
    // Resolves the failed numeric ID to its package:type/entry resource name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
