/*
 * Carries the four navigation arguments for the prescription upload validation screen and converts
 * them to and from a Bundle or a SavedStateHandle under fixed string keys. toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle, so each reader expects the
 * key names and value kinds its writer uses. The readers throw IllegalArgumentException when a key
 * is absent or a non-null argument holds null, and they never fill in a default. Each object-typed
 * field is stored as Parcelable when its class implements it, else as Serializable, else an
 * UnsupportedOperationException is thrown.
 */
package com.cyravex.agenda.ui.prescription

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The fields are immutable, and data class equality makes two argument sets with the same uri,
 * scenario, program id and document number compare equal.
 */
data class PrescriptionUploadValidationFragmentArgs(
  val selectedUri: Uri,
  val fileScenario: PrescriptionUploadFileTypeSelection,
  val programId: String,
  val prescriptionDocumentNumber: Int,
) : NavArgs {
  /**
   * Each field is written under a key equal to its property name, and the readers below look up
   * these exact keys, so renaming a key here without changing the matching read makes fromBundle
   * throw for a missing argument.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried before Serializable, so a type that implements both is stored through
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putParcelable("selectedUri", this.selectedUri as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putSerializable("selectedUri", this.selectedUri as Serializable)
    } else {
      throw UnsupportedOperationException(Uri::class.java.name +
           " must implement Parcelable or Serializable or must be an Enum.")
    }
    // This follows the same rule as selectedUri; an enum type that is not Parcelable still
    // implements Serializable through java.lang.Enum, so it would go through putSerializable.
    if (Parcelable::class.java.isAssignableFrom(PrescriptionUploadFileTypeSelection::class.java)) {
      result.putParcelable("fileScenario", this.fileScenario as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PrescriptionUploadFileTypeSelection::class.java)) {
      result.putSerializable("fileScenario", this.fileScenario as Serializable)
    } else {
      throw UnsupportedOperationException(PrescriptionUploadFileTypeSelection::class.java.name +
           " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("programId", this.programId)
    // The int is stored as a primitive, and every Int value, including 0 and negatives, passes
    // through unchanged.
    result.putInt("prescriptionDocumentNumber", this.prescriptionDocumentNumber)
    return result
  }

  /**
   * This mirrors toBundle key for key. fromSavedStateHandle reads the values back with casts, so
   * the stored runtime types must stay Uri, the scenario type, String and Int.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      result.set("selectedUri", this.selectedUri as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.set("selectedUri", this.selectedUri as Serializable)
    } else {
      throw UnsupportedOperationException(Uri::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(PrescriptionUploadFileTypeSelection::class.java)) {
      result.set("fileScenario", this.fileScenario as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PrescriptionUploadFileTypeSelection::class.java)) {
      result.set("fileScenario", this.fileScenario as Serializable)
    } else {
      throw UnsupportedOperationException(PrescriptionUploadFileTypeSelection::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Here prescriptionDocumentNumber is stored as a boxed Int, which is why fromSavedStateHandle
    // casts to Int? and checks for null instead of using a primitive getter.
    result.set("programId", this.programId)
    result.set("prescriptionDocumentNumber", this.prescriptionDocumentNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrescriptionUploadValidationFragmentArgs {
      // The class loader is set before any get call so that Parcelable values of app classes can
      // be unmarshalled from the bundle.
      bundle.setClassLoader(PrescriptionUploadValidationFragmentArgs::class.java.classLoader)
      val __selectedUri : Uri?
      if (bundle.containsKey("selectedUri")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          // bundle.get returns an untyped value, so the cast throws ClassCastException when
          // another type was stored under this key. A stored null falls through to the null check
          // below.
          __selectedUri = bundle.get("selectedUri") as Uri?
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedUri == null) {
          throw IllegalArgumentException("Argument \"selectedUri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedUri\" is missing and does not have an android:defaultValue")
      }
      val __fileScenario : PrescriptionUploadFileTypeSelection?
      if (bundle.containsKey("fileScenario")) {
        if (Parcelable::class.java.isAssignableFrom(PrescriptionUploadFileTypeSelection::class.java) ||
            Serializable::class.java.isAssignableFrom(PrescriptionUploadFileTypeSelection::class.java)) {
          __fileScenario = bundle.get("fileScenario") as PrescriptionUploadFileTypeSelection?
        } else {
          throw UnsupportedOperationException(PrescriptionUploadFileTypeSelection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__fileScenario == null) {
          throw IllegalArgumentException("Argument \"fileScenario\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fileScenario\" is missing and does not have an android:defaultValue")
      }
      val __programId : String?
      if (bundle.containsKey("programId")) {
        // getString returns null both for a stored null and for a non-string value under the key,
        // so either case ends in the non-null error.
        __programId = bundle.getString("programId")
        if (__programId == null) {
          throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
      }
      val __prescriptionDocumentNumber : Int
      if (bundle.containsKey("prescriptionDocumentNumber")) {
        // getInt returns 0 when the stored value is not an Int, so a wrongly typed value yields
        // document number 0 instead of an exception. The containsKey check guards only against
        // absence.
        __prescriptionDocumentNumber = bundle.getInt("prescriptionDocumentNumber")
      } else {
        throw IllegalArgumentException("Required argument \"prescriptionDocumentNumber\" is missing and does not have an android:defaultValue")
      }
      return PrescriptionUploadValidationFragmentArgs(__selectedUri, __fileScenario, __programId, __prescriptionDocumentNumber)
    }

    /**
     * This reads the same four keys from a SavedStateHandle. Unlike fromBundle, every value,
     * including the Int, goes through a nullable cast, so a wrong type throws ClassCastException
     * and a null throws IllegalArgumentException.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PrescriptionUploadValidationFragmentArgs {
      val __selectedUri : Uri?
      if (savedStateHandle.contains("selectedUri")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          __selectedUri = savedStateHandle.get<Any?>("selectedUri") as Uri?
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedUri == null) {
          throw IllegalArgumentException("Argument \"selectedUri\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedUri\" is missing and does not have an android:defaultValue")
      }
      val __fileScenario : PrescriptionUploadFileTypeSelection?
      if (savedStateHandle.contains("fileScenario")) {
        if (Parcelable::class.java.isAssignableFrom(PrescriptionUploadFileTypeSelection::class.java) ||
            Serializable::class.java.isAssignableFrom(PrescriptionUploadFileTypeSelection::class.java)) {
          __fileScenario = savedStateHandle.get<Any?>("fileScenario") as PrescriptionUploadFileTypeSelection?
        } else {
          throw UnsupportedOperationException(PrescriptionUploadFileTypeSelection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__fileScenario == null) {
          throw IllegalArgumentException("Argument \"fileScenario\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fileScenario\" is missing and does not have an android:defaultValue")
      }
      val __programId : String?
      if (savedStateHandle.contains("programId")) {
        // Unlike getString in fromBundle, a non-string value here fails the cast with a
        // ClassCastException instead of becoming null.
        __programId = savedStateHandle.get<Any?>("programId") as String?
        if (__programId == null) {
          throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
      }
      val __prescriptionDocumentNumber : Int?
      if (savedStateHandle.contains("prescriptionDocumentNumber")) {
        // For example, a handle holding prescriptionDocumentNumber = 3 yields 3. A handle holding
        // null for that key throws the integer-null error below, and one without the key throws
        // the missing-argument error.
        __prescriptionDocumentNumber = savedStateHandle.get<Any?>("prescriptionDocumentNumber") as Int?
        if (__prescriptionDocumentNumber == null) {
          throw IllegalArgumentException("Argument \"prescriptionDocumentNumber\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prescriptionDocumentNumber\" is missing and does not have an android:defaultValue")
      }
      // The fields are passed by position in declaration order. After the null checks above, the
      // nullable locals are smart-cast to the non-null constructor types.
      return PrescriptionUploadValidationFragmentArgs(__selectedUri, __fileScenario, __programId,
          __prescriptionDocumentNumber)
    }
  }
}
