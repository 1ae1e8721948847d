package com.cyravex.rating.ui;

import android.content.Context;

import com.cyravex.app.R;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.onboarding.ui.register.SharedHelpers;

/**
 * Rating sheet dialog that counts a back press as a skip.
 */
public final class RatingBottomSheetDialog extends com.google.android.material.bottomsheet.g {

    public final RatingDialogFragment fragment;

    public RatingBottomSheetDialog(RatingDialogFragment ratingDialogFragment, Context context, int i) {
        super(context, i);
        this.fragment = ratingDialogFragment;
    }

    /** Tracks a skip before closing the dialog. */
    @Override
    public final void onBackPressed() {
        int themeStyle = RatingDialogFragment.DEFAULT_THEME_STYLE;
        AnalyticsTracker analyticsTracker = this.fragment.analytics;
        if (analyticsTracker == null) {
            SharedHelpers.throwUninitialized("analytics");
            throw null;
        }
        // Tracked before super so the event is recorded before the dialog closes; throws if
        // analytics was never injected.
        analyticsTracker.trackEvent(R.string.analytics_rating_skip);
        super.onBackPressed();
    }
}
