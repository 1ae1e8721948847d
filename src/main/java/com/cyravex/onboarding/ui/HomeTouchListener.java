/*
 * Swipe and step control for the unauthenticated home screen. onTouch passes each MotionEvent to a
 * GestureDetector built around a SwipeGestureListener that is given this object.
 * startStepAnimation and resumeStepAnimation both dispose the fragment's pendingTimer and may call
 * c() on the animation view. They then act on the fragment's currentStep, where only the values 1
 * to 4 have an effect. All the state they read or change, including currentStep, binding,
 * animationSpeed and the frame bounds, lives on the fragment.
 */
package com.cyravex.onboarding.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.cyravex.core_ui.utils.SwipeGestureListener;
import com.cyravex.onboarding.databinding.UnauthenticatedHomeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTouchListener implements View.OnTouchListener {

    public final UnauthenticatedHomeFragment fragment;
    public final GestureDetector gestureDetector;

    public HomeTouchListener(UnauthenticatedHomeFragment fragment, Context context) {
        this.fragment = fragment;
        // A null context fails here with a NullPointerException rather than inside the
        // GestureDetector.
        Intrinsics.checkNotNull(context);

        gestureDetector = new GestureDetector(
                context,
                new SwipeGestureListener(this)
        );
    }

    public final void startStepAnimation() {
        boolean v;
        // Disposing the pending timer first keeps it from acting after this manual step change.
        io.reactivex.rxjava3.internal.operators.single.f fVar = fragment.pendingTimer;
        if (fVar != null) {
            fVar.dispose();
        }
        UnauthenticatedHomeBinding binding = (UnauthenticatedHomeBinding) fragment.binding;
        Intrinsics.checkNotNull(binding);
        // c() is called only when the view runs at the forward animationSpeed and the F0 flag of
        // A0.Y is set. A null Y counts as unset.
        if (binding.animationView.getSpeed() == fragment.animationSpeed) {
            v = true;
        } else {
            v = false;
        }
        if (v) {
            UnauthenticatedHomeBinding binding2 = (UnauthenticatedHomeBinding) fragment.binding;
            Intrinsics.checkNotNull(binding2);
            com.airbnb.lottie.utils.d dVar = binding2.animationView.A0.Y;
            if (dVar != null) {
                v = dVar.F0;
            } else {
                v = false;
            }
            if (v) {
                UnauthenticatedHomeBinding binding3 = (UnauthenticatedHomeBinding) fragment.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.animationView.c();
            }
        }
        // Steps 2, 3 and 4 replay the first, second and third frame ranges at negative speed, with
        // StepAction code pairs 3/4, 5/6 and 7/8.
        int step = fragment.currentStep;
        if (step != 1) {
            if (step != 2) {
                if (step != 3) {
                    if (step == 4) {
                        fragment.playLottieRange(fragment.thirdStartFrame, fragment.thirdEndFrame, -fragment.animationSpeed, true, new StepAction(fragment, 7), new StepAction(fragment, 8));
                    }
                } else {
                    fragment.playLottieRange(fragment.secondStartFrame, fragment.secondEndFrame, -fragment.animationSpeed, true, new StepAction(fragment, 5), new StepAction(fragment, 6));
                }
            } else {
                fragment.playLottieRange(fragment.firstStartFrame, fragment.firstEndFrame, -fragment.animationSpeed, true, new StepAction(fragment, 3), new StepAction(fragment, 4));
            }
        } else {
            // Step 1 bypasses playLottieRange. It hands a HomeEndAnimationListener, whose
            // onAnimationEnd sets step 3 and schedules StepAction 2, to A0.Y.a. It then applies
            // the third frame range via r, sets the negative speed, adds PLAY_OPTION to G0 and
            // calls j.
            UnauthenticatedHomeBinding binding4 = (UnauthenticatedHomeBinding) fragment.binding;
            Intrinsics.checkNotNull(binding4);
            LottieAnimationView animationView = binding4.animationView;
            animationView.c();

            // Pass the fragment instance to the listener
            HomeEndAnimationListener homeEndAnimationListener = new HomeEndAnimationListener(fragment);
            com.airbnb.lottie.v drawable = animationView.A0;
            drawable.Y.a(homeEndAnimationListener);

            drawable.r(fragment.thirdStartFrame, fragment.thirdEndFrame);
            animationView.setSpeed(-fragment.animationSpeed);
            animationView.G0.add(com.airbnb.lottie.h.PLAY_OPTION);
            drawable.j();
        }
    }

    public final void resumeStepAnimation() {
        boolean v;
        io.reactivex.rxjava3.internal.operators.single.f fVar = fragment.pendingTimer;
        if (fVar != null) {
            fVar.dispose();
        }
        UnauthenticatedHomeBinding binding = (UnauthenticatedHomeBinding) fragment.binding;
        Intrinsics.checkNotNull(binding);
        // Same guard as in startStepAnimation, except c() runs only when the view is at the
        // negated speed.
        if (binding.animationView.getSpeed() == -fragment.animationSpeed) {
            v = true;
        } else {
            v = false;
        }
        if (v) {
            UnauthenticatedHomeBinding binding2 = (UnauthenticatedHomeBinding) fragment.binding;
            Intrinsics.checkNotNull(binding2);
            com.airbnb.lottie.utils.d dVar = binding2.animationView.A0.Y;
            if (dVar != null) {
                v = dVar.F0;
            } else {
                v = false;
            }
            if (v) {
                UnauthenticatedHomeBinding binding3 = (UnauthenticatedHomeBinding) fragment.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.animationView.c();
            }
        }
        // z is always true, so each of steps 1 to 4 calls its fragment helper, from first to final
        // segment, with true as the second argument.
        int step = fragment.currentStep;
        boolean z = true;
        if (step != 1) {
            if (step != 2) {
                if (step != 3) {
                    if (step == 4) {
                        UnauthenticatedHomeFragment.playFinalAnimation(fragment, z);
                    }
                } else {
                    UnauthenticatedHomeFragment.playThirdSegment(fragment, z);
                }
            } else {
                UnauthenticatedHomeFragment.playSecondSegment(fragment, true);
            }
        } else {
            UnauthenticatedHomeFragment.playFirstSegment(fragment, true);
        }
    }

    /**
     * The result comes from the GestureDetector, so the event counts as consumed only when a
     * gesture callback claims it.
     */
    public final boolean handleTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        return gestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * Delegates to handleTouch, which rejects a null view or event.
     */
    @Override
    public final boolean onTouch(View view, android.view.MotionEvent motionEvent) { return handleTouch(view, motionEvent); }
}
