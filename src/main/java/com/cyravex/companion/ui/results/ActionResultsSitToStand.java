/*
 * Carries the arguments for navigating to the sit-to-stand results screen. The constructor fixes
 * the action to R.id.action_results_sitToStand and stores the test id, the origin string and a
 * standalone flag. getArguments copies these three values into a Bundle under their field names.
 * equals and hashCode use all three, so two directions to the same test from different origins are
 * not equal.
 */
package com.cyravex.companion.ui.results;

import android.os.Bundle;

import androidx.compose.material.z;
import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionResultsSitToStand implements NavDirections {
    public final String comingFrom;
    public final String idTest;
    public final boolean standalone;
    /**
     * Set once in the constructor to R.id.action_results_sitToStand and returned unchanged by
     * getActionId.
     */
    public final int actionId;

    public ActionResultsSitToStand(String idTest, String comingFrom, boolean standalone) {
        this.standalone = standalone;
        this.idTest = idTest;
        this.comingFrom = comingFrom;
        this.actionId = R.id.action_results_sitToStand;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key strings match the field names, and the destination reads its arguments by these
        // keys.
        bundle.putBoolean("standalone", this.standalone);
        bundle.putString("idTest", this.idTest);
        bundle.putString("comingFrom", this.comingFrom);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("ActionResultsSitToStand(standalone=");
        sb2.append(this.standalone);
        sb2.append(", idTest=");
        sb2.append(this.idTest);
        sb2.append(", comingFrom=");
        return z.K(sb2, this.comingFrom, ")");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionResultsSitToStand)) {
            return false;
        }
        ActionResultsSitToStand actionResultsSitToStand = (ActionResultsSitToStand) other;
        return this.standalone == actionResultsSitToStand.standalone && Intrinsics.areEqual(this.idTest, actionResultsSitToStand.idTest) && Intrinsics.areEqual(this.comingFrom, actionResultsSitToStand.comingFrom);
    }

    public int hashCode() {
        // Combines the fields as ((flag * 31) + idHash) * 31 + originHash. For example, standalone
        // true with a null idTest gives (31 + 0) * 31 = 961 before the hash of comingFrom is
        // added. With standalone false the first term is 0.
        int result = (this.standalone ? 1 : 0) * 31;
        result = (result + (this.idTest == null ? 0 : this.idTest.hashCode())) * 31;
        return this.comingFrom.hashCode() + result;
    }
}
