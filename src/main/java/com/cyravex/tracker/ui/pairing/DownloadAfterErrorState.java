/*
 * Singleton titled pairing state that the view model sets when an error occurs and the fitness app
 * is not installed.
 */
package com.cyravex.tracker.ui.pairing;

import com.cyravex.app.R;

public final class DownloadAfterErrorState implements TitledPairingState {

    public static final DownloadAfterErrorState INSTANCE = new DownloadAfterErrorState();

    @Override
    public final int getTitleResId() {
        return R.string.tracker_google_fit_download_after_error_subscribing_title;
    }
}
