/*
 * LiveData for one-shot events: setValue marks the value pending, and every observer is wrapped in
 * SingleEventObserver. The wrapper delivers the value only while pending is still set and clears
 * the flag on delivery. This keeps a value from being delivered again, for example when an
 * observer re-registers.
 */
package com.cyravex.core_ui.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        if (hasActiveObservers()) {
            // Registration still goes ahead; only a warning is logged.
            Timber.w("Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(lifecycleOwner, new SingleEventObserver<T>(this, observer));
    }

    @Override
    public final void setValue(T t) {
        // Set before super.setValue so the flag is already true when observers are dispatched.
        this.pending.set(true);
        super.setValue(t);
    }
}
