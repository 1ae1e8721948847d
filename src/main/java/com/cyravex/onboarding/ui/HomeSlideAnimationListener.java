/*
 * Animation listener for UnauthenticatedHomeFragment. At animation end, it sets currentStep to 2
 * and schedules an auto-advance with StepAction code 15, passing along the reverse flag chosen at
 * construction. The other callbacks only null-check the animator.
 */
package com.cyravex.onboarding.ui;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSlideAnimationListener implements Animator.AnimatorListener {

    public final UnauthenticatedHomeFragment fragment;
    /**
     * Passed unchanged as the first argument of scheduleAutoAdvance when the animation ends.
     */
    public final boolean reverse;

    public HomeSlideAnimationListener(UnauthenticatedHomeFragment fragment, boolean reverse) {
        this.fragment = fragment;
        this.reverse = reverse;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        fragment.currentStep = 2;
        fragment.scheduleAutoAdvance(reverse, new StepAction(fragment, 15));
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
