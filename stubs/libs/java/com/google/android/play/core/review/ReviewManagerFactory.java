package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.testing.FakeReviewManager;

/**
 * Stand-in for play-review's ReviewManagerFactory, built in place of the library's (build-support/prepare.py
 * leaves the library's class out): Play's in-app review runs in the Play Store, which this device lacks, so the
 * library's requests never complete. create hands on to the library's own FakeReviewManager, one per
 * application, as the device has one Play Store, which counts the review flows launched (Play would show its
 * review card for each).
 */
public final class ReviewManagerFactory {

    private static PlayStoreReviews store;

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        Context app = context.getApplicationContext();
        if (store == null || store.app != app) {
            store = new PlayStoreReviews(app);
        }
        return store;
    }

    /** play-review's FakeReviewManager, with the count of review flows launched. */
    public static final class PlayStoreReviews extends FakeReviewManager {

        private final Context app;
        private int launched;

        PlayStoreReviews(Context app) {
            super(app);
            this.app = app;
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
            Task<Void> launch = super.launchReviewFlow(activity, info);
            if (launch.isSuccessful()) {
                launched++;
            }
            return launch;
        }

        public int launched() {
            return launched;
        }
    }
}
