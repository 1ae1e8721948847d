/*
 * Inflates one slide layout with a ConstraintLayout root and binds a plain view, an illustration
 * and a text view from it, with the root also exposed as content. bind checks the three child ids
 * in order and throws naming the first that is absent; otherwise every field is set.
 */
package com.cyravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.app.R;

public final class FragmentExternalTrackerIndirectExplanationSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View fakeView;

  @NonNull
  public final ImageView slideIllustration;

  @NonNull
  public final TextView slideText;

  /**
   * Both rootView and content receive the same object from bind.
   */
  private FragmentExternalTrackerIndirectExplanationSlideBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull View fakeView, @NonNull ImageView slideIllustration, @NonNull TextView slideText) {
    this.rootView = rootView;
    this.content = content;
    this.fakeView = fakeView;
    this.slideIllustration = slideIllustration;
    this.slideText = slideText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalTrackerIndirectExplanationSlideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalTrackerIndirectExplanationSlideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but attaches only through addView below; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_external_tracker_indirect_explanation_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalTrackerIndirectExplanationSlideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Uses the root directly instead of an id lookup, so content can never be the reported
      // missing view.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.fake_view;
      View fakeView = ViewBindings.findChildViewById(rootView, id);
      if (fakeView == null) {
        break missingId;
      }

      // Reached only after fakeView is found; a layout missing both that view and this one reports
      // fake_view.
      id = R.id.slide_illustration;
      ImageView slideIllustration = ViewBindings.findChildViewById(rootView, id);
      if (slideIllustration == null) {
        break missingId;
      }

      id = R.id.slide_text;
      // The lookup's type parameter comes from this variable, so a view with this id that is not a
      // TextView throws ClassCastException instead of yielding null.
      TextView slideText = ViewBindings.findChildViewById(rootView, id);
      if (slideText == null) {
        break missingId;
      }

      return new FragmentExternalTrackerIndirectExplanationSlideBinding((ConstraintLayout) rootView,
          content, fakeView, slideIllustration, slideText);
    }
    // Names the first absent view, e.g. "com.cyravex.app:id/slide_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
