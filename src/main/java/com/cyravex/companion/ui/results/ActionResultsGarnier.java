/*
 * Describes one navigation step to the Garnier results screen: getActionId returns
 * R.id.action_results_garnier and getArguments packs idTest under the key "idTest". equals and
 * hashCode compare instances by idTest alone.
 */
package com.cyravex.companion.ui.results;

import android.os.Bundle;

import androidx.compose.material.z;
import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionResultsGarnier implements NavDirections {
    public final String idTest;

    public ActionResultsGarnier(String idTest) {
        this.idTest = idTest;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null idTest is stored as it is, so the destination reads null under the same key.
        bundle.putString("idTest", this.idTest);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_results_garnier;
    }

    public String toString() {
        return z.K(new StringBuilder("ActionResultsGarnier(idTest="), this.idTest, ")");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionResultsGarnier)) {
            return false;
        }
        ActionResultsGarnier actionResultsGarnier = (ActionResultsGarnier) other;
        return Intrinsics.areEqual(this.idTest, actionResultsGarnier.idTest);
    }

    public int hashCode() {
        String str = this.idTest;
        // A null idTest hashes to 0, which stays consistent with equals, since equals treats two
        // null ids as equal.
        return str == null ? 0 : str.hashCode();
    }
}
