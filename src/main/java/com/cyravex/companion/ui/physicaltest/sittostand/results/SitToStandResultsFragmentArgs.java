/*
 * Typed arguments for the results screen, rebuilt from a navigation Bundle. comingFrom is required
 * and must be non-null, while results, idTest and standalone are optional and fall back to null,
 * null and false. fromBundle reads the optional keys first and throws IllegalArgumentException
 * only over comingFrom. equals, hashCode and toString cover all four fields, so two instances with
 * the same contents compare and hash alike.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.companion.models.local.SitToStandResults;
import com.cyravex.onboarding.ui.register.SharedHelpers;

import java.io.Serializable;

public final class SitToStandResultsFragmentArgs implements NavArgs {
    public final String comingFrom;
    public final SitToStandResults results;
    public final String idTest;
    public final boolean standalone;

    public SitToStandResultsFragmentArgs(String comingFrom, SitToStandResults results, String idTest, boolean standalone) {
        this.comingFrom = comingFrom;
        this.results = results;
        this.idTest = idTest;
        this.standalone = standalone;
    }

    public static final SitToStandResultsFragmentArgs fromBundle(Bundle bundle) {
        SitToStandResults results;
        if (v1.v(bundle, "bundle", SitToStandResultsFragmentArgs.class, "results")) {
            // The outcome depends only on the declared type of SitToStandResults, so it is the
            // same on every call; if that type were neither Parcelable nor Serializable, every
            // bundle whose results key passes the v1.v test would throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(SitToStandResults.class) || Serializable.class.isAssignableFrom(SitToStandResults.class)) {
                results = (SitToStandResults) bundle.get("results");
            } else {
                throw new UnsupportedOperationException(SitToStandResults.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            results = null;
        }

        String idTest;
        if(bundle.containsKey("idTest")) {
            idTest = bundle.getString("idTest");
        } else {
            idTest = null;
        }

        boolean standalone;
        if (bundle.containsKey("standalone")) {
            standalone = bundle.getBoolean("standalone");
        } else {
            standalone = false;
        }

        // comingFrom is validated last, so a bundle that fails the results type test reports
        // UnsupportedOperationException before any missing comingFrom is noticed.
        if (!bundle.containsKey("comingFrom")) {
            throw new IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue");
        }
        String comingFrom = bundle.getString("comingFrom");
        if (comingFrom == null) {
            throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
        }

        return new SitToStandResultsFragmentArgs(comingFrom, results, idTest, standalone);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SitToStandResultsFragmentArgs)) {
            return false;
        }

        SitToStandResultsFragmentArgs other = (SitToStandResultsFragmentArgs)obj;

        String comingFrom1;
        comingFrom1 = this.comingFrom;
        String comingFrom2 = other.comingFrom;
        if (!SharedHelpers.equalsNullSafe(comingFrom1, comingFrom2)) {
            return false;
        }

        SitToStandResults results1;
        results1 = this.results;
        SitToStandResults results2 = other.results;
        if (!SharedHelpers.equalsNullSafe(results1, results2)) {
            return false;
        }

        String idTest1;
        idTest1 = this.idTest;
        String idTest2 = other.idTest;
        if (!SharedHelpers.equalsNullSafe(idTest1, idTest2)) {
            return false;
        }

        // standalone is compared last with ==, after the three null-aware reference comparisons.
        return this.standalone == other.standalone;
    }

    public int hashCode() {
        // Fields fold in declaration order with multiplier 31 and int overflow wrapping; with
        // comingFrom hash h, null results and idTest, and standalone true, the result is
        // h*31*31*31 + 1 = h*29791 + 1.
        int result = this.comingFrom.hashCode();
        result = result * 31 + (this.results == null ? 0 : this.results.hashCode());
        result = result * 31 + (this.idTest != null ? this.idTest.hashCode() : 0);
        result = result * 31 + (this.standalone ? 1 : 0);
        return result;

    }

    public String toString() {
        return "SitToStandResultsFragmentArgs(comingFrom=" + this.comingFrom + ", results=" + this.results + ", idTest=" + this.idTest + ", standalone=" + this.standalone + ")";
    }
}
