package com.cyravex.core_ui.utils;

import androidx.lifecycle.Observer;

public final class SingleEventObserver<T> implements Observer<T> {
    public final SingleLiveEvent<T> liveEvent;
    public final Observer<? super T> observer;

    public SingleEventObserver(SingleLiveEvent<T> singleLiveEvent, Observer<? super T> observer) {
        this.liveEvent = singleLiveEvent;
        this.observer = observer;
    }

    @Override
    public final void onChanged(T t) {
        // compareAndSet lets only the first wrapped observer receive each value. The others skip
        // it until the next setValue.
        if (this.liveEvent.pending.compareAndSet(true, false)) {
            this.observer.onChanged(t);
        }
    }
}
