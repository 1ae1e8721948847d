/*
 * Holds typed references to the views of the fragment_companion_ipaq layout, whose root is a
 * ScrollView. The layout has back, quit and bottom buttons, four page containers with four paging
 * dots, and four nested page bindings q1 to q4. inflate builds the tree and calls bind, which
 * checks each id under the root before calling the private constructor. scrollView and getRoot
 * both give the root itself, while content is a separate child found by id.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class FragmentCompanionIpaqBinding implements ViewBinding {
  /**
   * The ScrollView root. bind stores the same object in scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Four page containers, each looked up on its own id, with no array or count tying them to the
   * dots or to q1 to q4.
   */
  @NonNull
  public final LinearLayout page1;

  @NonNull
  public final LinearLayout page2;

  @NonNull
  public final LinearLayout page3;

  @NonNull
  public final LinearLayout page4;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View pagingDot1;

  @NonNull
  public final View pagingDot2;

  @NonNull
  public final View pagingDot3;

  @NonNull
  public final View pagingDot4;

  /**
   * q1 to q4 are bindings over included layouts. Each is built from the view found under its id,
   * using that page type's own bind.
   */
  @NonNull
  public final ViewCompanionIpaqPage1Binding q1;

  @NonNull
  public final ViewCompanionIpaqPage2Binding q2;

  @NonNull
  public final ViewCompanionIpaqPage3Binding q3;

  @NonNull
  public final ViewCompanionIpaqPage4Binding q4;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final Button quitButton;

  /**
   * The same object as the root; it is exposed as a field because getRoot is the only other way to
   * reach it.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind with every view already checked for null.
   */
  private FragmentCompanionIpaqBinding(@NonNull ScrollView rootView, @NonNull Button backButton,
      @NonNull Button bottomButton, @NonNull ConstraintLayout bottomView,
      @NonNull ConstraintLayout content, @NonNull LinearLayout page1, @NonNull LinearLayout page2,
      @NonNull LinearLayout page3, @NonNull LinearLayout page4, @NonNull View pagingDot1,
      @NonNull View pagingDot2, @NonNull View pagingDot3, @NonNull View pagingDot4,
      @NonNull ViewCompanionIpaqPage1Binding q1, @NonNull ViewCompanionIpaqPage2Binding q2,
      @NonNull ViewCompanionIpaqPage3Binding q3, @NonNull ViewCompanionIpaqPage4Binding q4,
      @NonNull TextView questionNumber, @NonNull Button quitButton,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomButton = bottomButton;
    this.bottomView = bottomView;
    this.content = content;
    this.page1 = page1;
    this.page2 = page2;
    this.page3 = page3;
    this.page4 = page4;
    this.pagingDot1 = pagingDot1;
    this.pagingDot2 = pagingDot2;
    this.pagingDot3 = pagingDot3;
    this.pagingDot4 = pagingDot4;
    this.q1 = q1;
    this.q2 = q2;
    this.q3 = q3;
    this.q4 = q4;
    this.questionNumber = questionNumber;
    this.quitButton = quitButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionIpaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the bound root, either attached to parent or left for the caller to attach.
   */
  @NonNull
  public static FragmentCompanionIpaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params matching the
    // parent's type without attaching it.
    View root = inflater.inflate(R.layout.fragment_companion_ipaq, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. The child lookups come first and the root cast comes last.
   */
  @NonNull
  public static FragmentCompanionIpaqBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The id is assigned before each lookup, so a break leaves it on the absent view. For example,
    // if q3 is absent, bindings for q1 and q2 have already been made and are discarded, and id
    // equals R.id.q3.
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomButton;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.content;
      // Unlike scrollView, content is a child and must exist under its own id.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.page1;
      LinearLayout page1 = ViewBindings.findChildViewById(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.page2;
      LinearLayout page2 = ViewBindings.findChildViewById(rootView, id);
      if (page2 == null) {
        break missingId;
      }

      id = R.id.page3;
      LinearLayout page3 = ViewBindings.findChildViewById(rootView, id);
      if (page3 == null) {
        break missingId;
      }

      id = R.id.page4;
      LinearLayout page4 = ViewBindings.findChildViewById(rootView, id);
      if (page4 == null) {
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

      id = R.id.q1;
      View q1 = ViewBindings.findChildViewById(rootView, id);
      if (q1 == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before q2 is looked up.
      ViewCompanionIpaqPage1Binding q1Binding = ViewCompanionIpaqPage1Binding.bind(q1);

      id = R.id.q2;
      View q2 = ViewBindings.findChildViewById(rootView, id);
      if (q2 == null) {
        break missingId;
      }
      ViewCompanionIpaqPage2Binding q2Binding = ViewCompanionIpaqPage2Binding.bind(q2);

      id = R.id.q3;
      View q3 = ViewBindings.findChildViewById(rootView, id);
      if (q3 == null) {
        break missingId;
      }
      ViewCompanionIpaqPage3Binding q3Binding = ViewCompanionIpaqPage3Binding.bind(q3);

      id = R.id.q4;
      View q4 = ViewBindings.findChildViewById(rootView, id);
      if (q4 == null) {
        break missingId;
      }
      ViewCompanionIpaqPage4Binding q4Binding = ViewCompanionIpaqPage4Binding.bind(q4);

      id = R.id.question_number;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.quit_button;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so an absent child is reported by id before a root
      // of the wrong type could raise ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      // Argument order must match the constructor, with q1Binding to q4Binding passed in place of
      // the raw q views.
      return new FragmentCompanionIpaqBinding((ScrollView) rootView, backButton, bottomButton,
          bottomView, content, page1, page2, page3, page4, pagingDot1, pagingDot2, pagingDot3,
          pagingDot4, q1Binding, q2Binding, q3Binding, q4Binding, questionNumber, quitButton,
          scrollView);
    }
    // The message carries the resource name of the failing id in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
