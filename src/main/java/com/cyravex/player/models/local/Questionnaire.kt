/*
 * Carries a questionnaire's id and its notification categories through Android parcels.
 * writeToParcel and CREATOR must use the same field order, and the category list is written as a
 * count followed by each enum constant's name.
 */
package com.cyravex.player.models.local

import android.os.Parcel
import android.os.Parcelable
import com.cyravex.core_common.network.models.local.NotificationCategoryEnum

data class Questionnaire(val id: String, val contexts: List<NotificationCategoryEnum>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The size prefix tells createFromParcel how many names to read back, so an empty list
        // writes 0 and reads back as empty.
        parcel.writeInt(contexts.size)
        contexts.forEach {
            parcel.writeString(it.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Questionnaire> {
            override fun createFromParcel(parcel: Parcel): Questionnaire {
                return Questionnaire(
                    parcel.readString()!!,
                    arrayListOf<NotificationCategoryEnum>().apply {
                        val count = parcel.readInt()
                        for (i in 0 until count) {
                            // valueOf throws if a stored name matches no constant of
                            // NotificationCategoryEnum.
                            add(NotificationCategoryEnum.valueOf(parcel.readString()!!))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Questionnaire?> {
                return arrayOfNulls(size)
            }
        }
    }
}
