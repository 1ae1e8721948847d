/*
 * Holds the three results-screen arguments and rebuilds them from a Bundle, with results, idTest
 * and standalone falling back to null, null and false when absent. Equality and hashing compare
 * all three fields, treating null values as equal to each other.
 */
package com.cyravex.companion.ui.ipaq.results;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.v1;
import com.cyravex.companion.models.local.IPAQResults;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class IPAQResultsFragmentArgs
        implements androidx.navigation.h {
    
    public final IPAQResults results;
    
    public final String idTest;
    
    public final boolean standalone;
    
    public IPAQResultsFragmentArgs(
            IPAQResults results,
            String idTest,
            boolean standalone) {
        this.results = results;
        this.idTest = idTest;
        this.standalone = standalone;
    }
    
    public static final IPAQResultsFragmentArgs fromBundle(Bundle bundle) {
        
        IPAQResults results;
        String idTest;
        boolean standalone;
        // Whether results is read depends on v1.v, which receives the bundle, this class and the
        // "results" key.
        boolean hasResults = v1.v(bundle, "bundle", IPAQResultsFragmentArgs.class, "results");
        if (hasResults) {
            // IPAQResults has to implement Parcelable or Serializable, otherwise fromBundle throws
            // UnsupportedOperationException whenever the results entry is to be read.
            if (!Parcelable.class.isAssignableFrom(IPAQResults.class) && !Serializable.class.isAssignableFrom(IPAQResults.class)) {
                throw new UnsupportedOperationException(IPAQResults.class.getName() + " must implement Parcelable or Serializable or" + " must be an Enum.");
            }
            results = (IPAQResults) bundle.get("results");
        } else {
            results = null;
        }
        if (bundle.containsKey("idTest")) {
            idTest = bundle.getString("idTest");
        } else {
            idTest = null;
        }
        // Example: a bundle holding only standalone=true, with v1.v returning false, yields (null,
        // null, true).
        if (bundle.containsKey("standalone")) {
            standalone = bundle.getBoolean("standalone");
        } else {
            standalone = false;
        }
        return new IPAQResultsFragmentArgs(results, idTest, standalone);
    }
    
    @Override
    public final String toString() {
        
        // The standalone flag and the closing parenthesis are passed to appendAndBuild after the
        // other fields are appended.
        return unnamed.StringBuilders.appendAndBuild(
                new StringBuilder("IPAQResultsFragmentArgs(results=").append(results).append(", idTest=")
                        .append(idTest).append(", standalone="), standalone, ")");
    }
    
    @Override
    public final int hashCode() {
        
        int hashCode;
        int i2 = 0;
        if (results == null) {
            hashCode = 0;
        } else {
            hashCode = results.hashCode();
        }
        // Example: results null, idTest null and standalone true give (0*31 + 0)*31 + 1 = 1; a
        // null field contributes 0.
        int i = hashCode * 31;
        if (idTest != null) {
            i2 = idTest.hashCode();
        }
        return (i + i2) * 31 + (standalone ? 1 : 0);
    }
    
    @Override
    public final boolean equals(Object obj) {
        
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IPAQResultsFragmentArgs)) {
            return false;
        }
        IPAQResultsFragmentArgs other = (IPAQResultsFragmentArgs) obj;
        // areEqual treats two nulls as equal, so args read from the same empty bundle compare
        // equal.
        if (!Intrinsics.areEqual(results, other.results)) {
            return false;
        }
        if (!Intrinsics
                           .areEqual(
                                   idTest, other.idTest
                           )) {
            return false;
        }
        if (standalone != other.standalone) {
            return false;
        }
        return true;
    }
}
