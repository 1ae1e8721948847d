/*
 * Receives the outcome of the task that RatingClickListener starts for its LIKE choice. When
 * task.j() is false, it reads task.f(), calls d.h() and returns without touching the fragment.
 * Otherwise it passes the activity and task.g(), cast to ReviewInfo, to the manager, calls the
 * fragment's k(), and attaches an i0 listener to the returned task.
 */
package com.cyravex.rating.ui;

import androidx.camera.camera2.internal.i0;
import androidx.fragment.app.a0;

import com.google.android.gms.tasks.i;
import com.google.android.gms.tasks.q;
import com.google.android.play.core.review.ReviewInfo;
import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class ReviewFlowListener implements com.google.android.gms.tasks.d {

    public final com.google.android.play.core.review.a manager;

    public final a0 activity;

    public final RatingDialogFragment fragment;

    public ReviewFlowListener(com.google.android.play.core.review.c manager, a0 activity, RatingDialogFragment fragment) {
        this.manager = manager;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override // com.google.android.gms.tasks.d
    public final void f(i task) {
        int themeStyle = RatingDialogFragment.DEFAULT_THEME_STYLE;
        SharedHelpers.checkParameterNotNull(this.manager, "$manager");
        a0 hostActivity = this.activity;
        SharedHelpers.checkParameterNotNull(hostActivity, "$it");
        com.google.android.material.bottomsheet.h dialogFragment = this.fragment;
        SharedHelpers.checkParameterNotNull(dialogFragment, "this$0");
        SharedHelpers.checkParameterNotNull(task, "task");
        if (!task.j()) {
            com.google.firebase.components.d logger = timber.log.a.a;
            task.f();
            logger.getClass();
            com.google.firebase.components.d.h();
            return;
        }
        // The manager field is declared as review.a but cast to review.c here. The constructor
        // accepts only review.c, so the cast always matches.
        q launchTask = ((com.google.android.play.core.review.c) this.manager).a(hostActivity, (ReviewInfo) task.g());
        SharedHelpers.checkNotNullMessage(launchTask, "launchReviewFlow(...)");
        // k() runs as soon as launchTask exists, without waiting for launchTask to complete.
        dialogFragment.k();
        launchTask.l(new i0(1));
    }
}
