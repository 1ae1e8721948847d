/*
 * Handles clicks on the presentation dialog's buttons, one instance per type: 0 starts the video,
 * 1 records interest and shows a confirmation dialog, and any other type records no interest and
 * navigates up. Every branch uses the fragment and ProgramEligibility captured at construction.
 * Any Throwable from a branch is rethrown unchanged through sneakyThrow.
 */
package com.cyravex.up.ui;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.R;
import com.cyravex.core_common.utils.Analytics;
import com.cyravex.core_ui.components.MainDialogFragment;
import com.cyravex.up.databinding.BlurBottomBarBinding;
import com.cyravex.up.models.local.ProgramEligibility;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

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
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(eligibility, "$programEligibility");
                        // analytics must have been injected before the click; if it is null an
                        // UninitializedPropertyAccessException is thrown.
                        Analytics analytics = fragment.analytics;
                        if (analytics == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("analytics");
                            throw null;
                        }
                        // The event carries one property: the eligibility's chaining type under
                        // the key from the analytics string resource.
                        JSONObject put = new JSONObject()
                                .put(fragment.getString(R.string.analytics_chaining_type_property_key),
                                eligibility.getChainingType());
                        Intrinsics.checkNotNullExpressionValue(put, "put(...)");
                        analytics.trackEvent(R.string.analytics_up_presentation_play_video, put);
                        // Each getBinding result must be non-null, so this branch requires the
                        // view to still exist; otherwise checkNotNull throws.
                        ViewBinding binding = fragment.getBinding();
                        Intrinsics.checkNotNull(binding);
                        ((BlurBottomBarBinding) binding).logoImage.setVisibility(View.GONE);
                        ViewBinding binding2 = fragment.getBinding();
                        Intrinsics.checkNotNull(binding2);
                        ((BlurBottomBarBinding) binding2).bottomContainer.setVisibility(View.GONE);
                        // The logo and bottom bar are hidden before playback; a missing player is
                        // skipped, but the controller is still shown.
                        ExoPlayer player = fragment.getPlayer();
                        if (player != null) {
                            player.setPlayWhenReady(true);
                        }
                        // The toolbar layout's root is cast to PlayerView, so that layout must
                        // have a PlayerView at its root.
                        ViewBinding binding3 = fragment.getBinding();
                        Intrinsics.checkNotNull(binding3);
                        ((PlayerView) ((BlurBottomBarBinding) binding3).toolbarLayout.getRoot()).showController();
                        return;
                    }
                case 1:
                    {
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(eligibility, "$programEligibility");
                        // Interest is tracked before the dialog appears, so the event is recorded
                        // whether or not the dialog's button is pressed.
                        fragment.trackInterestClick(eligibility, true);
                        // The dialog's button callback navigates up; the click itself leaves the
                        // fragment in place and pauses playback below.
                        MainDialogFragment.Companion.dialogAlert(R.string.up_modal_presentation_interested_title,
                                R.string.up_modal_presentation_interested_message,
                                R.string.up_modal_presentation_interested_button,
                                () -> { fragment.navigateUp(); return kotlin.Unit.INSTANCE; })
                                .show(fragment.getChildFragmentManager(), "upPresentationInterestedDialog");
                        ExoPlayer player = fragment.getPlayer();
                        if (player != null) {
                            player.setPlayWhenReady(false);
                        }
                        return;
                    }
                default:
                    {
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(eligibility, "$programEligibility");
                        // Unlike type 1, no dialog is shown: the choice is tracked and the
                        // fragment navigates up at once.
                        fragment.trackInterestClick(eligibility, false);
                        fragment.navigateUp();
                        return;
                    }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
