/*
 * Carries the arguments for the action_retry destination: b() returns the fixed action id and a()
 * puts only comingFrom into a fresh Bundle. A null comingFrom is rejected at construction, which
 * lets hashCode call it directly, and equality depends on comingFrom alone.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import android.os.Bundle;

import androidx.navigation.e0;

import com.cyravex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class SitToStandActionRetry implements e0 {
    public final String comingFrom;
    public final int actionId;

    public SitToStandActionRetry(String comingFrom) {
        Intrinsics.checkNotNullParameter(comingFrom, "comingFrom");
        this.comingFrom = comingFrom;
        // Left out of equals and hashCode because it is the same constant for every instance.
        this.actionId = R.id.action_retry;
    }

    @Override
    public final int b() {
        return this.actionId;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("comingFrom", this.comingFrom);
        return bundle;
    }

    @Override
    public final String toString() {
        return "ActionRetry(comingFrom=" + this.comingFrom + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SitToStandActionRetry)) {
            return false;
        } else {
            SitToStandActionRetry other = (SitToStandActionRetry)object;
            return Intrinsics.areEqual(this.comingFrom, other.comingFrom);
        }
    }

    @Override
    public final int hashCode() {
        return this.comingFrom.hashCode();
    }
}
