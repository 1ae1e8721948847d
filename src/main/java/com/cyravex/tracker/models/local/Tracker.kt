/*
 * Holds one tracker and lets Android pass it between components as a Parcelable, with two checks
 * that classify it by type and provider. writeToParcel writes the seven fields as strings in
 * constructor order and CREATOR reads them back in that same order, so adding or reordering a
 * field means changing both.
 */
package com.cyravex.tracker.models.local

import android.os.Parcel
import android.os.Parcelable

data class Tracker(
    val id: String,
    val deviceIdentifier: String?,
    val type: String,
    val repairUrl: String?,
    val providerIdentifier: String,
    val icon: String,
    val title: String
) : Parcelable {

    companion object {
        const val TRACKER_PROVIDER_APP_MOBILE_ANDROID = "android-fit"
        const val TRACKER_PROVIDER_APP_MOBILE_IOS = "ios-health"
        const val TYPE_ACTIVITY: String = "activity"

        @JvmField
        val CREATOR: Parcelable.Creator<Tracker> = object : Parcelable.Creator<Tracker> {
            override fun createFromParcel(parcel: Parcel): Tracker {
                // Only deviceIdentifier and repairUrl may read back as null; the other five use !!
                // to match their non-null types.
                return Tracker(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Tracker?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null deviceIdentifier also counts as another device, so an activity tracker from
     * "android-fit" with no device id returns true for any currentDeviceId.
     */
    fun isPhoneTrackerAndLinkedToAnotherDevice(currentDeviceId: String): Boolean {
        return type == TYPE_ACTIVITY
                && providerIdentifier == TRACKER_PROVIDER_APP_MOBILE_ANDROID
                && deviceIdentifier != currentDeviceId
    }

    /**
     * Unlike the Android check, this one ignores the device identifier.
     */
    fun isTrackerLinkedToIosApp() =
        type == TYPE_ACTIVITY && providerIdentifier == TRACKER_PROVIDER_APP_MOBILE_IOS

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(target: Parcel, flags: Int) = target.run {
        writeString(id)
        writeString(deviceIdentifier)
        writeString(type)
        writeString(repairUrl)
        writeString(providerIdentifier)
        writeString(icon)
        writeString(title)
    }
}
