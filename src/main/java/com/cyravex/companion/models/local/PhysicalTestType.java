/*
 * Lists the two physical test kinds and lets them travel in a Parcel by constant name.
 */
package com.cyravex.companion.models.local;

import android.os.Parcel;
import android.os.Parcelable;

public enum PhysicalTestType implements Parcelable {
    TM6,
    SitToStand;

    public static final Parcelable.Creator<PhysicalTestType> CREATOR = new PhysicalTestType.Creator();

    public static final class Creator implements android.os.Parcelable.Creator<PhysicalTestType> {
        @Override
        public final PhysicalTestType createFromParcel(Parcel parcel) {
            // Rebuilds the constant from the written name; a name with no matching constant makes
            // Enum.valueOf throw, so renaming a constant breaks parcels written under the old
            // name.
            return (PhysicalTestType) Enum.valueOf(PhysicalTestType.class, parcel.readString());
        }

        @Override
        public final PhysicalTestType[] newArray(int i) {
            return new PhysicalTestType[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name());
    }
}
