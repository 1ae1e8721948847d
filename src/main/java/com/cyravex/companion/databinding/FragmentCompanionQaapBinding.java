/*
 * Binds the views of the fragment_companion_qaap layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by ID in a fixed order and builds the instance only when
 * every one is found; otherwise it throws, naming the first missing ID. The root must be a
 * ConstraintLayout, and the content field is that same root object rather than a separate child.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class FragmentCompanionQaapBinding implements ViewBinding {
  /**
   * getRoot returns this, and it is the same object as content, because bind passes the root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView mainTitle;

  /**
   * The seven paging dots are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View pagingDot1;

  @NonNull
  public final View pagingDot2;

  @NonNull
  public final View pagingDot3;

  @NonNull
  public final View pagingDot4;

  @NonNull
  public final View pagingDot5;

  @NonNull
  public final View pagingDot6;

  @NonNull
  public final View pagingDot7;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final Button quitButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentCompanionQaapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asterisk, @NonNull Button backButton, @NonNull ConstraintLayout bottomView,
      @NonNull Button buttonNo, @NonNull Button buttonYes, @NonNull ConstraintLayout content,
      @NonNull TextView mainTitle, @NonNull View pagingDot1, @NonNull View pagingDot2,
      @NonNull View pagingDot3, @NonNull View pagingDot4, @NonNull View pagingDot5,
      @NonNull View pagingDot6, @NonNull View pagingDot7, @NonNull TextView question,
      @NonNull TextView questionTitle, @NonNull Button quitButton) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.backButton = backButton;
    this.bottomView = bottomView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.content = content;
    this.mainTitle = mainTitle;
    this.pagingDot1 = pagingDot1;
    this.pagingDot2 = pagingDot2;
    this.pagingDot3 = pagingDot3;
    this.pagingDot4 = pagingDot4;
    this.pagingDot5 = pagingDot5;
    this.pagingDot6 = pagingDot6;
    this.pagingDot7 = pagingDot7;
    this.question = question;
    this.questionTitle = questionTitle;
    this.quitButton = quitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionQaapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentCompanionQaapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The addView below is then the only
    // attach step, and bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_companion_qaap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is a ViewGroup but not a ConstraintLayout passes the first five lookups and then
   * throws ClassCastException at the cast for content.
   */
  @NonNull
  public static FragmentCompanionQaapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block and skips the return, while id still holds the
    // ID just tried. For example, if asterisk, back_button and bottom_view are found but button_no
    // is not, id is R.id.button_no when the break runs, and the error names button_no.
    missingId: {
      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.button_no;
      Button buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      Button buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      // content is not looked up: it is the root itself, cast to ConstraintLayout, so this step
      // can never report a missing ID.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.paging_dot_1;
      View pagingDot1 = ViewBindings.findChildViewById(rootView, id);
      if (pagingDot1 == null) {
        break missingId;
      }

      id = R.id.paging_dot_2;
      View pagingDot2 = ViewBindings.findChildViewById(rootView, id);
      if (pagingDot2 == null) {
        break missingId;
      }

      id = R.id.paging_dot_3;
      View pagingDot3 = ViewBindings.findChildViewById(rootView, id);
      if (pagingDot3 == null) {
        break missingId;
      }

      id = R.id.paging_dot_4;
      View pagingDot4 = ViewBindings.findChildViewById(rootView, id);
      if (pagingDot4 == null) {
        break missingId;
      }

      id = R.id.paging_dot_5;
      View pagingDot5 = ViewBindings.findChildViewById(rootView, id);
      if (pagingDot5 == null) {
        break missingId;
      }

      id = R.id.paging_dot_6;
      View pagingDot6 = ViewBindings.findChildViewById(rootView, id);
      if (pagingDot6 == null) {
        break missingId;
      }

      id = R.id.paging_dot_7;
      View pagingDot7 = ViewBindings.findChildViewById(rootView, id);
      if (pagingDot7 == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.quit_button;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object already held in
      // content.
      return new FragmentCompanionQaapBinding((ConstraintLayout) rootView, asterisk, backButton,
          bottomView, buttonNo, buttonYes, content, mainTitle, pagingDot1, pagingDot2, pagingDot3,
          pagingDot4, pagingDot5, pagingDot6, pagingDot7, question, questionTitle, quitButton);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
