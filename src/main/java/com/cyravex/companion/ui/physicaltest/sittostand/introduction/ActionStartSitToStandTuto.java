/*
 * Describes one navigation action: the fixed id R.id.action_start_sittostand_tuto plus a single
 * string, comingFrom, which getArguments packs under the "comingFrom" key in a new Bundle on every
 * call. Equality and hashing use comingFrom alone, so two instances with the same origin are
 * interchangeable.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction;

import android.os.Bundle;

import androidx.compose.material.z;
import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class ActionStartSitToStandTuto implements NavDirections {
    public final int actionId;

    public final String comingFrom;

    public ActionStartSitToStandTuto(String comingFrom) {
        this.comingFrom = comingFrom;
        this.actionId = R.id.action_start_sittostand_tuto;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("comingFrom", this.comingFrom);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public String toString() {
        return z.K(new StringBuilder("ActionStartSittostandTuto(comingFrom="), this.comingFrom, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionStartSitToStandTuto)) {
            return false;
        }
        String str = this.comingFrom;
        String str2 = ((ActionStartSitToStandTuto) obj).comingFrom;
        // A null comingFrom matches only another null; otherwise the result of
        // SharedHelpers.equalsNullSafe decides.
        if (str == null ? str2 != null : !SharedHelpers.equalsNullSafe(str, str2)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Null maps to 0, in line with equals treating two nulls as equal.
        return this.comingFrom == null ? 0 : this.comingFrom.hashCode();
    }
}
