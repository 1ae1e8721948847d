/*
 * Holds typed references to the views of the fragment_companion_garnier layout, whose root is a
 * ScrollView. Both inflate overloads inflate that layout and delegate to bind. bind resolves
 * fourteen children by id, then constructs the binding through its private constructor. If any
 * child is missing, bind aborts with an exception naming the first missing id, so a returned
 * binding never has a null field.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class FragmentCompanionGarnierBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. It is not looked up by id but cast from the view handed to
   * bind.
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
  public final RelativeLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView mainTitle;

  /**
   * The six paging dots are typed as plain View, so only View members are reachable through these
   * fields without a cast.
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
  public final TextView questionNumber;

  @NonNull
  public final Button quitButton;

  private FragmentCompanionGarnierBinding(@NonNull ScrollView rootView,
      @NonNull Button backButton, @NonNull Button bottomButton,
      @NonNull ConstraintLayout bottomView, @NonNull RelativeLayout container,
      @NonNull ConstraintLayout content, @NonNull TextView mainTitle,
      @NonNull View pagingDot1, @NonNull View pagingDot2, @NonNull View pagingDot3,
      @NonNull View pagingDot4, @NonNull View pagingDot5, @NonNull View pagingDot6,
      @NonNull TextView questionNumber, @NonNull Button quitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomButton = bottomButton;
    this.bottomView = bottomView;
    this.container = container;
    this.content = content;
    this.mainTitle = mainTitle;
    this.pagingDot1 = pagingDot1;
    this.pagingDot2 = pagingDot2;
    this.pagingDot3 = pagingDot3;
    this.pagingDot4 = pagingDot4;
    this.pagingDot5 = pagingDot5;
    this.pagingDot6 = pagingDot6;
    this.questionNumber = questionNumber;
    this.quitButton = quitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionGarnierBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less overload. The root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionGarnierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params. Attaching is done by hand below so that bind
    // receives the inflated root itself, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_companion_garnier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionGarnierBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up. The failure path reads it to name the first absent
    // view.
    int id;
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camelCase. The lookup works as long as R.id.bottomButton
      // matches the id declared in the layout.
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

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ScrollView.
      return new FragmentCompanionGarnierBinding((ScrollView) rootView, backButton, bottomButton,
          bottomView, container, content, mainTitle, pagingDot1, pagingDot2, pagingDot3, pagingDot4,
          pagingDot5, pagingDot6, questionNumber, quitButton);
    }
    // Example: with paging_dot_4 missing, the block breaks at that check and id still holds
    // R.id.paging_dot_4. Its resource name goes into the message, and dots five and six,
    // question_number and quit_button are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
