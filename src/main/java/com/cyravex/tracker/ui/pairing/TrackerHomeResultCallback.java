/*
 * Result handler for activities started from the tracker home fragment, where the constructor
 * index chooses between two variants. Both pass a result through to the host activity and finish
 * it when its code is -1 or when c1 returns true for it. Otherwise the fragment stays open. The
 * default variant also logs the incoming result and logs again when it is rejected.
 */
package com.cyravex.tracker.ui.pairing;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import j$.util.Objects;

public final class TrackerHomeResultCallback implements ActivityResultCallback<Object> {
    public final int index;
    public final TrackerHomeFragment fragment;

    public TrackerHomeResultCallback(TrackerHomeFragment trackerHomeFragment, int i) {
        this.index = i;
        this.fragment = trackerHomeFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        TrackerHomeFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                int defaultOption = TrackerHomeFragment.DEFAULT_OPTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // For example, a code of -1 skips the c1 call and finishes with -1, while a code
                // of 0 finishes only if c1 returns true; otherwise the method returns with nothing
                // done.
                if (result.X != -1) {
                    int defaultIndex = GoogleFitTrackerActivity.DEFAULT_INDEX;
                    if (!com.google.android.gms.common.wrappers.a.c1(result)) {
                        return;
                    }
                }
                // getActivity is read twice and each read is null-checked on its own, so a
                // detached fragment skips both setResult and finish.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.setResult(result.X);
                }
                Activity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                int defaultOption = TrackerHomeFragment.DEFAULT_OPTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                com.google.firebase.components.d logger = timber.log.a.a;
                Objects.toString(result);
                Object[] logArgs = new Object[0];
                logger.getClass();
                com.google.firebase.components.d.y(logArgs);
                int resultCode = result.X;
                // The -1 path and the c1 path both copy the same code into the host's result
                // before finishing, as index 0 does.
                if (resultCode == -1) {
                    com.google.firebase.components.d.d();
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.setResult(resultCode);
                    }
                    Activity activity2 = fragment.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                        return;
                    }
                    return;
                }
                int defaultIndex = GoogleFitTrackerActivity.DEFAULT_INDEX;
                if (com.google.android.gms.common.wrappers.a.c1(result)) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.setResult(resultCode);
                    }
                    Activity activity2 = fragment.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                        return;
                    }
                    return;
                }
                // A rejected result only produces a log call, and the activity stays open.
                result.toString();
                com.google.firebase.components.d.g();
                return;
            }
        }
    }
}
