/*
 * Holds the two string navigation arguments of the agenda screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both values default to an empty string. Each reader fills a
 * missing key with that default, but throws IllegalArgumentException when the key is present and
 * holds null. The writer and reader of each pair use the same keys, "programCode" and
 * "tabRedirect", so renaming a key in one method requires the same change in its counterpart.
 */
package com.cyravex.agenda.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AgendaFragmentArgs(
  val programCode: String = "",
  val tabRedirect: String = ""
) : NavArgs {
  /**
   * Writes both values under their argument names so that fromBundle can read them back unchanged.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("programCode", this.programCode)
    result.putString("tabRedirect", this.tabRedirect)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("programCode", this.programCode)
    result.set("tabRedirect", this.tabRedirect)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AgendaFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.setClassLoader(AgendaFragmentArgs::class.java.classLoader)
      val __programCode : String
      // containsKey separates an absent key, which yields "", from a key stored with null, which
      // throws; a bundle with no "programCode" entry gives programCode == "".
      if (bundle.containsKey("programCode")) {
        __programCode = bundle.getString("programCode") ?:
            throw IllegalArgumentException("Argument \"programCode\" is marked as non-null but was passed a null value.")
      } else {
        __programCode = ""
      }
      val __tabRedirect : String
      if (bundle.containsKey("tabRedirect")) {
        __tabRedirect = bundle.getString("tabRedirect") ?:
            throw IllegalArgumentException("Argument \"tabRedirect\" is marked as non-null but was passed a null value.")
      } else {
        __tabRedirect = ""
      }
      return AgendaFragmentArgs(__programCode, __tabRedirect)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AgendaFragmentArgs {
      // Kept nullable so the null check below can throw; once the check passes, the value is
      // smart-cast to String for the constructor.
      val __programCode : String?
      if (savedStateHandle.contains("programCode")) {
        __programCode = savedStateHandle["programCode"]
        if (__programCode == null) {
          throw IllegalArgumentException("Argument \"programCode\" is marked as non-null but was passed a null value")
        }
      } else {
        __programCode = ""
      }
      val __tabRedirect : String?
      if (savedStateHandle.contains("tabRedirect")) {
        __tabRedirect = savedStateHandle["tabRedirect"]
        if (__tabRedirect == null) {
          throw IllegalArgumentException("Argument \"tabRedirect\" is marked as non-null but was passed a null value")
        }
      } else {
        __tabRedirect = ""
      }
      return AgendaFragmentArgs(__programCode, __tabRedirect)
    }
  }
}
