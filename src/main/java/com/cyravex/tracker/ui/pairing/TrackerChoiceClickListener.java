/*
 * Click handler for the tracker choice buttons on the home fragment. Index 0 opens the phone-based
 * fitness pairing activity, and any other index opens the external tracker activity. Each branch
 * logs its choice to analytics and builds an explicit intent. It adds an automatic-registration
 * extra when requested and hands the intent to one of the fragment's two result launchers.
 */
package com.cyravex.tracker.ui.pairing;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyravex.app.R;
import com.cyravex.tracker.ui.pairing.external.ExternalTrackerDirectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrackerChoiceClickListener implements View.OnClickListener {
    public final int index;
    public final TrackerHomeFragment fragment;
    /**
     * Copied into the intent as a true extra only when set; when false, the extra is left out
     * entirely, and each target uses its own key.
     */
    public final boolean automaticRegistration;

    public TrackerChoiceClickListener(TrackerHomeFragment trackerHomeFragment, boolean z, int i) {
        this.index = i;
        this.fragment = trackerHomeFragment;
        this.automaticRegistration = z;
    }

    @Override
    public final void onClick(View view) {
        TrackerHomeFragment fragment = this.fragment;
        boolean automaticRegistration = this.automaticRegistration;
        switch (this.index) {
            case 0: {
                int defaultOption = TrackerHomeFragment.DEFAULT_OPTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAnalytics().trackEvent(R.string.analytics_tracker_choice_phone);
                // This branch builds the intent with the fragment's context, while the other
                // branch uses the clicked view's context.
                Intent intent = new Intent(fragment.getContext(), GoogleFitTrackerActivity.class);
                intent.addFlags(67108864);
                if (automaticRegistration) {
                    intent.putExtra("google_fit_bundle_automatic_registration", true);
                }
                fragment.primaryResultLauncher.a(intent);
                return;
            }
            default: {
                int defaultOption = TrackerHomeFragment.DEFAULT_OPTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAnalytics().trackEvent(R.string.analytics_tracker_choice_watch);
                int defaultIndex = ExternalTrackerDirectActivity.DEFAULT_INDEX;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Intent intent = new Intent(context, ExternalTrackerDirectActivity.class);
                if (automaticRegistration) {
                    intent.putExtra("external_tracker_direct_bundle_automatic_registration", true);
                }
                // The external tracker goes through the secondary launcher, so its result is
                // handled separately from the pairing activity's result.
                fragment.secondaryResultLauncher.a(intent);
                return;
            }
        }
    }
}
