/*
 * Describes the navigation step with id action_sittostand_tutorial and carries one string saying
 * where the user came from. The navigation library calls getActionId and getArguments to perform
 * it, and the bundle holds that string under "comingFrom".
 */
package com.cyravex.companion.ui.physicaltest;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSittostandTutorial implements NavDirections {
    public final String comingFrom;
    /**
     * The id is the same constant for every instance, so equality and hashing use comingFrom
     * alone.
     */
    public final int actionId = R.id.action_sittostand_tutorial;

    public ActionSittostandTutorial(String comingFrom) {
        this.comingFrom = comingFrom;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key "comingFrom" matches the key the Args classes in this package read back with
        // getString.
        bundle.putString("comingFrom", this.comingFrom);
        return bundle;
    }

    public String toString() {
        return androidx.compose.material.z.K(new StringBuilder("ActionSittostandTutorial(comingFrom="), this.comingFrom, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSittostandTutorial)) {
            return false;
        }
        return Intrinsics.areEqual(this.comingFrom, ((ActionSittostandTutorial) obj).comingFrom);
    }

    public int hashCode() {
        return this.comingFrom.hashCode();
    }
}
