/*
 * Carries the program screen's navigation argument, a required and non-null programId read from a
 * Bundle. fromBundle rejects a bundle that is missing the key or that holds null under it.
 * Equality, hashing and toString all depend on programId alone.
 */
package com.cyravex.program.ui.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramFragmentArgs implements NavArgs {
    public final String programId;

    public ProgramFragmentArgs(String programId) {
        this.programId = programId;
    }

    public static final ProgramFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, so any value unparcelled from the bundle
        // resolves with this class's loader.
        bundle.setClassLoader(ProgramFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("programId")) {
            // A missing key and a null value fail with different messages; for example, a bundle
            // with programId mapped to null passes containsKey and then fails at the null check.
            throw new IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue");
        } else {
            String programId = bundle.getString("programId");
            if (programId == null) {
                throw new IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.");
            } else {
                return new ProgramFragmentArgs(programId);
            }
        }
    }

    @Override
    public final String toString() {
        return "ProgramFragmentArgs(programId=" + this.programId + ")";
    }

    @Override
    public final int hashCode() {
        // This relies on programId being non-null, which fromBundle guarantees.
        return this.programId.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProgramFragmentArgs)) {
            return false;
        } else {
            ProgramFragmentArgs args = (ProgramFragmentArgs) other;
            return Intrinsics.areEqual(this.programId, args.programId);
        }
    }
}
