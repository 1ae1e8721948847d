/*
 * Navigation direction for the retry action, with its action id fixed to R.id.action_retry. It
 * carries only the origin screen name, stored in the argument Bundle under "comingFrom". Equality
 * and hashing depend on comingFrom alone, since actionId never varies.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class ActionRetry implements NavDirections {
    public final String comingFrom;
    public final int actionId;
    public ActionRetry(String comingFrom2) {
        SharedHelpers.checkParameterNotNull(comingFrom2, "comingFrom");
        this.comingFrom = comingFrom2;
        this.actionId = R.id.action_retry;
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
        return androidx.compose.material.z.K(new StringBuilder("ActionRetry(comingFrom="), this.comingFrom, ")");
    }

    /**
     * comingFrom is dereferenced directly, which relies on it being non-null after the
     * constructor's check. The fixed actionId takes no part.
     */
    public int hashCode() {
        return this.comingFrom.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionRetry)) {
            return false;
        }
        ActionRetry actionRetry = (ActionRetry) other;
        if (!SharedHelpers.equalsNullSafe(this.comingFrom, actionRetry.comingFrom)) {
            return false;
        }
        return true;
    }
}
