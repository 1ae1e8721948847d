/*
 * Navigation direction that starts the sit-to-stand flow, with its action id fixed to
 * R.id.action_start_sittostand. It carries only the origin screen name, as the "comingFrom" Bundle
 * argument. Two instances are equal, and hash alike, exactly when their comingFrom strings match.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction;

import android.os.Bundle;

import androidx.compose.material.z;
import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class ActionStartSittostand implements NavDirections {
    public final String comingFrom;
    public final int actionId;
    public ActionStartSittostand(String comingFrom2) {
        SharedHelpers.checkParameterNotNull(comingFrom2, "comingFrom");
        this.comingFrom = comingFrom2;
        this.actionId = R.id.action_start_sittostand;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("comingFrom", this.comingFrom);
        return result;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public String toString() {
        return z.K(new StringBuilder("ActionStartSittostand(comingFrom="), this.comingFrom, ")");
    }

    /**
     * This relies on comingFrom being non-null, which the constructor checks through
     * SharedHelpers.checkParameterNotNull.
     */
    public int hashCode() {
        return this.comingFrom.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionStartSittostand)) {
            return false;
        }
        ActionStartSittostand actionStartSittostand = (ActionStartSittostand) other;
        if (!SharedHelpers.equalsNullSafe(this.comingFrom, actionStartSittostand.comingFrom)) {
            return false;
        }
        return true;
    }
}
