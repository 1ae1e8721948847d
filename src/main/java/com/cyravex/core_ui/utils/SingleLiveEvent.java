package com.cyravex.core_ui.utils;

import androidx.lifecycle.b0;
import androidx.lifecycle.l0;
import androidx.lifecycle.m0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent extends l0 {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void e(b0 lifecycleOwner, m0 observer) {
        boolean hasObservers = true;
        if (this.c <= 0) {
            hasObservers = false;
        }
        if (hasObservers) {
            Object[] args = new Object[0];
            timber.log.a.a.getClass();
            com.google.firebase.components.d.F(args);
        }
        // Every observer is wrapped, so all of them share one pending flag and get one delivery
        // per value.
        super.e(lifecycleOwner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void j(Object t) {
        // Set before super so the wrapped observers see the value as pending when it is
        // dispatched.
        this.pending.set(true);
        super.j(t);
    }
}
