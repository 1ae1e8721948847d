/*
 * Builds the navigation actions that leave the end-of-test screen: one to results, one to retry,
 * and the app-wide home action. The constructor and both action classes are private, so callers
 * get actions only from the companion factories and see them only as NavDirections. Each action
 * pairs a fixed destination id with a Bundle that is rebuilt on every read of arguments.
 */
package com.cyravex.companion.ui.physicaltest.sittostand

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R
import com.cyravex.companion.models.local.SitToStandResults
import java.io.Serializable

class SitToStandEndTestFragmentDirections private constructor() {
    /**
     * Only comingFrom is required. results and idTest default to null and standalone to false,
     * matching the defaults of actionResults.
     */
    private data class ActionResults(
        val comingFrom: String,
        val results: SitToStandResults? = null,
        val idTest: String? = null,
        val standalone: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_results

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // results may be null, and the nullable cast stores that null under the key. If
                // SitToStandResults implemented neither interface, the "results" key would simply
                // be left out, with no exception.
                if (Parcelable::class.java.isAssignableFrom(SitToStandResults::class.java)) {
                    result.putParcelable("results", this.results as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SitToStandResults::class.java)) {
                    result.putSerializable("results", this.results as Serializable?)
                }
                // idTest and standalone are always written, so a receiver finds null or false
                // instead of a missing key.
                result.putString("idTest", this.idTest)
                result.putBoolean("standalone", this.standalone)
                result.putString("comingFrom", this.comingFrom)
                return result
            }
    }

    private data class ActionRetry(
        val comingFrom: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_retry

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("comingFrom", this.comingFrom)
                return result
            }
    }

    companion object {
        fun actionResults(
            comingFrom: String,
            results: SitToStandResults? = null,
            idTest: String? = null,
            standalone: Boolean = false
        ): NavDirections = ActionResults(comingFrom, results, idTest, standalone)

        fun actionRetry(comingFrom: String): NavDirections = ActionRetry(comingFrom)

        /**
         * This delegates to the shared CompanionNavigationDirections, so the home action is
         * defined once for the whole graph.
         */
        fun actionGlobalHome(): NavDirections =
            CompanionNavigationDirections.actionGlobalHome()
    }
}
