/*
 * Rebuilds the single required "physicalTestType" argument from a Bundle, reading the same key
 * that ActionStartQaap writes. fromBundle checks first that the key is present and then that the
 * type can live in a Bundle, and only then reads the value. The resulting object is immutable, and
 * equality and hashing rest on that one value.
 */
package com.cyravex.companion.ui.qaap.introduction;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyravex.companion.models.local.PhysicalTestType;

import java.io.Serializable;

public final class QaapIntroductionFragmentArgs implements NavArgs {
    public final PhysicalTestType physicalTestType;

    public QaapIntroductionFragmentArgs(PhysicalTestType physicalTestType) {
        this.physicalTestType = physicalTestType;
    }

    public static final QaapIntroductionFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before the first lookup because a Bundle read from a Parcel
        // unpacks its values on first access and needs this loader to find the app's classes.
        bundle.setClassLoader(QaapIntroductionFragmentArgs.class.getClassLoader());
        // false when the bundle lacks the key
        if (!bundle.containsKey("physicalTestType")) {
            throw new IllegalArgumentException("Required argument \"physicalTestType\" is missing and does not have an android:defaultValue");
        }
        // This mirrors the check on the writing side and depends only on the class, so it fails in
        // the same way for every bundle.
        if (!Parcelable.class.isAssignableFrom(PhysicalTestType.class) && !Serializable.class.isAssignableFrom(PhysicalTestType.class)) {
            throw new UnsupportedOperationException(PhysicalTestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Once containsKey has passed, a stored null is accepted as-is and not rejected. A value
        // of some other type under this key would throw ClassCastException at this cast.
        PhysicalTestType physicalTestType = (PhysicalTestType) bundle.get("physicalTestType");
        return new QaapIntroductionFragmentArgs(physicalTestType);
    }

    @Override
    public final int hashCode() {
        PhysicalTestType physicalTestType = this.physicalTestType;
        return physicalTestType == null ? 0 : physicalTestType.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QaapIntroductionFragmentArgs)) {
            return false;
        }
        return this.physicalTestType == ((QaapIntroductionFragmentArgs) obj).physicalTestType;
    }

    @Override
    public final String toString() {
        return "QaapIntroductionFragmentArgs(physicalTestType=" + this.physicalTestType + ")";
    }
}
