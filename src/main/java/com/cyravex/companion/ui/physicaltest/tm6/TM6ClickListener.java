/*
 * Turns clicks on the test screen into actions on a TM6Fragment, choosing the action by the
 * integer id given at construction. Id 0 starts a run: it resets the view model, starts the
 * countdown, registers the step sensor and updates the bottom button and advice text. Id 1 shows
 * the interrupt dialog or opens details, id 2 calls askPhysicalFeeling, and any other id asks for
 * cancel reasons.
 */
package com.cyravex.companion.ui.physicaltest.tm6;

import android.app.Activity;
import android.hardware.SensorManager;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.s2;
import androidx.core.view.t2;
import androidx.core.view.u2;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.crashlytics.internal.model.c1;
import com.cyravex.app.R;
import com.cyravex.companion.databinding.FragmentTm6Binding;
import kotlin.jvm.internal.Intrinsics;

public final class TM6ClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: ids 0, 1 and 2 have their own case, and any other value takes
     * the default.
     */
    public final int clickId;
    /**
     * The listener holds no state of its own, and every branch reads and changes this fragment's
     * fields.
     */
    public final TM6Fragment fragment;

    public TM6ClickListener(TM6Fragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickId;
        TM6Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                int companion = TM6Fragment.INSTANCE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // While a run is pending or the timer is running, the click is ignored, so repeat
                // taps do not start a second TestCountdownTimer or register the sensor listener
                // again.
                if (!fragment.isLooseForegroundPending && !fragment.isTimerRunning) {
                    if (fragment.isTestRunning) {
                        com.google.android.gms.dynamite.f.H0(fragment.getAnalytics(), R.string.analytics_companion_tm6_start, fragment.getNavArgs().comingFrom);
                        Activity activity = fragment.requireActivity();
                        Intrinsics.checkNotNull(activity, "requireActivity(...)");
                        ViewBinding viewBinding = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        // binding is read and null-checked at each use, so this branch needs the
                        // fragment's view to still exist.
                        ConstraintLayout coordinator = ((FragmentTm6Binding) viewBinding).rootView;
                        Intrinsics.checkNotNull(coordinator, "getRoot(...)");
                        if (Build.VERSION.SDK_INT >= 30) {
                            c1.R(activity.getWindow(), false);
                        }
                        Window window = activity.getWindow();
                        com.airbnb.lottie.network.c listener = new com.airbnb.lottie.network.c(coordinator, 28);
                        int sdkInt = Build.VERSION.SDK_INT;
                        // The controller type follows the API level: u2 from 30, t2 from 26 to 29,
                        // and s2 below 26.
                        androidx.compose.ui.text.style.j controller = sdkInt >= 30 ? new u2(window, listener) : sdkInt >= 26 ? new t2(window, listener) : new s2(window, listener);
                        controller.n(3);
                        controller.w();

                        TM6ViewModel viewModel = fragment.getViewModel();
                        // Old samples and the step count are reset before the timer starts, so a
                        // new run begins from zero.
                        viewModel.measurements.clear();
                        viewModel.numberOfSteps = 0;
                        // The countdown lasts timeoutMillis, and the object returned by start() is
                        // kept in countDownTimer.
                        fragment.countDownTimer = new TestCountdownTimer(fragment, fragment.timeoutMillis).start();
                        // Once set, this flag blocks the start branch and makes id 1 show the
                        // interrupt dialog instead of navigating.
                        fragment.isLooseForegroundPending = true;
                        fragment.isRegistered = true;
                        SensorManager sensorManager = fragment.sensorManager;
                        if (sensorManager != null) {
                            // The fragment itself is the step sensor listener, and a delay of 0 is
                            // SensorManager.SENSOR_DELAY_FASTEST. With no SensorManager, no
                            // listener is added.
                            sensorManager.registerListener(fragment, fragment.stepSensor, 0);
                        }
                        ViewBinding viewBinding2 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        FragmentTm6Binding fragmentTm6Binding = (FragmentTm6Binding) viewBinding2;
                        // After a start, the bottom button shows the stop label and adviceText
                        // shows the advice string.
                        String string = fragment.getString(R.string.companion_tm6_stop_button);
                        fragmentTm6Binding.bottomButton.setText(string);
                        ViewBinding viewBinding3 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding3);
                        Button bottomButton = ((FragmentTm6Binding) viewBinding3).bottomButton;
                        Intrinsics.checkNotNull(bottomButton, "bottomButton");
                        com.google.firebase.crashlytics.internal.common.g.F(bottomButton);
                        ViewBinding viewBinding4 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding4);
                        FragmentTm6Binding fragmentTm6Binding2 = (FragmentTm6Binding) viewBinding4;
                        String string2 = fragment.getString(R.string.companion_tm6_advice);
                        fragmentTm6Binding2.adviceText.setText(string2);
                    }
                }
                break;
            case 1:
                int companion2 = TM6Fragment.INSTANCE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // There are three outcomes: a pending run with no timer shows the interrupt
                // dialog, neither flag set navigates to details, and a running timer makes the
                // click do nothing.
                boolean foregroundPending = fragment.isLooseForegroundPending;
                if (foregroundPending) {
                    if (!fragment.isTimerRunning) {
                        fragment.showInterruptDialog();
                    }
                }
                if (!foregroundPending) {
                    if (!fragment.isTimerRunning) {
                        fragment.navigateToDetails();
                        break;
                    }
                }
                break;
            case 2:
                int companion3 = TM6Fragment.INSTANCE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Runs regardless of the pending and timer flags, and askPhysicalFeeling gets true
                // and a TM6FragmentCallback tagged with id 2.
                com.google.android.gms.dynamite.f.H0(fragment.getAnalytics(), R.string.analytics_companion_tm6_save, fragment.getNavArgs().comingFrom);
                fragment.askPhysicalFeeling(true, new TM6FragmentCallback(fragment, 2));
                break;
            default:
                int companion4 = TM6Fragment.INSTANCE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only a running timer lets this click act. askTestCancelReasons is then called
                // with false and true before bottomButtonDontsave is passed on with true.
                if (fragment.isTimerRunning) {
                    fragment.askTestCancelReasons(false, true);
                    ViewBinding viewBinding5 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding5);
                    Button bottomButtonDontsave = ((FragmentTm6Binding) viewBinding5).bottomButtonDontsave;
                    Intrinsics.checkNotNull(bottomButtonDontsave, "bottomButtonDontsave");
                    com.bumptech.glide.load.h.G1(bottomButtonDontsave, true);
                    break;
                }
                break;
        }
    }
}
