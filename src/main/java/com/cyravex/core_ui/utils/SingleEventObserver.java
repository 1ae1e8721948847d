package com.cyravex.core_ui.utils;

import androidx.lifecycle.m0;

public final class SingleEventObserver implements m0 {
    public final SingleLiveEvent liveEvent;
    public final m0 observer;

    public SingleEventObserver(SingleLiveEvent singleLiveEvent, m0 observer) {
        this.liveEvent = singleLiveEvent;
        this.observer = observer;
    }

    @Override
    public final void b(Object t) {
        // compareAndSet lets only the first wrapped observer receive each value. The others skip
        // it until the next j.
        if (this.liveEvent.pending.compareAndSet(true, false)) {
            this.observer.b(t);
        }
    }
}
