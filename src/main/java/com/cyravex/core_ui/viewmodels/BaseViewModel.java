/*
 * Base view model that holds a connectivity checker, an Rx disposable container and a pair of
 * flags observed by the UI. Subclasses report progress through setLoading and resetState, and
 * their subscriptions are disposed when the view model is cleared.
 */
package com.cyravex.core_ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyravex.core_common.utils.ConnectivityChecker;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Pair;

public abstract class BaseViewModel extends ViewModel {
    public final ConnectivityChecker networkManager;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Pair<Boolean, Boolean>> mutableState = new MutableLiveData<>();

    /**
     * This is the same object as mutableState, not a read-only view, so observers and writers
     * share one LiveData.
     */
    public final MutableLiveData<Pair<Boolean, Boolean>> state = mutableState;

    public BaseViewModel(ConnectivityChecker networkManager) {
        this.networkManager = networkManager;
    }

    /**
     * Both flags false marks the idle state; postValue lets this be called from any thread.
     */
    public final void resetState() {
        Boolean bool = Boolean.FALSE;
        mutableState.postValue(new Pair<>(bool, bool));
    }

    public final boolean isNetworkAvailable() {
        return networkManager.isNetworkAvailable();
    }

    /**
     * The first flag is always true here and only the second follows the argument, so
     * setLoading(false) posts (true, false), which differs from the (false, false) posted by
     * resetState.
     */
    public final void setLoading(boolean loading) {
        mutableState.postValue(new Pair<>(Boolean.TRUE, Boolean.valueOf(loading)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
        // Release whatever resources the container still holds
        disposables.clear();
    }
}
