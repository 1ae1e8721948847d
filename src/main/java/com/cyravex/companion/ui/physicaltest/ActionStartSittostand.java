/*
 * Describes the navigation step with id action_start_sittostand and passes the origin screen as a
 * "comingFrom" bundle string. Unlike its sibling actions, it rejects a null origin when the object
 * is built.
 */
package com.cyravex.companion.ui.physicaltest;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionStartSittostand implements NavDirections {
    public final String comingFrom;
    public final int actionId = R.id.action_start_sittostand;

    public ActionStartSittostand(String comingFrom) {
        // Fails at construction on null, so later calls to getArguments, equals and hashCode
        // always see a non-null string.
        Intrinsics.checkNotNullParameter(comingFrom, "comingFrom");
        this.comingFrom = comingFrom;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("comingFrom", this.comingFrom);
        return bundle;
    }

    public String toString() {
        return androidx.compose.material.z.K(new StringBuilder("ActionStartSittostand(comingFrom="), this.comingFrom, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionStartSittostand)) {
            return false;
        }
        return Intrinsics.areEqual(this.comingFrom, ((ActionStartSittostand) obj).comingFrom);
    }

    public int hashCode() {
        // Depends only on comingFrom, because actionId never varies between instances.
        return this.comingFrom.hashCode();
    }
}
