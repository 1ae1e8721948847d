/*
 * Navigation arguments for the TM6 results screen, read from a Bundle by fromBundle and compared
 * by value. Only comingFrom has a default, "checkup", and it may never be null. When their keys
 * are absent, results and idTest become null and standalone becomes false.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.companion.models.local.TM6Results;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TM6ResultsFragmentArgs implements NavArgs {
    public final TM6Results results;
    public final String idTest;
    public final boolean standalone;
    public final String comingFrom;

    public TM6ResultsFragmentArgs(TM6Results results, String idTest, String comingFrom, boolean standalone) {
        this.results = results;
        this.idTest = idTest;
        this.standalone = standalone;
        this.comingFrom = comingFrom;
    }

    public static final TM6ResultsFragmentArgs fromBundle(Bundle bundle) {
        // When hasResults is false, the "results" key is never read and results stays null.
        boolean hasResults = v1.v(bundle, "bundle", TM6ResultsFragmentArgs.class, "results");
        String idTest = null;
        TM6Results results;
        if (hasResults) {
            // Both checks depend only on the TM6Results type, so every call gets the same outcome.
            // The throw happens only if that class is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(TM6Results.class)
                    && !Serializable.class.isAssignableFrom(TM6Results.class)) {
                throw new UnsupportedOperationException(TM6Results.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The cast fails with ClassCastException if "results" holds a value of another type.
            results = (TM6Results) bundle.get("results");
        } else {
            results = null;
        }
        // idTest is null when the key is absent or when it maps to null.
        if (bundle.containsKey("idTest")) {
            idTest = bundle.getString("idTest");
        }
        boolean standalone = bundle.containsKey("standalone") ? bundle.getBoolean("standalone") : false;
        String comingFrom;
        if (bundle.containsKey("comingFrom")) {
            comingFrom = bundle.getString("comingFrom");
            // A key that is present but holds null throws, rather than falling back to the
            // "checkup" default.
            if (comingFrom == null) {
                throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
            }
        } else {
            comingFrom = "checkup";
        }
        return new TM6ResultsFragmentArgs(results, idTest, comingFrom, standalone);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TM6ResultsFragmentArgs)) {
            return false;
        }
        TM6ResultsFragmentArgs other = (TM6ResultsFragmentArgs) o;
        if (!Intrinsics.areEqual(this.results, other.results)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idTest, other.idTest)) {
            return false;
        }
        if (this.standalone != other.standalone) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comingFrom, other.comingFrom)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with results and idTest null and standalone true, the steps give 0, then 0,
        // then 31, so the result is 31 plus comingFrom's hash.
        int hash = (this.results == null ? 0 : this.results.hashCode()) * 31;
        hash = (hash + (this.idTest != null ? this.idTest.hashCode() : 0)) * 31;
        hash = (hash + (this.standalone ? 1 : 0)) * 31;
        // comingFrom is dereferenced without a null check; fromBundle never passes null for it.
        return this.comingFrom.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "TM6ResultsFragmentArgs(results=" + this.results + ", idTest=" + this.idTest + ", standalone=" + this.standalone + ", comingFrom=" + this.comingFrom + ")";
    }
}
