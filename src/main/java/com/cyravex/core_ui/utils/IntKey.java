/*
 * Cache key built from two ints. The digest is fed the primary value only, and hashCode likewise
 * returns only primary.
 */
package com.cyravex.core_ui.utils;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKey implements com.bumptech.glide.load.i {
    public final int primary;
    public final int secondary;

    public IntKey(int i, int i2) {
        this.primary = i;
        this.secondary = i2;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        // putInt writes primary big-endian into the first 4 of the 32 bytes, and array() passes
        // all 32 bytes to the digest.
        ByteBuffer allocate = ByteBuffer.allocate(32);
        messageDigest.update(allocate.putInt(this.primary).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntKey) {
            return this.primary == ((IntKey) obj).primary || this.secondary == ((IntKey) obj).primary;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.primary;
    }
}
