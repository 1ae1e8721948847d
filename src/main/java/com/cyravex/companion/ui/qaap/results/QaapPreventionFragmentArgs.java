/*
 * Holds two required navigation arguments, an int array of question indexes and a
 * PhysicalTestType, and rebuilds them from a Bundle. fromBundle validates questionsIndexes fully
 * before it looks at physicalTestType, so when both keys are missing the error names
 * questionsIndexes. Only questionsIndexes is required to be non-null. equals and hashCode compare
 * the array by its contents rather than by reference.
 */
package com.cyravex.companion.ui.qaap.results;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyravex.companion.models.local.PhysicalTestType;

import java.io.Serializable;
import java.util.Arrays;

public final class QaapPreventionFragmentArgs implements NavArgs {
    public final PhysicalTestType physicalTestType;
    public final int[] questionsIndexes;

    /**
     * The array is stored without copying, so later changes made by the caller show through this
     * object and change its hash.
     */
    public QaapPreventionFragmentArgs(int[] questionsIndexes, PhysicalTestType physicalTestType) {
        this.questionsIndexes = questionsIndexes;
        this.physicalTestType = physicalTestType;
    }

    public static final QaapPreventionFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(QaapPreventionFragmentArgs.class.getClassLoader());
        // false when the bundle lacks the key
        if (!bundle.containsKey("questionsIndexes")) {
            throw new IllegalArgumentException("Required argument \"questionsIndexes\" is missing and does not have an android:defaultValue");
        }
        // getIntArray returns null both for a stored null and for a value of another type under
        // this key, so both cases fail the non-null check below.
        int[] intArray = bundle.getIntArray("questionsIndexes");
        if (intArray == null) {
            throw new IllegalArgumentException("Argument \"questionsIndexes\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("physicalTestType")) {
            throw new IllegalArgumentException("Required argument \"physicalTestType\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(PhysicalTestType.class) && !Serializable.class.isAssignableFrom(PhysicalTestType.class)) {
            throw new UnsupportedOperationException(PhysicalTestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Unlike the array, a stored null type is accepted. A value of a different type under this
        // key would throw ClassCastException at this cast.
        PhysicalTestType physicalTestType = (PhysicalTestType) bundle.get("physicalTestType");
        return new QaapPreventionFragmentArgs(intArray, physicalTestType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QaapPreventionFragmentArgs)) {
            return false;
        }
        QaapPreventionFragmentArgs qaapPreventionFragmentArgs = (QaapPreventionFragmentArgs) obj;

        // Arrays.equals compares element by element: {1, 3} equals another {1, 3} even when they
        // are distinct arrays, and two null arrays are also equal.
        if (!Arrays.equals(this.questionsIndexes, qaapPreventionFragmentArgs.questionsIndexes)) {
            return false;
        }
        return this.physicalTestType == qaapPreventionFragmentArgs.physicalTestType;
    }

    @Override
    public final int hashCode() {
        // The hash combines the two parts as 31 * arrayHash + typeHash. For example, {2} gives
        // Arrays.hashCode 31 + 2 = 33, and 33 * 31 = 1023, plus 0 when physicalTestType is null.
        int hashCode = Arrays.hashCode(this.questionsIndexes) * 31;
        PhysicalTestType physicalTestType = this.physicalTestType;
        return hashCode + (physicalTestType == null ? 0 : physicalTestType.hashCode());
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the contents, for example [2, 5], rather than the array's
        // identity.
        return "QaapPreventionFragmentArgs(questionsIndexes=" + Arrays.toString(this.questionsIndexes) + ", physicalTestType=" + this.physicalTestType + ")";
    }
}
