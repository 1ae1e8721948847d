/*
 * Lists the kinds of game and converts between the lowercase JSON strings and the enum constants.
 * It also writes a constant into an Android Parcel by its name. with(String?) returns null for
 * null, empty or unknown text, and with(GameType) gives back the lowercase string.
 */
package com.cyravex.games.models.local

import android.os.Parcel
import android.os.Parcelable

enum class GameType: Parcelable {
    MISSION,
    CHALLENGE,
    ADVENTURE,
    BOARDGAME,
    RACING,
    GENERIC;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameType> = Creator()

        /**
         * GENERIC has no entry here, so parsing "generic" yields null, while reverseMapping still
         * emits it.
         */
        private val mapping = mapOf(
            "mission" to MISSION,
            "challenge" to CHALLENGE,
            "adventure" to ADVENTURE,
            "boardgame" to BOARDGAME,
            "racing" to RACING
        )

        private val reverseMapping = mapOf(
            MISSION to "mission",
            CHALLENGE to "challenge",
            ADVENTURE to "adventure",
            BOARDGAME to "boardgame",
            RACING to "racing",
            GENERIC to "generic"
        )

        fun with(from: String?): GameType? {
            return if (from == null || from.isEmpty()) null else mapping[from]
        }

        fun with(from: GameType): String {
            return reverseMapping[from]!!
        }
    }

    class Creator : Parcelable.Creator<GameType> {
        override fun createFromParcel(parcel: Parcel): GameType {
            // Reads back the name that writeToParcel stored; valueOf throws if the name matches no
            // constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GameType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
