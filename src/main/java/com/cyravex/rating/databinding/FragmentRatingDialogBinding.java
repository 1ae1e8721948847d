/*
 * View binding for the rating dialog layout. inflate() builds the view tree, and bind() looks up
 * five required child views by ID and keeps them in public fields next to the root
 * ConstraintLayout. Both inflate overloads end in bind(), the single place where a missing view is
 * detected.
 */
package com.cyravex.rating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cyravex.rating.R;

public final class FragmentRatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton ratingCancelButton;

  @NonNull
  public final MaterialCardView ratingDislikeCard;

  @NonNull
  public final MaterialCardView ratingLikeCard;

  @NonNull
  public final MaterialButton ratingOkButton;

  @NonNull
  public final ConstraintLayout ratingPartQuestion;

  private FragmentRatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton ratingCancelButton, @NonNull MaterialCardView ratingDislikeCard,
      @NonNull MaterialCardView ratingLikeCard, @NonNull MaterialButton ratingOkButton,
      @NonNull ConstraintLayout ratingPartQuestion) {
    this.rootView = rootView;
    this.ratingCancelButton = ratingCancelButton;
    this.ratingDislikeCard = ratingDislikeCard;
    this.ratingLikeCard = ratingLikeCard;
    this.ratingOkButton = ratingOkButton;
    this.ratingPartQuestion = ratingPartQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is always the layout itself, while a given
    // parent still supplies layout params. The view is added by hand after that; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labelled block straight to the error path; reaching the
    // constructor means all five views were found.
    missingId: {
      id = R.id.rating_cancel_button;
      MaterialButton ratingCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingCancelButton == null) {
        break missingId;
      }
      id = R.id.rating_dislike_card;
      MaterialCardView ratingDislikeCard = ViewBindings.findChildViewById(rootView, id);
      if (ratingDislikeCard == null) {
        break missingId;
      }
      id = R.id.rating_like_card;
      MaterialCardView ratingLikeCard = ViewBindings.findChildViewById(rootView, id);
      if (ratingLikeCard == null) {
        break missingId;
      }
      id = R.id.rating_ok_button;
      MaterialButton ratingOkButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingOkButton == null) {
        break missingId;
      }
      id = R.id.rating_part_question;
      ConstraintLayout ratingPartQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ratingPartQuestion == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRatingDialogBinding((ConstraintLayout) rootView, ratingCancelButton,
          ratingDislikeCard, ratingLikeCard, ratingOkButton, ratingPartQuestion);
    }
    // For example, a layout without rating_ok_button ends here, with that ID's full resource name
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
