/*
 * Shows the rating sheet as a BottomSheetDialog that records a skip analytics event every time
 * back is pressed, before the default back handling runs.
 */
package com.cyravex.rating.ui;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cyravex.app.R;

public final class RatingBottomSheetDialog extends BottomSheetDialog {

    public final RatingDialogFragment fragment;

    public RatingBottomSheetDialog(RatingDialogFragment ratingDialogFragment, Context context, int i) {
        // The int argument goes straight to BottomSheetDialog as its theme.
        super(context, i);
        this.fragment = ratingDialogFragment;
    }

    /** Tracks a skip before closing the dialog. */
    @Override
    public final void onBackPressed() {
        this.fragment.getAnalytics().trackEvent(R.string.analytics_rating_skip);
        super.onBackPressed();
    }
}
