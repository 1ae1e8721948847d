/*
 * Holds the results screen's three navigation arguments (the results object, the test id and the
 * standalone flag) and rebuilds them from a Bundle. Each key is optional: a missing one yields
 * null for results and idTest and false for standalone. equals and hashCode cover all three
 * fields, so holders with equal contents compare and hash alike.
 */
package com.cyravex.companion.ui.garnier.results;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.companion.models.local.GarnierResults;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class GarnierResultsFragmentArgs implements NavArgs {
    public final GarnierResults results;
    public final String idTest;
    public final boolean standalone;

    public GarnierResultsFragmentArgs(GarnierResults results, String idTest, boolean standalone) {
        this.results = results;
        this.idTest = idTest;
        this.standalone = standalone;
    }

    public static GarnierResultsFragmentArgs fromBundle(Bundle bundle) {
        GarnierResults results;
        if (v1.v(bundle, "bundle", GarnierResultsFragmentArgs.class, "results")) {
            // This is checked at run time on each read of results: if GarnierResults were neither
            // Parcelable nor Serializable, the read would throw UnsupportedOperationException
            // instead of returning a value.
            if (!Parcelable.class.isAssignableFrom(GarnierResults.class)
                    && !Serializable.class.isAssignableFrom(GarnierResults.class)) {
                throw new UnsupportedOperationException(GarnierResults.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            results = (GarnierResults) bundle.get("results");
        } else {
            results = null;
        }
        // A present key may still hold null, so idTest can be null either way.
        String idTest = bundle.containsKey("idTest") ? bundle.getString("idTest") : null;
        boolean standalone;
        if (bundle.containsKey("standalone")) {
            standalone = bundle.getBoolean("standalone");
        } else {
            standalone = false;
        }
        return new GarnierResultsFragmentArgs(results, idTest, standalone);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GarnierResultsFragmentArgs that = (GarnierResultsFragmentArgs) object;
        return (Intrinsics.areEqual(results, that.results)
                        && Intrinsics.areEqual(idTest, that.idTest))
                        && (standalone == that.standalone);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. Example: results null, idTest null and standalone true give ((0
        // * 31) + 0) * 31 + 1 = 1.
        int hashResult = ((results != null ? results.hashCode() : 0) * 31)
                + (idTest != null ? idTest.hashCode() : 0);
        hashResult = (hashResult * 31) + (standalone ? 1 : 0);
        return hashResult;
    }

    @Override
    public String toString() {
        return "GarnierResultsFragmentArgs(results=" + results + ", idTest=" + idTest + ", standalone=" + standalone + ')';
    }
}
