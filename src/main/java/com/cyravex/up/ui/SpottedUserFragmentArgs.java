/*
 * Navigation arguments for SpottedUserFragment: fromBundle validates and reads the single required
 * programEligibility value, and equality and hashing depend only on that value.
 */
package com.cyravex.up.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyravex.up.models.local.ProgramEligibility;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SpottedUserFragmentArgs implements NavArgs {
    
    public final ProgramEligibility programEligibility;
    
    public SpottedUserFragmentArgs(ProgramEligibility programEligibility) {
        this.programEligibility = programEligibility;
    }
    
    public static final SpottedUserFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader first so the bundle can unmarshal the app's ProgramEligibility
        // class when it is read.
        bundle.setClassLoader(SpottedUserFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("programEligibility")) {
            throw new IllegalArgumentException("Required argument \"programEligibility\" is missing and does not have an android:defaultValue");
        }
        // Fails with UnsupportedOperationException unless ProgramEligibility implements Parcelable
        // or Serializable; this is checked before the value is read.
        if (!Parcelable.class.isAssignableFrom(ProgramEligibility.class)
                && !Serializable.class.isAssignableFrom(ProgramEligibility.class)) {
            throw new UnsupportedOperationException(ProgramEligibility.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A present key whose value is null still fails below, so a returned instance always holds
        // a non-null value.
        ProgramEligibility eligibility = (ProgramEligibility) bundle.get("programEligibility");
        if (eligibility == null) {
            throw new IllegalArgumentException("Argument \"programEligibility\" is marked as non-null but was passed a null value.");
        }
        return new SpottedUserFragmentArgs(eligibility);
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpottedUserFragmentArgs)) {
            return false;
        }
        SpottedUserFragmentArgs other = (SpottedUserFragmentArgs) o;
        // areEqual is null-safe and uses ProgramEligibility.equals, so two args built from equal
        // eligibility values are equal.
        if (!Intrinsics.areEqual(programEligibility, other.programEligibility)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Requires a non-null value, which fromBundle guarantees; the constructor does not check
        // it.
        return programEligibility.hashCode();
    }
    
    @Override
    public final String toString() {
        return "SpottedUserFragmentArgs(programEligibility=" + programEligibility + ")";
    }
}
