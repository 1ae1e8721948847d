package com.cyravex.up.ui;

import android.view.View;

import androidx.media3.exoplayer.e0;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.x;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.R;
import com.cyravex.companion.ui.ipaq.DispatchingLambda;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.components.ButtonStyle;
import com.cyravex.core_ui.components.MainDialogFragment;
import com.cyravex.core_ui.utils.MainDialogPilotType;
import com.cyravex.onboarding.ui.register.NullChecks;
import com.cyravex.up.databinding.BlurBottomBarBinding;
import com.cyravex.up.models.local.ProgramEligibility;

import org.json.JSONObject;

/**
 * The fragment and eligibility are captured when the listener is built, and each branch
 * null-checks both under the names the caller used.
 */
public final class UpPresentationClickListener implements View.OnClickListener {
    
    // 0: play video, 1: interested, otherwise: not interested
    public final int type;
    public final UpPresentationDialogFragment fragment;
    public final ProgramEligibility programEligibility;
    
    public UpPresentationClickListener(UpPresentationDialogFragment fragment, ProgramEligibility programEligibility, int type) {
        this.type = type;
        this.fragment = fragment;
        this.programEligibility = programEligibility;
    }
    
    @Override
    public final void onClick(View view) {
        try {
            int type = this.type;
            ProgramEligibility eligibility = programEligibility;
            UpPresentationDialogFragment fragment = this.fragment;
            switch (type) {
                case 0:
                    {
                        int i = UpPresentationDialogFragment.DEFAULT_DIALOG_FLAG;
                        NullChecks.checkParameterNotNull(fragment, "this$0");
                        NullChecks.checkParameterNotNull(eligibility, "$programEligibility");
                        AnalyticsTracker analytics = fragment.analytics;
                        // analytics is set by injection on attach; a click before that fails with
                        // an uninitialized-property error.
                        if (analytics == null) {
                            NullChecks.throwUninitialized("analytics");
                            throw null;
                        }
                        // The event carries the chaining type as a property, under a key taken
                        // from string resources.
                        JSONObject put = new JSONObject()
                                .put(fragment.getString(R.string.analytics_chaining_type_property_key),
                                eligibility.getChainingType());
                        NullChecks.checkNotNullMessage(put, "put(...)");
                        analytics.trackEventWithProperties(R.string.analytics_up_presentation_play_video, put);
                        ViewBinding binding = fragment.binding;
                        NullChecks.throwIfNull(binding);
                        ((BlurBottomBarBinding) binding).logoImage.setVisibility(8);
                        ViewBinding binding2 = fragment.binding;
                        NullChecks.throwIfNull(binding2);
                        ((BlurBottomBarBinding) binding2).bottomContainer.setVisibility(8);
                        e0 player = fragment.player;
                        // The player may not exist; the call is skipped when it is null.
                        if (player != null) {
                            player.O(true);
                        }
                        ViewBinding binding3 = fragment.binding;
                        NullChecks.throwIfNull(binding3);
                        x controller = ((PlayerView) ((BlurBottomBarBinding) binding3).toolbarBinding.playerView).F0;
                        // The controller of the player view may be null, and then nothing is
                        // called on it.
                        if (controller != null) {
                            controller.w0.e();
                        }
                        return;
                    }
                case 1:
                    {
                        int i = UpPresentationDialogFragment.DEFAULT_DIALOG_FLAG;
                        NullChecks.checkParameterNotNull(fragment, "this$0");
                        NullChecks.checkParameterNotNull(eligibility, "$programEligibility");
                        // The interest choice is tracked before the confirmation dialog opens.
                        fragment.trackInterestClick(eligibility, true);
                        // The dialog is attached to this fragment's child fragment manager under a
                        // fixed tag.
                        MainDialogFragment.Companion.newInstance(R.string.up_modal_presentation_interested_title,
                                R.string.up_modal_presentation_interested_message,
                                R.string.up_modal_presentation_interested_button,
                                new DispatchingLambda(15, fragment),
                                ButtonStyle.PRIMARY, MainDialogPilotType.VALIDATE)
                                .q(fragment.getChildFragmentManager(), "upPresentationInterestedDialog");
                        e0 player = fragment.player;
                        if (player != null) {
                            player.O(false);
                        }
                        return;
                    }
                default:
                    {
                        int i = UpPresentationDialogFragment.DEFAULT_DIALOG_FLAG;
                        NullChecks.checkParameterNotNull(fragment, "this$0");
                        NullChecks.checkParameterNotNull(eligibility, "$programEligibility");
                        // The refusal is tracked before the fragment navigates away.
                        fragment.trackInterestClick(eligibility, false);
                        fragment.navigateUp();
                        return;
                    }
            }
        } catch (Throwable throwable) {
            // Any failure from a branch, checked or not, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }
    
    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
