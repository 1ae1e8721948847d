/*
 * Navigation direction for the results action. It carries the sit-to-stand results, the test id,
 * the standalone flag and the origin screen into the next destination. The constructor fixes the
 * action id to R.id.action_results. getArguments packs the four values into a Bundle under the
 * keys "results", "idTest", "standalone" and "comingFrom" for the navigation library to read.
 * equals, hashCode and toString use those four values and leave out actionId, which is the same
 * for every instance.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.cyravex.app.R;
import com.cyravex.companion.models.local.SitToStandResults;
import com.cyravex.onboarding.ui.register.SharedHelpers;

import java.io.Serializable;

public final class ActionResults implements NavDirections {
    public final String comingFrom;
    public final SitToStandResults results;
    public final String idTest;
    public final boolean standalone;
    public final int actionId;
    /**
     * Only comingFrom is passed through SharedHelpers.checkParameterNotNull. results and idTest
     * are stored as given, and hashCode and equals allow either to be null.
     */
    public ActionResults(String comingFrom2, SitToStandResults results2, String idTest2, boolean standalone2) {
        SharedHelpers.checkParameterNotNull(comingFrom2, "comingFrom");
        this.comingFrom = comingFrom2;
        this.results = results2;
        this.idTest = idTest2;
        this.standalone = standalone2;
        this.actionId = R.id.action_results;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The results go in as a Parcelable when SitToStandResults implements Parcelable, and
        // otherwise as a Serializable. If it implements neither, no "results" entry is written at
        // all.
        if (Parcelable.class.isAssignableFrom(SitToStandResults.class)) {
            result.putParcelable("results", this.results);
        } else if (Serializable.class.isAssignableFrom(SitToStandResults.class)) {
            result.putSerializable("results", (Serializable) (Object) this.results);
        }
        result.putString("idTest", this.idTest);
        result.putBoolean("standalone", this.standalone);
        result.putString("comingFrom", this.comingFrom);
        return result;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionResults)) {
            return false;
        }
        ActionResults actionResults = (ActionResults) other;
        if (!SharedHelpers.equalsNullSafe(this.comingFrom, actionResults.comingFrom)) {
            return false;
        }
        SitToStandResults sitToStandResults = this.results;
        SitToStandResults sitToStandResults2 = actionResults.results;
        if (!SharedHelpers.equalsNullSafe(sitToStandResults, sitToStandResults2)) {
            return false;
        }
        String str = this.idTest;
        String str2 = actionResults.idTest;
        if (!SharedHelpers.equalsNullSafe(str, str2)) {
            return false;
        }
        if (this.standalone != actionResults.standalone) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        // comingFrom is dereferenced without a null check, which relies on the constructor's
        // check. A null results or idTest contributes 0 instead.
        int result = this.comingFrom.hashCode();
        SitToStandResults sitToStandResults = this.results;
        int i2 = 0;
        if (sitToStandResults != null) {
            i = sitToStandResults.hashCode();
        } else {
            i = 0;
        }
        // Each field is chained with the multiplier 31 in int arithmetic, and overflow wraps
        // silently. For example, with results and idTest null and standalone true, the final value
        // is comingFrom.hashCode() * 29791 + 1, because 31 * 31 * 31 = 29791.
        int result2 = ((result * 31) + i) * 31;
        String str = this.idTest;
        if (str != null) {
            i2 = str.hashCode();
        }
        int result3 = ((result2 + i2) * 31) + (this.standalone ? 1 : 0);
        return result3;
    }

    public String toString() {
        return "ActionResults(comingFrom=" + this.comingFrom + ", results=" + this.results + ", idTest=" + this.idTest + ", standalone=" + this.standalone + ')';
    }
}
