/*
 * Singleton titled pairing state whose title is the plain download string resource, with no fields
 * of its own.
 */
package com.cyravex.tracker.ui.pairing;

import com.cyravex.app.R;

public final class DownloadTitleState implements TitledPairingState {

    public static final DownloadTitleState INSTANCE = new DownloadTitleState();

    @Override
    public final int getTitleResId() {
        return R.string.tracker_google_fit_download_title;
    }
}
