/*
 * Builds the navigation actions that leave the Garnier screen. The results action wraps a results
 * object, a test id and a standalone flag, and turns them into a Bundle when navigation reads its
 * arguments. The home action is passed through from the shared global graph. The constructor is
 * private, so callers can get actions only from the companion factory functions.
 */
package com.cyravex.companion.ui.garnier

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R
import com.cyravex.companion.models.local.GarnierResults
import java.io.Serializable

class GarnierFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions with the same three arguments compare equal.
   */
  private data class ActionResults(
    val results: GarnierResults? = null,
    val idTest: String? = null,
    val standalone: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_results

    /**
     * A new Bundle is built on every read. The results entry is stored as a Parcelable or a
     * Serializable, depending on which of these GarnierResults implements. If it implements
     * neither, the "results" key is left out.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(GarnierResults::class.java)) {
        result.putParcelable("results", this.results as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(GarnierResults::class.java)) {
        result.putSerializable("results", this.results as Serializable?)
      }
      result.putString("idTest", this.idTest)
      result.putBoolean("standalone", this.standalone)
      return result
    }
  }

  companion object {
    public fun actionResults(
      results: GarnierResults? = null,
      idTest: String? = null,
      standalone: Boolean = false
    ): NavDirections = ActionResults(results, idTest, standalone)

    public fun actionGlobalHome(): NavDirections =
        CompanionNavigationDirections.actionGlobalHome()
  }
}
