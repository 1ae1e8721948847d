/*
 * Carries the two navigation arguments of the profile completion screen: a required
 * confirm-or-cancel dialog listener and a canPopUp flag. fromBundle rebuilds them from a Bundle.
 * It rejects, in this order, a missing listener key, a listener type that is neither Parcelable
 * nor Serializable, and a null listener, and only then reads the flag. equals, hashCode and
 * toString cover both fields, so two instances with an equal listener and the same flag compare
 * equal.
 */
package com.cyravex.companion.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.v1;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CompanionProfileCompletionFragmentArgs implements androidx.navigation.h {

    /**
     * Never null when built through fromBundle, which throws on a null listener; hashCode
     * dereferences it directly.
     */
    public final CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener fragmentListener;
    public final boolean canPopUp;

    public CompanionProfileCompletionFragmentArgs(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener fragmentListener, boolean canPopUp) {
        super();
        this.fragmentListener = fragmentListener;
        this.canPopUp = canPopUp;
    }

    public static final CompanionProfileCompletionFragmentArgs fromBundle(Bundle bundle) {
        if (!v1.v(bundle, "bundle", CompanionProfileCompletionFragmentArgs.class, "confirmOrCancelDialogListener")) {
            throw new IllegalArgumentException("Required argument \"confirmOrCancelDialogListener\" is missing and does not have an android:defaultValue");
        }
        // The type check follows the presence check, so a missing key is reported first even when
        // the listener type is unsupported.
        if (!Parcelable.class.isAssignableFrom(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener.class)
                && !Serializable.class.isAssignableFrom(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener.class)) {
            throw new UnsupportedOperationException(CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener listener = (CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener) bundle.get("confirmOrCancelDialogListener");
        if (listener == null) {
            throw new IllegalArgumentException("Argument \"confirmOrCancelDialogListener\" is marked as non-null but was passed a null value.");
        }
        // An absent canPopUp key defaults to true, so a bundle holding only the listener yields
        // canPopUp true.
        boolean canPopUp = bundle.containsKey("canPopUp") ? bundle.getBoolean("canPopUp") : true;
        return new CompanionProfileCompletionFragmentArgs(listener, canPopUp);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompanionProfileCompletionFragmentArgs)) {
            return false;
        } else {
            CompanionProfileCompletionFragmentArgs args = (CompanionProfileCompletionFragmentArgs) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the listener's
            // own equals.
            if (!Intrinsics.areEqual((Object) this.fragmentListener, (Object) args.fragmentListener)) {
                return false;
            } else {
                return this.canPopUp == args.canPopUp;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: a listener hash of 10 with canPopUp true gives 10 * 31 + 1 = 311; with false it
        // gives 310.
        return this.fragmentListener.hashCode() * 31 + (this.canPopUp ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "CompanionProfileCompletionFragmentArgs(confirmOrCancelDialogListener=" + this.fragmentListener + ", canPopUp=" + this.canPopUp + ')';
    }
}
