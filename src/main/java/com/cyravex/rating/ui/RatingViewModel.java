package com.cyravex.rating.ui;

import androidx.lifecycle.l0;

import com.cyravex.core_common.storage.TimestampStore;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import com.cyravex.onboarding.ui.register.SharedHelpers;

/**
 * Holds the user's rating choice for the rating sheet.
 */
public final class RatingViewModel extends BaseViewModel {

    public final TimestampStore persistenceStore;

    public final l0 mutableRating;

    public final l0 rating;

    public RatingViewModel(TimestampStore timestampStore, ConnectivityChecker connectivityChecker) {
        SharedHelpers.checkParameterNotNull(timestampStore, "persistenceStore");
        SharedHelpers.checkParameterNotNull(connectivityChecker, "networkManager");
        super(connectivityChecker);
        this.persistenceStore = timestampStore;
        // The same LiveData instance is exposed as mutableRating and rating, so a write to one is
        // read through the other.
        l0 liveRating = new l0();
        this.mutableRating = liveRating;
        this.rating = liveRating;
    }
}
