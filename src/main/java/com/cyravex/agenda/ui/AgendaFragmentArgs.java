/*
 * Holds the single navigation argument, tabRedirect, for the agenda screen. Equality, hashing and
 * toString all use only that value.
 */
package com.cyravex.agenda.ui;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class AgendaFragmentArgs implements androidx.navigation.h {
    public final String tabRedirect;

    public AgendaFragmentArgs(String tabRedirect) {
        // Rejecting null here is what lets hashCode call tabRedirect.hashCode() without a check.
        Intrinsics.checkNotNullParameter(tabRedirect, "tabRedirect");
        this.tabRedirect = tabRedirect;
    }

    /**
     * The Bundle is handed to b.q, and its result is returned as is.
     */
    public static final AgendaFragmentArgs fromBundle(Bundle bundle) {
        return com.google.android.gms.stats.b.q(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgendaFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.tabRedirect, ((AgendaFragmentArgs) obj).tabRedirect);
    }

    @Override
    public final int hashCode() {
        return this.tabRedirect.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.compose.material.z.K(new StringBuilder("AgendaFragmentArgs(tabRedirect="), this.tabRedirect, ")");
    }
}
