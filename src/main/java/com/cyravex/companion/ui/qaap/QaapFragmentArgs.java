/*
 * Typed arguments for the questionnaire fragment, holding the single physical test type read back
 * from its navigation Bundle. fromBundle is the entry point: it checks the key is present and the
 * type is storable, then casts the stored value. Equality and hashing use only that type.
 */
package com.cyravex.companion.ui.qaap;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyravex.companion.models.local.PhysicalTestType;

import java.io.Serializable;

public final class QaapFragmentArgs implements NavArgs {
    public final PhysicalTestType physicalTestType;

    public QaapFragmentArgs(PhysicalTestType physicalTestType) {
        this.physicalTestType = physicalTestType;
    }

    public static final QaapFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader lets the bundle unmarshal the app's own classes when the value
        // is read.
        bundle.setClassLoader(QaapFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("physicalTestType")) {
            // Only a missing key fails here; a key present with a null value passes and yields a
            // null type.
            throw new IllegalArgumentException("Required argument \"physicalTestType\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(PhysicalTestType.class)
                && !Serializable.class.isAssignableFrom(PhysicalTestType.class)) {
            throw new UnsupportedOperationException(PhysicalTestType.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns Object, so the stored value is cast back to the test type.
        PhysicalTestType type = (PhysicalTestType) bundle.get("physicalTestType");
        return new QaapFragmentArgs(type);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QaapFragmentArgs)) {
            return false;
        }
        QaapFragmentArgs args = (QaapFragmentArgs) other;
        // Reference comparison, as in the navigation directions.
        return physicalTestType == args.physicalTestType;
    }

    @Override
    public final int hashCode() {
        PhysicalTestType physicalTestType = this.physicalTestType;
        return physicalTestType == null ? 0 : physicalTestType.hashCode();
    }

    @Override
    public final String toString() {
        return "QaapFragmentArgs(physicalTestType=" + physicalTestType + ")";
    }
}
