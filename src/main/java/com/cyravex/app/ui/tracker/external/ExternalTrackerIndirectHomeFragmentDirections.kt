/*
 * Describes the navigation action from the home screen to the list destination. The companion's
 * factory returns the private data class as NavDirections. That class supplies the action id and a
 * bundle carrying the automatic-registration flag under the key that
 * ExternalTrackerIndirectHomeFragmentArgs reads.
 */
package com.cyravex.app.ui.tracker.external

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyravex.app.R

class ExternalTrackerIndirectHomeFragmentDirections private constructor() {
  private data class ActionGoToExternalTrackerIndirectListDest(
    val externalTrackerIndirectBundleAutomaticRegistration: Boolean) : NavDirections {
    override val actionId: Int = R.id.action_go_to_external_tracker_indirect_list_dest

    /**
     * A new Bundle is built on every read of this property.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("external_tracker_indirect_bundle_automatic_registration", this.externalTrackerIndirectBundleAutomaticRegistration)
        return result
      }
  }

  companion object {
    /**
     * Only entry point for building this action, since both the data class and the outer
     * constructor are private.
     */
    fun actionGoToExternalTrackerIndirectListDest(externalTrackerIndirectBundleAutomaticRegistration: Boolean):
        NavDirections = ActionGoToExternalTrackerIndirectListDest(externalTrackerIndirectBundleAutomaticRegistration)
  }
}
