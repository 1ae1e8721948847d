/*
 * Lists the prescription upload sources, with UNKNOWN meaning none chosen, and parcels each
 * constant as its name string.
 */
package com.cyravex.agenda.ui.prescription

import android.os.Parcel
import android.os.Parcelable

enum class PrescriptionUploadFileTypeSelection : Parcelable {
    UNKNOWN,
    FILE,
    IMAGE,
    CAMERA;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

    class Creator : Parcelable.Creator<PrescriptionUploadFileTypeSelection> {
        // A null string fails at the !! check, and a name that matches no constant makes valueOf
        // throw.
        override fun createFromParcel(parcel: Parcel) =
            PrescriptionUploadFileTypeSelection.valueOf(parcel.readString()!!)

        override fun newArray(size: Int) =
            arrayOfNulls<PrescriptionUploadFileTypeSelection?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrescriptionUploadFileTypeSelection> = Creator()
    }
}
