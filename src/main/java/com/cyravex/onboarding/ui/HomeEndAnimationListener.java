/*
 * Animation listener for UnauthenticatedHomeFragment. When an animation ends, it sets the
 * fragment's currentStep to 3 and schedules an auto-advance with StepAction code 2. The start,
 * cancel and repeat callbacks only null-check their argument.
 */
package com.cyravex.onboarding.ui;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class HomeEndAnimationListener implements Animator.AnimatorListener {

    public final UnauthenticatedHomeFragment fragment;

    public HomeEndAnimationListener(UnauthenticatedHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Unlike HomeSlideAnimationListener, this listener always passes true as the boolean
        // argument of scheduleAutoAdvance.
        fragment.currentStep = 3;
        fragment.scheduleAutoAdvance(true, new StepAction(fragment, 2));
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
