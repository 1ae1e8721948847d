/*
 * Packages the comingFrom string for the action_start_tm6_tuto action: a() puts it into a new
 * Bundle under the key comingFrom, and b() returns the action id.
 */
package com.cyravex.companion.ui.physicaltest.tm6.introduction;

import android.os.Bundle;

import androidx.compose.material.z;
import androidx.navigation.e0;

import com.cyravex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionStartTm6Tuto implements e0 {
    public final int actionId;
    public final String comingFrom;

    public ActionStartTm6Tuto(String comingFrom) {
        this.comingFrom = comingFrom;
        // Every instance shares this resource id, so equals and hashCode compare comingFrom only.
        this.actionId = R.id.action_start_tm6_tuto;
    }

    @Override // androidx.navigation.e0
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("comingFrom", this.comingFrom);
        return bundle;
    }

    @Override // androidx.navigation.e0
    public int b() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionStartTm6Tuto)) {
            return false;
        }
        return Intrinsics.areEqual(this.comingFrom, ((ActionStartTm6Tuto) obj).comingFrom);
    }

    public int hashCode() {
        // Reads comingFrom without a null check, while equals, through areEqual, accepts null.
        return this.comingFrom.hashCode();
    }

    public String toString() {
        return z.K(new StringBuilder("ActionStartTm6Tuto(comingFrom="), this.comingFrom, ")");
    }
}
