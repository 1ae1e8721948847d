/*
 * Binds the views of the fragment_companion_qaap_prevention layout to eleven typed final fields
 * under a ScrollView root, including three MaterialButton views and a LinearLayout. inflate
 * inflates the layout, attaches it only when asked, and calls bind. bind finds each child by ID in
 * declaration order and builds the instance once all are found. A missing child stops bind at that
 * point with a NullPointerException naming the resource.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyravex.companion.R;

public final class FragmentCompanionQaapPreventionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body1;

  @NonNull
  public final TextView body3;

  @NonNull
  public final TextView body4;

  /**
   * Views with the button IDs must be MaterialButton instances, or the assignments in bind throw
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonFavorable;

  @NonNull
  public final MaterialButton buttonForce;

  @NonNull
  public final MaterialButton buttonWait;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final TextView mainTitle;

  /**
   * The view with this ID must be a LinearLayout, so callers can use LinearLayout and ViewGroup
   * methods on it without a cast.
   */
  @NonNull
  public final LinearLayout questionsList;

  @NonNull
  public final Guideline rightMargin;

  /**
   * Private and reached only from bind, after every argument has been found. The argument order
   * must match that call, since several parameters share a type.
   */
  private FragmentCompanionQaapPreventionBinding(@NonNull ScrollView rootView,
      @NonNull TextView body1, @NonNull TextView body3, @NonNull TextView body4,
      @NonNull MaterialButton buttonFavorable, @NonNull MaterialButton buttonForce,
      @NonNull MaterialButton buttonWait, @NonNull ConstraintLayout content,
      @NonNull Guideline leftMargin, @NonNull TextView mainTitle,
      @NonNull LinearLayout questionsList, @NonNull Guideline rightMargin) {
    this.rootView = rootView;
    this.body1 = body1;
    this.body3 = body3;
    this.body4 = body4;
    this.buttonFavorable = buttonFavorable;
    this.buttonForce = buttonForce;
    this.buttonWait = buttonWait;
    this.content = content;
    this.leftMargin = leftMargin;
    this.mainTitle = mainTitle;
    this.questionsList = questionsList;
    this.rightMargin = rightMargin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionQaapPreventionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentCompanionQaapPreventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_companion_qaap_prevention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionQaapPreventionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding that view's ID. For example, with body1 and
    // body3 present and body4 absent, the third lookup breaks and the message names body4.
    missingId: {
      id = R.id.body1;
      TextView body1 = ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.body3;
      TextView body3 = ViewBindings.findChildViewById(rootView, id);
      if (body3 == null) {
        break missingId;
      }

      id = R.id.body4;
      TextView body4 = ViewBindings.findChildViewById(rootView, id);
      if (body4 == null) {
        break missingId;
      }

      id = R.id.button_favorable;
      MaterialButton buttonFavorable = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorable == null) {
        break missingId;
      }

      id = R.id.button_force;
      MaterialButton buttonForce = ViewBindings.findChildViewById(rootView, id);
      if (buttonForce == null) {
        break missingId;
      }

      id = R.id.button_wait;
      MaterialButton buttonWait = ViewBindings.findChildViewById(rootView, id);
      if (buttonWait == null) {
        break missingId;
      }

      // content is looked up as a descendant here, because the root is a ScrollView.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.questions_list;
      LinearLayout questionsList = ViewBindings.findChildViewById(rootView, id);
      if (questionsList == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all eleven lookups. A root of another
      // ViewGroup type passes every lookup and then throws ClassCastException.
      return new FragmentCompanionQaapPreventionBinding((ScrollView) rootView, body1, body3, body4,
          buttonFavorable, buttonForce, buttonWait, content, leftMargin, mainTitle, questionsList,
          rightMargin);
    }
    // Reached only through a break. getResourceName turns the failed ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
