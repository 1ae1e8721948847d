/*
 * Carries the three arguments of the R.id.action_results navigation action and packs them into a
 * Bundle under the keys "results", "idTest" and "standalone". b() returns the action id and a()
 * builds the argument bundle. equals, hashCode and toString cover all three fields, so two
 * instances with equal fields compare and hash the same.
 */
package com.cyravex.companion.ui.garnier;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.e0;

import com.cyravex.app.R;
import com.cyravex.companion.models.local.GarnierResults;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ActionResults implements e0 {
    public final GarnierResults results;
    public final String idTest;
    public final boolean standalone;

    public ActionResults(GarnierResults results, String idTest, boolean standalone) {
        this.results = results;
        this.idTest = idTest;
        this.standalone = standalone;
    }

    @Override
    public final Bundle a() {
        Bundle result = new Bundle();
        // GarnierResults is checked for Parcelable first, then Serializable; if it were neither,
        // the "results" key would be missing from the bundle.
        if (Parcelable.class.isAssignableFrom(GarnierResults.class)) {
            result.putParcelable("results", this.results);
        } else if (Serializable.class.isAssignableFrom(GarnierResults.class)) {
            result.putSerializable("results", (Serializable) (Object) this.results);
        }
        result.putString("idTest", this.idTest);
        result.putBoolean("standalone", this.standalone);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionResults(results=");
        sb.append(this.results);
        sb.append(", idTest=");
        sb.append(this.idTest);
        sb.append(", standalone=");
        sb.append(this.standalone);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        GarnierResults results = this.results;
        // Uses the usual 31-multiplier scheme, with null fields counting as 0 and standalone as 1
        // or 0; for example, both fields null and standalone true give (0*31+0)*31+1 = 1.
        int result = (results == null ? 0 : results.hashCode()) * 31;
        String idTest = this.idTest;
        return ((result + (idTest != null ? idTest.hashCode() : 0)) * 31) + (this.standalone ? 1 : 0);
    }

    @Override // androidx.navigation.e0
    public final int b() {
        return R.id.action_results;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionResults)) {
            return false;
        }
        ActionResults actionResults = (ActionResults) other;
        // Intrinsics.areEqual treats two nulls as equal, so instances with null results and null
        // idTest can still be equal.
        return Intrinsics.areEqual(this.results, actionResults.results) && Intrinsics.areEqual(this.idTest, actionResults.idTest) && this.standalone == actionResults.standalone;
    }
}
