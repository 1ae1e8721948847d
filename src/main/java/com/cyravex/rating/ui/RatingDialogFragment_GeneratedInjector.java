package com.cyravex.rating.ui;

/**
 * The Hilt component implements this to fill RatingDialogFragment's injected fields.
 */
public interface RatingDialogFragment_GeneratedInjector {
  void injectRatingDialogFragment(RatingDialogFragment ratingDialogFragment);
}
