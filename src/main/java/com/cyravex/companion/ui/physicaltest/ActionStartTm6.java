/*
 * Describes the navigation step with id action_start_tm6, carrying the origin screen. The
 * navigation library reads the id and a bundle that holds one string under "comingFrom".
 */
package com.cyravex.companion.ui.physicaltest;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionStartTm6 implements NavDirections {
    public final String comingFrom;
    public final int actionId = R.id.action_start_tm6;

    public ActionStartTm6(String comingFrom) {
        this.comingFrom = comingFrom;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null comingFrom is stored as a null string, and a reader that treats the value as
        // non-null then rejects it.
        bundle.putString("comingFrom", this.comingFrom);
        return bundle;
    }

    public String toString() {
        return androidx.compose.material.z.K(new StringBuilder("ActionStartTm6(comingFrom="), this.comingFrom, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionStartTm6)) {
            return false;
        }
        return Intrinsics.areEqual(this.comingFrom, ((ActionStartTm6) obj).comingFrom);
    }

    /**
     * Equality and hashing use comingFrom only, since every instance has the same actionId.
     */
    public int hashCode() {
        return this.comingFrom.hashCode();
    }
}
