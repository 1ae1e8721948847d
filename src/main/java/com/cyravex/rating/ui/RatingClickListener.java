/*
 * Handles the rating dialog's four actions in one listener class, with kind choosing the action.
 * Dislike and like only store a RatingChoice in the view model. Confirm tracks the chosen rating's
 * event and then calls the fragment's k() unless the choice is LIKE. For LIKE it builds a review
 * manager from the activity's context, requests review info, and passes the resulting task to
 * ReviewFlowListener. Skip tracks the skip event and then calls k().
 */
package com.cyravex.rating.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.a0;

import com.google.android.gms.common.api.internal.u;
import com.google.android.gms.internal.measurement.l4;
import com.google.android.gms.tasks.j;
import com.google.android.gms.tasks.q;
import com.google.android.play.core.review.internal.i;
import com.cyravex.app.R;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class RatingClickListener implements View.OnClickListener {

    /** 0 dislike, 1 like, 2 confirm, any other value skip. */
    public final int kind;

    public final RatingDialogFragment fragment;

    public RatingClickListener(RatingDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        q task;
        switch (this.kind) {
            case 0:
                int styleOnDislike = RatingDialogFragment.DEFAULT_THEME_STYLE;
                SharedHelpers.checkParameterNotNull(this.fragment, "this$0");
                // The choice is written through mutableRating.k. Confirm reads it back through
                // rating, which is the same LiveData object.
                this.fragment.getViewModel().mutableRating.k(RatingChoice.DISLIKE);
                break;
            case 1:
                int styleOnLike = RatingDialogFragment.DEFAULT_THEME_STYLE;
                SharedHelpers.checkParameterNotNull(this.fragment, "this$0");
                this.fragment.getViewModel().mutableRating.k(RatingChoice.LIKE);
                break;
            case 2:
                RatingDialogFragment ratingDialogFragment = this.fragment;
                int styleOnConfirm = RatingDialogFragment.DEFAULT_THEME_STYLE;
                SharedHelpers.checkParameterNotNull(ratingDialogFragment, "this$0");
                // When rating.d() yields null, tracking is skipped, but the choice still reaches
                // the LIKE test below and counts as not LIKE.
                RatingChoice choice = (RatingChoice) ratingDialogFragment.getViewModel().rating.d();
                if (choice != null) {
                    AnalyticsTracker analyticsTracker = ratingDialogFragment.analytics;
                    // If the analytics field was never set, throwUninitialized is called instead
                    // of tracking.
                    if (analyticsTracker == null) {
                        SharedHelpers.throwUninitialized("analytics");
                        throw null;
                    }
                    analyticsTracker.trackEvent(choice.analyticsEvent);
                }
                // rating.d() is read again here. Any value other than LIKE, including null, ends
                // in k() with no review request.
                if (ratingDialogFragment.getViewModel().rating.d() != RatingChoice.LIKE) {
                    ratingDialogFragment.k();
                } else {
                    a0 activity = ratingDialogFragment.getActivity();
                    // If the fragment has no activity, confirm does nothing more after tracking.
                    if (activity != null) {
                        Context applicationContext = activity.getApplicationContext();
                        // The application context is used when there is one, and the activity
                        // itself only when it is null.
                        Context context = applicationContext == null ? activity : applicationContext;
                        com.google.android.play.core.review.c manager = new com.google.android.play.core.review.c(new com.google.android.play.core.review.e(context));
                        com.google.android.play.core.review.e reviewService = manager.a;
                        androidx.camera.camera2.internal.compat.workaround.b logger = com.google.android.play.core.review.e.c;
                        logger.e("requestInAppReview (%s)", reviewService.b_2);
                        i taskSource = reviewService.a;
                        // Without taskSource no request is sent. An error is logged only if
                        // PlayCore logging is enabled at level 6 (Log.ERROR), and task becomes the
                        // result of l4.z on install.a(-1, 1).
                        if (taskSource == null) {
                            Object[] args = new Object[0];
                            if (Log.isLoggable("PlayCore", 6)) {
                                Log.e("PlayCore", androidx.camera.camera2.internal.compat.workaround.b.f(logger.X, "Play Store app is either not installed or not the official version", args));
                            }
                            task = l4.z(new com.google.android.play.core.install.a(-1, 1));
                        } else {
                            j completion = new j();
                            com.google.android.play.core.review.internal.g requestRunnable = new com.google.android.play.core.review.internal.g(reviewService, completion, completion, 2);
                            synchronized (taskSource.f) {
                                // completion is added to taskSource.e while lock f is held, before
                                // the connect runnable is posted.
                                taskSource.e.add(completion);
                                completion.a.l(new u(taskSource, completion, 2));
                            }
                            synchronized (taskSource.f) {
                                // The counter is incremented on every request. When its earlier
                                // value is above 0, the only effect here is a debug-level (3) log.
                                if (taskSource.k.getAndIncrement() > 0) {
                                    androidx.camera.camera2.internal.compat.workaround.b connectionLogger = taskSource.b;
                                    Object[] connectionArgs = new Object[0];
                                    connectionLogger.getClass();
                                    if (Log.isLoggable("PlayCore", 3)) {
                                        Log.d("PlayCore", androidx.camera.camera2.internal.compat.workaround.b.f(connectionLogger.X, "Already connected to the service.", connectionArgs));
                                    }
                                }
                            }
                            com.google.android.play.core.review.internal.g connectRunnable = new com.google.android.play.core.review.internal.g(taskSource, completion, requestRunnable, 0);
                            // connectRunnable wraps requestRunnable and is posted to
                            // taskSource.a(). The outcome arrives later through completion.a,
                            // which is what task holds.
                            taskSource.a().post(connectRunnable);
                            task = completion.a;
                        }
                        SharedHelpers.checkNotNullMessage(task, "requestReviewFlow(...)");
                        // Both paths reach this point with a task. ReviewFlowListener gets the
                        // manager, activity and fragment it needs when task.l reports back.
                        task.l(new ReviewFlowListener(manager, activity, ratingDialogFragment));
                        break;
                    }
                }
                break;
            default:
                int styleOnSkip = RatingDialogFragment.DEFAULT_THEME_STYLE;
                SharedHelpers.checkParameterNotNull(this.fragment, "this$0");
                AnalyticsTracker skipTracker = this.fragment.analytics;
                if (skipTracker == null) {
                    SharedHelpers.throwUninitialized("analytics");
                    throw null;
                }
                // The skip event is tracked before k(), and it uses the same event id that
                // RatingBottomSheetDialog sends on back press.
                skipTracker.trackEvent(R.string.analytics_rating_skip);
                this.fragment.k();
                break;
        }
    }
}
