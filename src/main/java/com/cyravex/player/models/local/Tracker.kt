/*
 * Describes a tracker (its provider, type, and optional device and model) and moves it through
 * Android parcels. writeToParcel and CREATOR handle fields in the same order, and they put a
 * presence int before each nullable Boolean or nested model.
 * isPhoneTrackerAndLinkedToAnotherDevice checks the companion constants and compares the device
 * identifier with the caller's.
 */
package com.cyravex.player.models.local

import android.os.Parcel
import android.os.Parcelable

data class Tracker(val id: String,
                   val deviceIdentifier: String?,
                   val provider: String,
                   val type: String,
                   val userRepair: String?,
                   val pairedToProvider: Boolean?,
                   val trackerModel: TrackerModel?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(deviceIdentifier)
        parcel.writeString(provider)
        parcel.writeString(type)
        parcel.writeString(userRepair)
        // Presence flag: 0 means null, and 1 is followed by the value as 1 or 0, so false writes 1
        // then 0.
        if (pairedToProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (pairedToProvider) 1 else 0)
        }
        if (trackerModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model's four strings are written inline, directly after its flag, in the
            // same parcel.
            trackerModel.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isPhoneTrackerAndLinkedToAnotherDevice(currentDeviceId: String): Boolean {
        // A null deviceIdentifier never equals a non-null currentDeviceId, so such a tracker
        // counts as linked to another device.
        return type == TYPE_ACTIVITY && provider == PROVIDER_APP_MOBILE && deviceIdentifier != currentDeviceId
    }

    companion object {
        const val PROVIDER_APP_MOBILE = "app_cyravex"
        const val TYPE_ACTIVITY = "activity"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Tracker> {
            override fun createFromParcel(parcel: Parcel): Tracker {
                return Tracker(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else TrackerModel.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Tracker?> {
                return arrayOfNulls(size)
            }
        }
    }
}
