/*
 * Holds the typed navigation arguments of the introduction screen. physicalTestType is required
 * and non-null, needToPop defaults to false and comingFrom defaults to "checkup". fromBundle
 * validates a Bundle into this form, and equals, hashCode and toString cover all three fields.
 */
package com.cyravex.companion.ui.physicaltest;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyravex.companion.models.local.PhysicalTestType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PhysicalTestIntroductionFragmentArgs implements NavArgs {
    public final PhysicalTestType physicalTestType;
    public final boolean needToPop;
    public final String comingFrom;

    /**
     * The parameter order (type, comingFrom, needToPop) differs from the field order, so callers
     * must follow the parameters.
     */
    public PhysicalTestIntroductionFragmentArgs(PhysicalTestType physicalTestType, String comingFrom, boolean needToPop) {
        this.physicalTestType = physicalTestType;
        this.needToPop = needToPop;
        this.comingFrom = comingFrom;
    }

    public static final PhysicalTestIntroductionFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader first, so Parcelable or Serializable values of app classes can be
        // unmarshalled by the get call below.
        bundle.setClassLoader(PhysicalTestIntroductionFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("physicalTestType")) {
            throw new IllegalArgumentException("Required argument \"physicalTestType\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(PhysicalTestType.class) || Serializable.class.isAssignableFrom(PhysicalTestType.class)) {
            PhysicalTestType physicalTestType = (PhysicalTestType) bundle.get("physicalTestType");
            if (physicalTestType != null) {
                // This default applies only when the key is absent. For example, a bundle holding
                // only physicalTestType yields comingFrom "checkup" and needToPop false.
                String comingFrom = "checkup";
                boolean needToPop = bundle.containsKey("needToPop") ? bundle.getBoolean("needToPop") : false;
                if (bundle.containsKey("comingFrom")) {
                    comingFrom = bundle.getString("comingFrom");
                    // A key that is present with a null value throws, so an explicit null is
                    // treated differently from a missing key.
                    if (comingFrom == null) {
                        throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
                    }
                }
                return new PhysicalTestIntroductionFragmentArgs(physicalTestType, comingFrom, needToPop);
            }
            throw new IllegalArgumentException("Argument \"physicalTestType\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(PhysicalTestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhysicalTestIntroductionFragmentArgs)) {
            return false;
        }
        PhysicalTestIntroductionFragmentArgs physicalTestIntroductionFragmentArgs = (PhysicalTestIntroductionFragmentArgs) obj;
        return this.physicalTestType == physicalTestIntroductionFragmentArgs.physicalTestType && this.needToPop == physicalTestIntroductionFragmentArgs.needToPop && Intrinsics.areEqual(this.comingFrom, physicalTestIntroductionFragmentArgs.comingFrom);
    }

    public int hashCode() {
        // Uses the usual 31-based combination of type, needToPop as 0 or 1, then comingFrom. For
        // example, a type hash of 2, needToPop true and a comingFrom hash of 5 give 31*(31*2+1)+5
        // = 1958.
        return this.comingFrom.hashCode() + (((this.physicalTestType.hashCode() * 31) + (this.needToPop ? 1 : 0)) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PhysicalTestIntroductionFragmentArgs(physicalTestType=");
        builder.append(this.physicalTestType);
        builder.append(", needToPop=");
        builder.append(this.needToPop);
        builder.append(", comingFrom=");
        builder.append(this.comingFrom);
        builder.append(")");
        return builder.toString();
    }
}
