/*
 * Keeps the user's rating choice as LiveData together with an injected PersistenceStore.
 * mutableRating and rating refer to the same MutableLiveData, so a write through one is read
 * through the other.
 */
package com.cyravex.rating.ui;

import androidx.lifecycle.MutableLiveData;

import com.cyravex.core_common.storage.PersistenceStore;
import com.cyravex.core_ui.viewmodels.ParentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RatingViewModel extends ParentViewModel {

    public final PersistenceStore persistenceStore;

    public final MutableLiveData<RatingChoice> mutableRating;

    public final MutableLiveData<RatingChoice> rating;

    public RatingViewModel(PersistenceStore persistenceStore) {
        // A null store is rejected at construction instead of failing on first use.
        Intrinsics.checkNotNullParameter(persistenceStore, "persistenceStore");
        this.persistenceStore = persistenceStore;
        MutableLiveData<RatingChoice> liveRating = new MutableLiveData<>();
        this.mutableRating = liveRating;
        this.rating = liveRating;
    }
}
