/*
 * Lists three shortcut kinds and converts each to and from a lowercase, hyphenated key through two
 * fixed maps, such as MEDICAL_PRESCRIPTION to medical-prescription. For Parcel transfer it writes
 * the constant name, not the key, and CREATOR reads it back with valueOf.
 */
package com.cyravex.home.models.local

import android.os.Parcel
import android.os.Parcelable

enum class ShortcutType : Parcelable {

    /*----------------------------------------------------------*/

    //region enums - values

    ASSESSMENT,
    GAME,
    MEDICAL_PRESCRIPTION;

    //endregion

    /*----------------------------------------------------------*/

    //region enums - static properties

    companion object {

        /**
         * with(String) returns null for null, empty or unknown keys, because the lookup in this
         * map then misses.
         */
        private val mapping = mapOf(
            "assessment" to ASSESSMENT,
            "game" to GAME,
            "medical-prescription" to MEDICAL_PRESCRIPTION
        )

        /**
         * Each constant needs an entry here, or with(ShortcutType) fails on its !!.
         */
        private val reverseMapping = mapOf(
            ASSESSMENT to "assessment",
            GAME to "game",
            MEDICAL_PRESCRIPTION to "medical-prescription"
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ShortcutType> = object : Parcelable.Creator<ShortcutType> {
            override fun createFromParcel(parcel: Parcel): ShortcutType {
                // A null string fails on !! and an unknown name makes valueOf throw.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ShortcutType?> {
                return arrayOfNulls(size)
            }
        }

        //endregion

        /*----------------------------------------------------------*/

        //region enums - static functions

        fun with(value: String?): ShortcutType? =
            if (value.isNullOrEmpty()) null else mapping[value]

        fun with(value: ShortcutType): String =
            reverseMapping[value]!!

        //endregion
    }

    /*----------------------------------------------------------*/

    //region parcelable

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    //endregion

    /*----------------------------------------------------------*/
}
