/*
 * Gesture listener that turns horizontal flings into step-animation calls on a HomeTouchListener:
 * a rightward fling starts the animation and a leftward one resumes it. A fling counts only when
 * its dominant axis moved more than 100 pixels with a velocity above 100 on that axis. Vertical
 * flings that pass the same test return true without calling anything.
 */
package com.cyravex.core_ui.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cyravex.onboarding.ui.HomeTouchListener;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final HomeTouchListener callback;

    public SwipeGestureListener(HomeTouchListener homeTouchListener) {
        this.callback = homeTouchListener;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // Returning true from onDown is what lets the detector go on to report the fling.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        try {
            float f3 = 0.0f;
            // The first event can be null; then no distance can be computed and the fling is
            // reported as unhandled.
            if (motionEvent != null) {
                float y = motionEvent2.getY() - motionEvent.getY();
                float x = motionEvent2.getX() - motionEvent.getX();
                // Example: dx = 150 and dy = -40 with an x velocity of 300 counts as horizontal
                // and rightward, so startStepAnimation runs.
                if (Math.abs(x) > Math.abs(y)) {
                    if (Math.abs(x) > 100.0f && Math.abs(f) > 100.0f) {
                        if (x > f3) {
                            this.callback.startStepAnimation();
                            return true;
                        }
                        this.callback.resumeStepAnimation();
                        return true;
                    }
                } else if (Math.abs(y) > 100.0f && Math.abs(f2) > 100.0f) {
                    if (y > f3) {
                        this.callback.getClass();
                        return true;
                    }
                    this.callback.getClass();
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            timber.log.a.a.getClass();
            com.google.firebase.components.d.h();
        }
        return false;
    }
}
