/*
 * Carries the arguments for the action_results destination. b() reports the fixed action id, and
 * a() packs comingFrom, results, idTest and standalone into a new Bundle, using the field names as
 * keys. Only comingFrom is null-checked, so results and idTest may be null. equals, hashCode and
 * toString cover those four values but not actionId, which is the same constant for every
 * instance.
 */
package com.cyravex.companion.ui.physicaltest.sittostand;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.e0;

import com.cyravex.app.R;
import com.cyravex.companion.models.local.SitToStandResults;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SitToStandActionResults implements e0 {
    public final String comingFrom;
    public final SitToStandResults results;
    public final String idTest;
    public final boolean standalone;
    public final int actionId;

    public SitToStandActionResults(String comingFrom, SitToStandResults results, String idTest, boolean standalone) {
        Intrinsics.checkNotNullParameter(comingFrom, "comingFrom");
        this.comingFrom = comingFrom;
        this.results = results;
        this.idTest = idTest;
        this.standalone = standalone;
        // Taken from the resource constant rather than a parameter, so it cannot differ between
        // instances.
        this.actionId = R.id.action_results;
    }

    @Override
    public final int b() {
        return this.actionId;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // The test is on the declared class, not on the value, so the same branch runs on every
        // call. If the class were neither Parcelable nor Serializable, the results key would be
        // absent from the bundle.
        if (Parcelable.class.isAssignableFrom(SitToStandResults.class)) {
            bundle.putParcelable("results", this.results);
        } else if (Serializable.class.isAssignableFrom(SitToStandResults.class)) {
            bundle.putSerializable("results", (Serializable)(Object)this.results);
        }
        bundle.putString("idTest", this.idTest);
        bundle.putBoolean("standalone", this.standalone);
        bundle.putString("comingFrom", this.comingFrom);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SitToStandActionResults)) {
            return false;
        } else {
            SitToStandActionResults other = (SitToStandActionResults)object;
            if (!Intrinsics.areEqual(this.comingFrom, other.comingFrom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.results, other.results)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.idTest, other.idTest) && this.standalone == other.standalone;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.comingFrom.hashCode();
        // Null fields contribute 0, and standalone adds 1 or 0 at the last step. For example, two
        // instances that differ only in standalone have hashes exactly 1 apart.
        result = 31 * result + (this.results == null ? 0 : this.results.hashCode());
        result = 31 * result + (this.idTest == null ? 0 : this.idTest.hashCode());
        result = 31 * result + (this.standalone ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ActionResults(comingFrom=" + this.comingFrom + ", results=" + this.results + ", idTest=" + this.idTest + ", standalone=" + this.standalone + ")";
    }
}
