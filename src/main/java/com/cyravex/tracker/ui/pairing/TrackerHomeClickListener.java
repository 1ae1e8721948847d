/*
 * Click handler for the home fragment's two exit buttons: index 0 ends the host activity with
 * RESULT_CANCELED, and any other index defers to the activity's back handling.
 */
package com.cyravex.tracker.ui.pairing;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrackerHomeClickListener implements View.OnClickListener {
    public final int index;
    public final TrackerHomeFragment fragment;

    public TrackerHomeClickListener(TrackerHomeFragment trackerHomeFragment, int i) {
        this.index = i;
        this.fragment = trackerHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        TrackerHomeFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                int defaultOption = TrackerHomeFragment.DEFAULT_OPTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached, and then the click does
                // nothing.
                if (activity != null) {
                    activity.setResult(0);
                    activity.finish();
                }
                return;
            }
            // No result is set here, so the activity's back handling alone decides what happens
            // next.
            default: {
                int defaultOption = TrackerHomeFragment.DEFAULT_OPTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
        }
    }
}
