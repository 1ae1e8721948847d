/*
 * Holds a tracker model's identifier, icon, link and title, and parcels them as four strings in
 * declaration order. CREATOR reads them back in that same order, and Tracker embeds the model
 * through this same writeToParcel and CREATOR pair.
 */
package com.cyravex.player.models.local

import android.os.Parcel
import android.os.Parcelable

data class TrackerModel(val identifier:String,
                        val icon:String,
                        val linkUrl:String,
                        val title:String):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(icon)
        parcel.writeString(linkUrl)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isTrackerLinkedToIosApp():Boolean {
        // True only for an exact, case-sensitive match with PROVIDER_IDENTIFIER_APP_IOS.
        return (identifier == PROVIDER_IDENTIFIER_APP_IOS)
    }

    companion object {

        const val PROVIDER_IDENTIFIER_APP_IOS = "app-cyravex-ios"

        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackerModel> {
            override fun createFromParcel(parcel: Parcel): TrackerModel {
                return TrackerModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TrackerModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
