/*
 * Carries a player's physical-test access, two bypass flags and version status across Android
 * Parcels. The writer and Creator must list the fields in one order, since only position tells
 * them apart.
 */
package com.cyravex.companion.models.local

import android.os.Parcel
import android.os.Parcelable

data class PlayerStatus(
    var physicalTestsAccess: PhysicalTestsAccess,
    var bypassProfile: Boolean,
    var bypassQaap: Boolean,
    var versionStatus: VersionStatus
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(physicalTestsAccess.name)
        // Booleans go out as 1 or 0, and createFromParcel reads any nonzero int back as true.
        out.writeInt(if (bypassProfile) 1 else 0)
        out.writeInt(if (bypassQaap) 1 else 0)
        out.writeString(versionStatus.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerStatus> = Creator()
    }

    class Creator : Parcelable.Creator<PlayerStatus> {
        override fun createFromParcel(parcel: Parcel): PlayerStatus {
            return PlayerStatus(
                PhysicalTestsAccess.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                VersionStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PlayerStatus?> {
            return arrayOfNulls(size)
        }
    }
}
