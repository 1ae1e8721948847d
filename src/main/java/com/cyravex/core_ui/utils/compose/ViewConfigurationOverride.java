/*
 * Wraps another l2 and answers each query from an optional override, falling back to the delegate
 * when that override is null. Methods a, b, c and e follow this pattern, so passing all nulls
 * reproduces the delegate for them. Method d ignores both the overrides and the delegate and
 * always returns the same value built from 48 and 48.
 */
package com.cyravex.core_ui.utils.compose;

import androidx.compose.ui.platform.l2;

public final class ViewConfigurationOverride implements l2 {
    /**
     * Called without a null check whenever the matching override is null.
     */
    public final l2 delegate;
    public final Long doubleTapMinTimeMillis;
    public final Long doubleTapTimeoutMillis;
    public final Long longPressTimeoutMillis;
    public final Float touchSlopOverride;

    /**
     * Argument order differs from field order: touch slop, then double-tap minimum, long press and
     * double-tap timeout.
     */
    public ViewConfigurationOverride(l2 delegate, Float touchSlop, Long doubleTapMinTime, Long longPressTimeout, Long doubleTapTimeout) {
        this.delegate = delegate;
        this.touchSlopOverride = touchSlop;
        this.doubleTapMinTimeMillis = doubleTapMinTime;
        this.longPressTimeoutMillis = longPressTimeout;
        this.doubleTapTimeoutMillis = doubleTapTimeout;
    }

    @Override 
    public final long a() {
        Long l = this.longPressTimeoutMillis;
        return l != null ? l.longValue() : this.delegate.a();
    }

    @Override 
    public final long b() {
        Long l = this.doubleTapTimeoutMillis;
        return l != null ? l.longValue() : this.delegate.b();
    }

    @Override 
    public final long c() {
        Long l = this.doubleTapMinTimeMillis;
        return l != null ? l.longValue() : this.delegate.c();
    }

    // Fixed 48 x 48 size, not taken from the delegate.
    @Override 
    public final long d() {
        return com.google.firebase.b.i(48f, 48f);
    }

    @Override 
    public final float e() {
        Float f = this.touchSlopOverride;
        return f != null ? f.floatValue() : this.delegate.e();
    }
}
