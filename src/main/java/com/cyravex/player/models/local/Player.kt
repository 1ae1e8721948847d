/*
 * Models a user profile that can be passed between Android components as a Parcelable, and offers
 * helpers that build the spinner choice lists for birth year, height and weight and strip the
 * units back off. writeToParcel and Creator.createFromParcel must handle the fields in exactly the
 * same order. Nullable numbers and nested objects go behind a 0/1 presence flag, booleans go as
 * 0/1 ints, and the questionnaire list puts its size before its items. fullname, the initials and
 * the health-patient check are derived from the fields each time they are read.
 */
package com.cyravex.player.models.local

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.regex.Pattern
import kotlinx.parcelize.parcelableCreator

data class Player (
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val pseudo: String,

    val birthYear: Int? = null,
    val gender: Int? = null,
    val language: String = "",
    val phoneNumber: String? = null,
    val height: Int? = null,
    val weight: Int? = null,
    val usageType: String = DEFAULT_USER_TYPE,
    val isPatient: Boolean = false,

    val betaTester: Boolean = false,

    val mustAcceptTerms: Boolean = false,

    val resetActivityCache: Boolean = false,

    val autoDisplayWebview: String = "",

    val triggerApplicationRatingNotification: Boolean = false,

    val address: Address? = null,
    val emergencyContact : EmergencyContact? = null,
    val questionnaires : List<AssignedQuestionnaire>? = null
) : Parcelable {

    /**
     * Joins the two names with one space even when one is empty, so firstName "Ann" with an empty
     * lastName gives "Ann " with a trailing space.
     */
    val fullname: String
        get() = "$firstName $lastName"

    /**
     * Uppercases the first character of each name, and an empty name adds nothing: "ada" and
     * "lovelace" give "AL", and two empty names give "".
     */
    fun getInitials() : String {
        var result = ""
        try {
            result = (firstName.firstOrNull()?.toString() ?: "")
                .uppercase() + (lastName.firstOrNull()?.toString() ?: "").uppercase()
        } catch (e: Exception) { }

        return result
    }

    // True for a patient, or for a user who filled in a phone number, part of an address or part of an emergency contact
    val shouldBeConsideredAsHealthPatient: Boolean
        get() = this.isPatient || (
                (!this.phoneNumber.isNullOrBlank()) ||
                (this.address != null
                        && (
                    !this.address.street.isNullOrBlank() ||
                    !this.address.zipcode.isNullOrBlank() ||
                    !this.address.city.isNullOrBlank() ||
                    !this.address.country.isNullOrBlank()
                )
                ) ||
                (this.emergencyContact != null
                        && (
                    !this.emergencyContact.firstName.isNullOrBlank() ||
                    !this.emergencyContact.name.isNullOrBlank() ||
                    !this.emergencyContact.phoneNumber.isNullOrBlank()
                )
                        ))

    companion object {
        const val DEFAULT_USER_TYPE = "user"
        // The inclusive ranges give 91 birth years (10 to 100 years old), 121 heights (110 to 230)
        // and 161 weights (40 to 200).
        private const val MIN_YEAROLD = 10
        private const val MAX_YEAROLD = 100
        // As a position in the birth-year list, 46 lands on currentYear - 54, because the list
        // starts at currentYear - 100.
        const val DEFAULT_YEAROLD_INDEX = 46
        private const val MIN_HEIGHT = 110
        private const val MAX_HEIGHT = 230
        // As a position in the height list, 58 lands on 110 + 58 = 168.
        const val DEFAULT_HEIGHT_INDEX = 58
        private const val MIN_WEIGHT = 40
        private const val MAX_WEIGHT = 200
        // As a position in the weight list, 30 lands on 40 + 30 = 70.
        const val DEFAULT_WEIGHT_INDEX = 30

        @JvmField
        val CREATOR: Parcelable.Creator<Player> = Creator()

        // Runs in ascending order, oldest year first: from currentYear - 100 up to currentYear -
        // 10.
        fun generateBirthYearSpinnerValue() : List<String> {
            val calendar = Calendar.getInstance()
            val currentYear: Int = calendar[Calendar.YEAR]
            return (currentYear - MAX_YEAROLD..currentYear - MIN_YEAROLD).map { it.toString() }
        }

        // formatId must be a string resource that takes one integer argument, and each value from
        // 110 to 230 is formatted with it.
        fun generateHeightSpinnerValue(context: Context, formatId: Int) : List<String> {
            return (MIN_HEIGHT..MAX_HEIGHT).map { context.getString(formatId, it) }
        }

        fun generateWeightSpinnerValue(context: Context, formatId: Int) : List<String> {
            return (MIN_WEIGHT..MAX_WEIGHT).map { context.getString(formatId, it) }
        }

        // Removes every literal " cm" (a space followed by cm), so "170 cm" becomes "170". Any
        // other text, such as "170cm", comes back unchanged.
        fun removeUnitFromHeight(heightFieldValue: String): String {
            val pattern = Pattern.compile(" cm")
            val matcher = pattern.matcher(heightFieldValue)
            return matcher.replaceAll("")
        }
        fun removeUnitFromWeight(weightFieldValue: String): String {
            val pattern = Pattern.compile(" kg")
            val matcher = pattern.matcher(weightFieldValue)
            return matcher.replaceAll("")
        }

    }

    class Creator : Parcelable.Creator<Player> {
        /**
         * Kotlin evaluates the arguments left to right, so these inline reads consume the parcel
         * in the same order writeToParcel wrote it. Each presence flag is read before its value. A
         * null read for a string marked with !! throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) : Player {
            return Player(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<Address>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<EmergencyContact>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // The count comes before the items, so the list can be sized before each
                    // AssignedQuestionnaire is read through its own creator.
                    val size = parcel.readInt()
                    val list = ArrayList<AssignedQuestionnaire>(size)
                    for (i in 0 until size) {
                        list.add(parcelableCreator<AssignedQuestionnaire>().createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<Player?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents() = 0

    /**
     * Any field added, removed or reordered here must be changed in the same way in
     * createFromParcel, or every later read will shift onto the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(pseudo)
        // A non-null birthYear of 1990 writes 1 and then 1990. A null writes only 0, so the reader
        // skips the value.
        if (birthYear == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(birthYear)
        }
        if (gender == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }
        parcel.writeString(language)
        // writeString takes a null, so phoneNumber needs no flag, and the reader reads it with
        // readString and no !!.
        parcel.writeString(phoneNumber)
        if (height == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        if (weight == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(weight)
        }
        parcel.writeString(usageType)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isPatient) 1 else 0)
        parcel.writeInt(if (betaTester) 1 else 0)
        parcel.writeInt(if (mustAcceptTerms) 1 else 0)
        parcel.writeInt(if (resetActivityCache) 1 else 0)
        parcel.writeString(autoDisplayWebview)
        parcel.writeInt(if (triggerApplicationRatingNotification) 1 else 0)
        if (address == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The nested object writes its own fields inline after the flag. Address and
            // EmergencyContact must read back with parcelableCreator exactly what their
            // writeToParcel writes.
            address.writeToParcel(parcel,flags)
        }
        if (emergencyContact == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            emergencyContact.writeToParcel(parcel,flags)
        }
        if (questionnaires == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The size goes first so that createFromParcel knows how many questionnaires to read
            // back.
            parcel.writeInt(questionnaires.size)
            for (questionnaire in questionnaires) {
                questionnaire.writeToParcel(parcel,flags)
            }
        }
    }
}
