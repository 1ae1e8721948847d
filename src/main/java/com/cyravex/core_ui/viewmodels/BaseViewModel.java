package com.cyravex.core_ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.l0;

import com.cyravex.core_common.utils.ConnectivityChecker;

import io.reactivex.rxjava3.disposables.b;
import io.reactivex.rxjava3.internal.util.d;

import kotlin.i;

/**
 * Subclasses share one subscription container and one state holder. state is the same object as
 * mutableState, so a write through either is seen through both.
 */
public abstract class BaseViewModel extends ViewModel {
    public final ConnectivityChecker networkManager;

    public final b disposables = new b(0);

    public final l0 mutableState = new l0();

    public final l0 state = mutableState;

    public BaseViewModel(ConnectivityChecker networkManager) {
        this.networkManager = networkManager;
    }

    public final void resetState() {
        Boolean bool = Boolean.FALSE;
        // Both flags are false here, unlike setLoading(false), which keeps the first flag true.
        mutableState.k(new i(bool, bool));
    }

    public final boolean isNetworkAvailable() {
        return networkManager.isNetworkAvailable();
    }

    public final void setLoading(boolean loading) {
        mutableState.k(new i(Boolean.TRUE, Boolean.valueOf(loading)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        b disposables = this.disposables;
        disposables.dispose();
        // Release whatever resources the container still holds
        if (!disposables.Y) {
            d resources;
            // Checked again under the lock so only one caller takes the resources. The field is
            // cleared inside the lock and the resources are released outside it.
            synchronized (disposables) {
                if (disposables.Y) {
                    return;
                }
                resources = (d) disposables.Z;
                disposables.Z = null;
            }
            b.e(resources);
        }
    }
}
