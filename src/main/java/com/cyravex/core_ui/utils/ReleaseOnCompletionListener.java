/*
 * Releases the player given to the constructor, not the one passed to onCompletion, as soon as
 * playback completes.
 */
package com.cyravex.core_ui.utils;

import android.media.MediaPlayer;

public final class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int id;
    public final MediaPlayer player;

    public ReleaseOnCompletionListener(MediaPlayer mediaPlayer, int i) {
        this.id = i;
        this.player = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.id;
        if (i == 0) {
            this.player.release();
        } else {
            this.player.release();
        }
    }
}
