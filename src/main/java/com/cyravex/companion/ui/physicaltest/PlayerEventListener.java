package com.cyravex.companion.ui.physicaltest;

import android.view.View;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.cyravex.companion.databinding.FragmentCompanionPhysicaltestTutorialBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only the playback-state and error callbacks act; the others keep their empty defaults.
 */
public final class PlayerEventListener implements Player.Listener {
    public final PhysicalTestTutorialParentFragment fragment;

    public PlayerEventListener(PhysicalTestTutorialParentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            // When playback ends the video button returns and the player view is hidden.
            this.fragment.showVideoButton();
            FragmentCompanionPhysicaltestTutorialBinding binding = this.fragment.getBinding();
            // A state change after the view binding is cleared would fail this check.
            Intrinsics.checkNotNull(binding);
            binding.video.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // The error path brings back the video button but leaves the player view visible, unlike
        // the end-of-playback path.
        Intrinsics.checkNotNullParameter(error, "error");
        com.cyravex.core_common.utils.CrashUtils.INSTANCE.reportException(error);
        this.fragment.showVideoButton();
    }
}
