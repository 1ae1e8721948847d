/*
 * Describes one navigation action to the results destination. The constructor fixes the action id
 * and four arguments. a() copies the arguments into a fresh Bundle under the keys results, idTest,
 * standalone and comingFrom, and b() returns the id. equals, hashCode and toString cover the four
 * arguments only.
 */
package com.cyravex.companion.ui.physicaltest.tm6;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.e0;

import com.cyravex.app.R;
import com.cyravex.companion.models.local.TM6Results;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ActionResults implements e0 {
    public final int actionId;
    public final String comingFrom;
    public final String idTest;
    public final TM6Results results;
    public final boolean standalone;

    public ActionResults(TM6Results results, String comingFrom, String idTest, boolean standalone) {
        this.comingFrom = comingFrom;
        this.results = results;
        this.idTest = idTest;
        this.standalone = standalone;
        // Every instance gets the same action_results id, which is why equals and hashCode leave
        // actionId out.
        this.actionId = R.id.action_results;
    }

    @Override // androidx.navigation.e0
    public Bundle a() {
        Bundle bundle = new Bundle();
        // Parcelable storage is tried first and Serializable storage second.
        if (Parcelable.class.isAssignableFrom(TM6Results.class)) {
            bundle.putParcelable("results", this.results);
        }
        else if (Serializable.class.isAssignableFrom(TM6Results.class)) {
            bundle.putSerializable("results", (Serializable) (Object) this.results);
        }
        bundle.putString("idTest", this.idTest);
        bundle.putBoolean("standalone", this.standalone);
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
        if (!(obj instanceof ActionResults)) {
            return false;
        }
        ActionResults actionResults = (ActionResults) obj;
        if (!Intrinsics.areEqual(this.comingFrom, actionResults.comingFrom) || !Intrinsics.areEqual(this.results, actionResults.results) || !Intrinsics.areEqual(this.idTest, actionResults.idTest) || this.standalone != actionResults.standalone) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields with multiplier 31, so a comingFrom hash h, null results and idTest,
        // and standalone true give h*29791 + 1, wrapping on int overflow. comingFrom is
        // dereferenced directly, while results and idTest count as 0 when null.
        int hashCode = this.comingFrom.hashCode() * 31;
        TM6Results results = this.results;
        int hashCode2 = (hashCode + (results == null ? 0 : results.hashCode())) * 31;
        String idTest = this.idTest;
        int hashCode3 = (hashCode2 + (idTest == null ? 0 : idTest.hashCode())) * 31;
        int standaloneHash = this.standalone ? 1 : 0;
        return hashCode3 + standaloneHash;
    }

    public String toString() {
        return "ActionResults(comingFrom=" + this.comingFrom + ", results=" + this.results + ", idTest=" + this.idTest + ", standalone=" + this.standalone + ")";
    }
}
