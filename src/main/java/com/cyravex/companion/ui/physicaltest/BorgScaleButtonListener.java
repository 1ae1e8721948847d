/*
 * Handles the two buttons of the two-step Borg scale survey. Position 0 steps the fragment back;
 * any other position moves forward or, on the last step, ends the survey. It reads and changes the
 * fragment's currentStep, binding, selectedIndices and resultsListener directly, so the fragment's
 * view binding must exist when a click arrives. On the final step the two chosen answers become
 * Borg values, and if both are zero a dialog is shown instead of reporting results.
 */
package com.cyravex.companion.ui.physicaltest;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.cyravex.app.R;
import com.cyravex.companion.databinding.PhysicalTestBorgScaleBinding;
import com.cyravex.core_ui.components.MainDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BorgScaleButtonListener implements View.OnClickListener {
    public final int position;
    public final PhysicalTestBorgScaleFragment fragment;

    public BorgScaleButtonListener(PhysicalTestBorgScaleFragment physicalTestBorgScaleFragment, int i) {
        this.position = i;
        this.fragment = physicalTestBorgScaleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                int i = PhysicalTestBorgScaleFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.goToPreviousStep();
                return;
            default:
                int i2 = PhysicalTestBorgScaleFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                PhysicalTestBorgScaleFragment physicalTestBorgScaleFragment = this.fragment;
                int i3 = physicalTestBorgScaleFragment.currentStep;
                // Step 2 is the last step, so this branch finishes the survey instead of
                // advancing.
                if (i3 >= 2) {
                    ViewBinding binding = physicalTestBorgScaleFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    Button button = ((PhysicalTestBorgScaleBinding) binding).bottomButton;
                    Intrinsics.checkNotNullExpressionValue(button, "bottomButton");
                    com.google.firebase.crashlytics.internal.common.g.D(button);
                    // Index 0, -1 (no answer chosen) and any index above 11 all map to 0.0f, so an
                    // unanswered pair also lands here; e.g. indices 3 and 0 give 2.0 and 0.0,
                    // which is reported rather than sent to this dialog.
                    if (PhysicalTestBorgScaleFragment.borgValueForLevel(this.fragment.selectedIndices[0].intValue()) == 0.0f && PhysicalTestBorgScaleFragment.borgValueForLevel(this.fragment.selectedIndices[1].intValue()) == 0.0f) {
                        // Looking the dialog up by its tag first keeps repeated taps from stacking
                        // a second copy; when one is already showing, the click does nothing.
                        if (this.fragment.getChildFragmentManager().D("notEnoughEffortDialog") == null) {
                            coil.request.v companion = MainDialogFragment.Companion;
                            coil.request.v.Y(R.string.companion_physicaltest_borgscale_notenoughefforts_dialog_title, R.string.companion_physicaltest_borgscale_notenoughefforts_dialog_message, R.string.companion_physicaltest_borgscale_notenougheffort_dialog_retry_button, R.string.companion_physicaltest_borgscale_notenougheffort_dialog_results_button, new PhysicalTestBorgScaleFragment$showNotEnoughEffortDialog$1(this.fragment), null, 64)
                                    .q(this.fragment.getChildFragmentManager(), "notEnoughEffortDialog");
                            return;
                        }
                        return;
                    }
                    // With no listener passed in the arguments, the computed values go nowhere and
                    // the click simply returns.
                    PhysicalTestBorgScaleFragment$Companion$ResultsListener listener = this.fragment.resultsListener;
                    if (listener != null) {
                        listener.onResultsReported(PhysicalTestBorgScaleFragment.borgValueForLevel(physicalTestBorgScaleFragment.selectedIndices[0].intValue()), PhysicalTestBorgScaleFragment.borgValueForLevel(this.fragment.selectedIndices[1].intValue()), false);
                        return;
                    }
                    return;
                }
                if (i3 >= 2) {
                    return;
                }
                // From step 1 the only move is to step 2. The back button is shown (0 is
                // View.VISIBLE) because there is now a step to return to, and showStep then
                // redraws the question and restores any saved answer.
                physicalTestBorgScaleFragment.currentStep = i3 + 1;
                ViewBinding binding2 = physicalTestBorgScaleFragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((PhysicalTestBorgScaleBinding) binding2).backButton.setVisibility(0);
                PhysicalTestBorgScaleFragment physicalTestBorgScaleFragment2 = this.fragment;
                physicalTestBorgScaleFragment2.showStep(physicalTestBorgScaleFragment2.currentStep);
                return;
        }
    }
}
