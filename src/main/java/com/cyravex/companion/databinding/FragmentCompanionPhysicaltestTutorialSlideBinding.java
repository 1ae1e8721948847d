package com.cyravex.companion.databinding;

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

import com.cyravex.companion.R;

/**
 * Holds the views of one tutorial slide layout. The root ConstraintLayout doubles as content.
 */
public final class FragmentCompanionPhysicaltestTutorialSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Typed as plain View, so any view class carrying fake_view binds here.
   */
  @NonNull
  public final View fakeView;

  @NonNull
  public final ImageView slideIllustration;

  @NonNull
  public final TextView slideText;

  private FragmentCompanionPhysicaltestTutorialSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull View fakeView,
      @NonNull ImageView slideIllustration, @NonNull TextView slideText) {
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
  public static FragmentCompanionPhysicaltestTutorialSlideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionPhysicaltestTutorialSlideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_companion_physicaltest_tutorial_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast comes before any lookup, so a wrong root type
   * fails first with ClassCastException.
   */
  @NonNull
  public static FragmentCompanionPhysicaltestTutorialSlideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is used as content directly because findChildViewById never matches the view it
      // is called on.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.fake_view;
      View fakeView = ViewBindings.findChildViewById(rootView, id);
      if (fakeView == null) {
        break missingId;
      }

      id = R.id.slide_illustration;
      ImageView slideIllustration = ViewBindings.findChildViewById(rootView, id);
      if (slideIllustration == null) {
        break missingId;
      }

      id = R.id.slide_text;
      TextView slideText = ViewBindings.findChildViewById(rootView, id);
      if (slideText == null) {
        break missingId;
      }

      return new FragmentCompanionPhysicaltestTutorialSlideBinding((ConstraintLayout) rootView,
          content, fakeView, slideIllustration, slideText);
    }
    // Names the first of fake_view, slide_illustration or slide_text that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
