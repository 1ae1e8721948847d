/*
 * Carries a player's gender, birth year, height and weight across Android Parcels. writeToParcel
 * and Creator.createFromParcel must keep one field order: a presence flag with the gender name,
 * then birthYear, height and weight. If the order differs, values land in the wrong fields.
 */
package com.cyravex.companion.models.local

import android.os.Parcel
import android.os.Parcelable

data class PlayerProfile(
    var gender: PlayerSexe?,
    var birthYear: Int,
    var height: Int,
    var weight: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 marks a missing gender, 1 a present one
        if (gender == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // Stores the enum constant name, which createFromParcel turns back into a constant
            // with valueOf, and only reads after seeing the flag 1.
            out.writeString(gender!!.name)
        }
        out.writeInt(birthYear)
        out.writeInt(height)
        out.writeInt(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerProfile> = Creator()
    }

    class Creator : Parcelable.Creator<PlayerProfile> {
        override fun createFromParcel(parcel: Parcel): PlayerProfile {
            return PlayerProfile(
                if (parcel.readInt() == 0) null else PlayerSexe.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlayerProfile?> {
            return arrayOfNulls(size)
        }
    }
}
